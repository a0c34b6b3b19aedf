/*
 * Runs the add-employee screen, which collects a name, phone, sex, a map-picked address, an
 * optional photo and five allow/forbid settings, then asks the presenter to create the employee.
 * Selections are kept in String fields as "1" or "2" codes, written by radio-group listeners and
 * read only when the request bean is built. A photo goes from the camera or gallery through
 * onActivityResult, where it is rotated, compressed, Base64-encoded and uploaded. The path the
 * server returns arrives in uploadTempImageSuccess and becomes the image field. The shared
 * isUpdate flag records any edit so the back button can ask before discarding, and updataBtn
 * recolours the submit button after each relevant change.
 */
package com.example.xylogistics.ui.me.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.ProblemPopupWindowDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.ui.me.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.ui.me.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.me.bean.RequestCreateEmployeeBean;
import com.example.xylogistics.ui.me.contract.EmployManagerContract;
import com.example.xylogistics.ui.me.presenter.EmployeePresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistiics.GPS.GPSUtils;
import com.example.xylogistiics.GPS.MapForChoosing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View of EmployManagerContract; presenter results come back through the callback
 * methods further down, and only the upload and create callbacks do any work on this screen.
 */
public class EmployeeAddInfoActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View, View.OnClickListener {

    private NestedScrollView scrollView;
    private TextView tv_load_picture, tv_choose, tv_submit;
    private ImageView iv_picture, iv_tip, iv_price, iv_sale, iv_return, iv_status;
    private LinearLayout ll_del, ll_problem_total, ll_problem_price, ll_problem_sale, ll_problem_return, ll_problem_stauts;
    private TextView tv_address;
    private EditText et_name, et_phone;
    private Context mContext;
    private RadioGroup radioGroup_sex, radioGroup_total_price, radioGroup_price, radioGroup_sale, radioGroup_return, radioGroup_status;

    private String patch_time = "";//暂时没用到
    /**
     * Becomes true only after the map screen returns a non-empty province part; submit is refused
     * while it is false.
     */
    private boolean isGPS = false;
    /**
     * Handed to getApplyPermission when location permission is still missing before opening the
     * map picker.
     */
    private String[] LOCATION_PERMISSION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    private GPSUtils gpsUtils;
    /**
     * Coordinates from the map result, defaulting to 0 when the extra is absent; they are stored
     * but not put into the create request.
     */
    private double latitude;
    private double longitude;
    private String patch_state;
    private String patch_city;
    private String patch_town;
    private String patch_street;
    /**
     * After a map result this holds the joined full address text, not the raw address extra, and
     * that joined text is what the request sends.
     */
    private String patch_address;
    /**
     * The map picker is expected to answer with this same value as its result code, not with
     * RESULT_OK.
     */
    private static final int REQUEST_SELECT_ADDRESS_CODE = 5;
    private ShowPickDialog pickDialog;
    private static final int PHOTO_REQUEST_CAREMA = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;
    /**
     * Uri of the last gallery pick or camera file, used only to open the full-size preview; null
     * means the preview shows a toast instead.
     */
    private Uri outImageUri;
    /**
     * Camera output file in the external storage root; onActivityResult reads the photo back from
     * it, so it must be set before the camera is launched.
     */
    public File tempFile;
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    /**
     * Decoded and rotated photo shown in iv_picture; it is recycled when the user deletes the
     * photo.
     */
    private Bitmap productBitmap;
    /**
     * Server path of the uploaded photo; it stays null or empty until an upload succeeds, and
     * updataBtn treats empty as having no photo.
     */
    private String image;
    private String contactName;
    private String contactTel;
    /**
     * Sex code sent to the server: "1" for the man button, "2" for the woman button.
     */
    private String sex = "1";
    /**
     * The five permission codes below use "1" for the allow (or active) button and "2" for forbid;
     * each field keeps its initial value until the user changes that radio group.
     */
    private String allowOrder = "2";
    private String allowPrice = "2";
    private String allowUnorder = "2";
    private String active = "1";
    private String isAllowOrderTotal = "2";
    /**
     * Confirmation shown on submit; a new one is created only when none is currently showing.
     */
    private TowCommomDialog createDialog;
    /**
     * One help popup per question row; the reference is kept so a second tap on the row closes the
     * popup instead of opening another.
     */
    private ProblemPopupWindowDialog dialog_price, dialog_sale, dialog_return, dialog_stauts, dialog_total;
    private TowCommomDialog commitDialog;
    /**
     * Set by every text edit, radio change, address pick and successful upload; when true the back
     * button asks for confirmation before leaving.
     */
    public boolean isUpdate = false;

    @Override
    protected int getLayoutId() {
        // The layout is shared with the edit flow; initData overrides the title for adding.
        return R.layout.activity_employee_update_info;
    }

    @Override
    protected void initView(View contentView) {
        scrollView = contentView.findViewById(R.id.scrollView);
        tv_load_picture = contentView.findViewById(R.id.tv_load_picture);
        iv_picture = contentView.findViewById(R.id.iv_picture);
        ll_del = contentView.findViewById(R.id.ll_del);
        et_name = contentView.findViewById(R.id.et_name);
        radioGroup_sex = contentView.findViewById(R.id.radioGroup_sex);
        et_phone = contentView.findViewById(R.id.et_phone);
        tv_address = contentView.findViewById(R.id.tv_address);
        tv_choose = contentView.findViewById(R.id.tv_choose);
        radioGroup_total_price = contentView.findViewById(R.id.radioGroup_total_price);
        radioGroup_price = contentView.findViewById(R.id.radioGroup_price);
        radioGroup_sale = contentView.findViewById(R.id.radioGroup_sale);
        radioGroup_return = contentView.findViewById(R.id.radioGroup_return);
        radioGroup_status = contentView.findViewById(R.id.radioGroup_status);
        tv_submit = contentView.findViewById(R.id.tv_submit);

        ll_problem_total = contentView.findViewById(R.id.ll_problem_total);
        iv_tip = contentView.findViewById(R.id.iv_tip);
        ll_problem_price = contentView.findViewById(R.id.ll_problem_price);
        ll_problem_sale = contentView.findViewById(R.id.ll_problem_sale);
        ll_problem_return = contentView.findViewById(R.id.ll_problem_return);
        ll_problem_stauts = contentView.findViewById(R.id.ll_problem_stauts);

        iv_price = contentView.findViewById(R.id.iv_price);
        iv_sale = contentView.findViewById(R.id.iv_sale);
        iv_return = contentView.findViewById(R.id.iv_return);
        // Assigned a second time with the same lookup; the result is the same view.
        iv_price = contentView.findViewById(R.id.iv_price);
        iv_status = contentView.findViewById(R.id.iv_status);
    }

    @Override
    protected void initData() {
        // Paints the status bar white and sets the add title; gpsUtils is created here and stopped
        // in onDestroy.
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("添加员工");
        mContext = this;
        gpsUtils = new GPSUtils(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Back leaves at once when nothing was edited; otherwise only confirming the dialog
        // finishes the screen, and cancelling keeps the user here.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdate) {
                    // Prevents a second confirmation dialog from stacking on one that is already
                    // showing.
                    if (commitDialog == null || !commitDialog.isShowing()) {
                        commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    finish();
                                    dialog.dismiss();
                                }
                            }
                        }
                        );
                        commitDialog.show();
                    }
                } else {
                    finish();
                }

            }
        });
        // All of these clicks go to the onClick(View) switch below.
        tv_load_picture.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_picture.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        ll_problem_total.setOnClickListener(this);
        ll_problem_price.setOnClickListener(this);
        ll_problem_sale.setOnClickListener(this);
        ll_problem_return.setOnClickListener(this);
        ll_problem_stauts.setOnClickListener(this);


        // Radio listeners only record the code and mark the form edited; they do not call
        // updataBtn because the button colour does not depend on these choices.
        radioGroup_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_woman:
                        sex = "2";
                        isUpdate = true;
                        break;
                }
            }
        });
        radioGroup_total_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_total_price_allow:
                        isAllowOrderTotal = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_total_price_forbid:
                        isAllowOrderTotal = "2";
                        isUpdate = true;
                        break;
                }
            }
        });
        radioGroup_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_price_allow:
                        allowPrice = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_price_forbid:
                        allowPrice = "2";
                        isUpdate = true;
                        break;
                }
            }
        });
        radioGroup_sale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sale_forbid:
                        allowOrder = "2";
                        isUpdate = true;
                        break;
                    case R.id.rb_sale_allow:
                        allowOrder = "1";
                        isUpdate = true;
                        break;
                }
            }
        });
        radioGroup_return.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_return_forbid:
                        allowUnorder = "2";
                        isUpdate = true;
                        break;
                    case R.id.rb_return_allow:
                        allowUnorder = "1";
                        isUpdate = true;
                        break;
                }
            }
        });
        radioGroup_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_status:
                        active = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_status_forbid:
                        active = "2";
                        isUpdate = true;
                        break;
                }
            }
        });
        // Each change in the name field marks the form edited and recomputes the submit colour,
        // because the name is one of the four values updataBtn checks.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isUpdate = true;
                updataBtn();
            }
        });
        // Same as the name watcher; the phone text is also one of the values updataBtn checks.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isUpdate = true;
                updataBtn();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            // Stops location updates so GPSUtils does not keep running after the screen is gone.
            gpsUtils.stop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order and stop at the first failure: the name must be non-empty with
            // no special characters (StringUtils.inputJudge returning true rejects it), the phone
            // must be non-empty, and an address must have been picked. The photo is not checked
            // here.
            case R.id.tv_submit:
                contactName = et_name.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    showToast("请输入姓名");
                    return;
                } else if (StringUtils.inputJudge(contactName)) {
                    showToast("姓名不能输入特殊字符");
                    return;
                }
                contactTel = et_phone.getText().toString();
                if (TextUtils.isEmpty(contactTel)) {
                    showToast("请输入手机号码 ");
                    return;
                }
                if (!isGPS) {
                    showToast("请选择地址 ");
                    return;
                }
                if (TextUtils.isEmpty(patch_state)) {
                    showToast("请选择地址 ");
                    return;
                }

                // The request is sent only when the user confirms; the dialog is dismissed either
                // way.
                if (createDialog == null || !createDialog.isShowing()) {
                    createDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                requestCreateEmployee();
                            }
                            dialog.dismiss();
                        }
                    }
                    );
                    createDialog.show();
                }
                break;
            case R.id.tv_load_picture:
                // A true result from checkPermission leads to a camera permission request; the
                // picker dialog opens only when it returns false.
                if (checkPermission("android.permission.CAMERA")) {
                    ArrayList<String> applyPermissionList = getApplyPermission(APPLY_CAMERA_PERMISSION);
                    if (applyPermissionList.size() > 0) {
                        initPermission(applyPermissionList);
                    }
                } else {
                    if (pickDialog == null || !pickDialog.isShowing()) {
                        pickDialog = new ShowPickDialog(mContext);
                        pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                            @Override
                            public void choosePhoto() {
                                // Gallery pick: when storage is mounted, outImageUri first points
                                // at the temp file, and the gallery result later replaces it with
                                // the picked uri.
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                //判断sd卡是否存在
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    //创建临时文件用来存放选择的图片
                                    tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                                    outImageUri = Uri.fromFile(tempFile);
                                }
                                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                                pickDialog.dismiss();
                            }

                            @Override
                            public void pickPhone() {
                                try {
                                    // Camera capture writes to tempFile through EXTRA_OUTPUT; when
                                    // storage is not mounted the camera is never launched and only
                                    // the dialog closes. Any exception while launching shows a
                                    // toast.
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    //判断sd卡是否存在
                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                        //创建临时文件用来存放拍照的图片
                                        tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                                        outImageUri = getUriForFile(mContext, tempFile);
                                        //指定拍照保存路径
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                                        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                                    }
                                } catch (Exception e) {
                                    showToast("打开相机异常");
                                }
                                pickDialog.dismiss();
                            }
                        });
                        pickDialog.show();
                    }

                }
                break;
            case R.id.iv_picture:
                // Opens the full-size viewer with a one-element list holding the current photo
                // uri.
                if (outImageUri != null) {
                    ArrayList<Uri> imagary = new ArrayList<>();
                    imagary.add(outImageUri);
                    ShowBitmapPicActivity.navigateTo((Activity) mContext, imagary);
                } else {
                    showToast("暂无图片信息");
                }
                break;
            case R.id.ll_del:
                // Returns the photo area to its upload state and clears image, so updataBtn shows
                // the incomplete colour and a later submit sends an empty image.
                tv_load_picture.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
                iv_picture.setVisibility(View.GONE);
                productBitmap.recycle();
                image = "";
                updataBtn();
                break;
            case R.id.tv_choose:
                // Same permission pattern as the camera: a missing location permission is
                // requested, otherwise the map picker opens for a result.
                if (checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    ArrayList<String> applyPermissionList = getApplyPermission(LOCATION_PERMISSION);
                    if (applyPermissionList.size() > 0) {
                        initPermission(applyPermissionList);
                    }
                } else {
                    Intent intent = new Intent(getApplication(), MapForChoosing.class);
                    startActivityForResult(intent, REQUEST_SELECT_ADDRESS_CODE);
                }
                break;


            // Help popup pattern, repeated for each row below: the row is made unclickable while
            // the popup toggles, and after dismissal it becomes clickable again 500 ms later. As a
            // result, the same tap that closes the popup cannot reopen it through the row.
            case R.id.ll_problem_total:
                ll_problem_total.setClickable(false);
                if (dialog_total != null && dialog_total.isShowing()) {
                    dialog_total.dismiss();
                } else {
                    dialog_total = new ProblemPopupWindowDialog(mContext, "新建销售订单总金额是否可以", "修改 ", "");
                    // The popup is anchored to the row's icon and shifted left by 42 dp and up by
                    // 90 dp, both converted to pixels by DataTools.dip2px.
                    dialog_total.showAsDropDown(iv_tip, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_total.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Timer tasks run on a background thread, so the view change
                                    // is posted back to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ll_problem_total.setClickable(true);
                                        }
                                    });
                                    // Cancelling after the single run ends the timer thread.
                                    t.cancel();
                                }
                            }, 500);

                        }
                    });
                }
                break;
            // Same toggle and delayed re-enable as the total-amount row, anchored at iv_price.
            case R.id.ll_problem_price:
                ll_problem_price.setClickable(false);
                if (dialog_price != null && dialog_price.isShowing()) {
                    dialog_price.dismiss();
                } else {
                    dialog_price = new ProblemPopupWindowDialog(mContext, "新建销售订单选择商品(单价)", "是否可以修改 ", "");
                    dialog_price.showAsDropDown(iv_price, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_price.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ll_problem_price.setClickable(true);
                                        }
                                    });
                                    t.cancel();
                                }
                            }, 500);

                        }
                    });
                }
                break;
            // Same pattern, anchored at iv_sale.
            case R.id.ll_problem_sale:
                ll_problem_sale.setClickable(false);
                if (dialog_sale != null && dialog_sale.isShowing()) {
                    dialog_sale.dismiss();
                } else {
                    dialog_sale = new ProblemPopupWindowDialog(mContext, "业务员提交销售订单经销商", "是否需要审核 ", "");
                    dialog_sale.showAsDropDown(iv_sale, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_sale.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ll_problem_sale.setClickable(true);
                                        }
                                    });
                                    t.cancel();
                                }
                            }, 500);

                        }
                    });
                }
                break;
            // Same pattern, anchored at iv_return.
            case R.id.ll_problem_return:
                ll_problem_return.setClickable(false);
                if (dialog_return != null && dialog_return.isShowing()) {
                    dialog_return.dismiss();
                } else {
                    dialog_return = new ProblemPopupWindowDialog(mContext, "业务员提交退货订单经销商", "是否需要审核 ", "");
                    dialog_return.showAsDropDown(iv_return, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_return.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ll_problem_return.setClickable(true);
                                        }
                                    });
                                    t.cancel();
                                }
                            }, 500);

                        }
                    });
                }
                break;
            // Same pattern, anchored at iv_status.
            case R.id.ll_problem_stauts:
                ll_problem_stauts.setClickable(false);
                if (dialog_stauts != null && dialog_stauts.isShowing()) {
                    dialog_stauts.dismiss();
                } else {
                    dialog_stauts = new ProblemPopupWindowDialog(mContext, "业务员是否可以登录业务员", "APP", "");
                    dialog_stauts.showAsDropDown(iv_status, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_stauts.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ll_problem_stauts.setClickable(true);
                                        }
                                    });
                                    t.cancel();
                                }
                            }, 500);

                        }
                    });
                }
                break;
        }
    }

    /**
     * Throws NullPointerException for a null context or file. On API 24 and above it returns a
     * FileProvider content uri, whose authority must match a provider declared in the manifest;
     * below that it returns a plain file uri.
     */
    private Uri getUriForFile(Context context, File file) { // 获取文件Uri
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {//大于7.0(24)时
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The map picker must return result code 5 as well as request code 5; any other result
        // code skips this branch, and the address stays unchanged.
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {
            if (data == null) {
                // Without data nothing is stored and isGPS stays as it was.
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
            } else {
                isUpdate=true;
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                patch_state = data.getStringExtra("patch_state");
                patch_city = data.getStringExtra("patch_city");
                patch_town = data.getStringExtra("patch_town");
                patch_street = data.getStringExtra("patch_street");
                patch_address = data.getStringExtra("patch_address");

                // The time extra is read into patch_time but not used elsewhere on this screen.
                patch_time = data.getStringExtra("time").toString();

                // A result without a province part is treated as a GPS failure: isGPS is left
                // unchanged, so submit still refuses.
                if (TextUtils.isEmpty(patch_state)) {
                    Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
                } else {
                    // Builds the displayed address by appending each part whose text does not
                    // contain "null". For example, province "A", city "null" and town "B" give
                    // "AB"; the parts keep their separate values for the request.
                    String pash = "";
                    if (!patch_state.toString().contains("null")) {
                        pash += patch_state;
                    }
                    if (!patch_city.toString().contains("null")) {
                        pash += patch_city;
                    }
                    if (!patch_town.toString().contains("null")) {
                        pash += patch_town;
                    }
                    if (!patch_street.toString().contains("null")) {
                        pash += patch_street;
                    }
                    if (!patch_address.toString().contains("null")) {
                        pash += patch_address;
                    }
                    if (pash.toString().contains("null")) {
                        pash += "无法获取GPS";
                    }
                    // The joined text replaces patch_address, so the request's address field
                    // carries the whole address, while the individual parts are also sent.
                    patch_address = pash;
                    tv_address.setText(pash);

                    // Marks the address as picked and refreshes the button colour, which now sees
                    // non-empty address text.
                    isGPS = true;
                    updataBtn();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            //从相册返回的数据
            if (data != null) {//得到图片的全路径
                // Gallery result: the picked uri becomes the preview uri, the file path is
                // resolved to read the EXIF rotation, and the bitmap is decoded already rotated by
                // that many degrees.
                Uri uri = data.getData();
                Log.e("图片路径？？", data.getData() + "");
                if (uri != null) {
                    try {
                        outImageUri = uri;
                        String path = ImageUtils.getPath(mContext, uri);
                        int i = ImageUtils.readPictureDegree(path);
                        productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, i);
                        if (productBitmap != null) {
                            tv_load_picture.setVisibility(View.GONE);
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);//显示图片

                            // The shown bitmap is compressed, Base64-encoded and uploaded; image
                            // is set only when the server answers, so until then updataBtn still
                            // treats the form as having no photo.
                            Bitmap bitmap = ImageUtils.compressImage80(productBitmap);
                            String imag = AppUtils.bitmapToString(bitmap);//转为Base64位
                            requestUploadImage(imag);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            // Camera result: the photo is read back from tempFile, with its rotation taken from
            // the file path and the uri from getUriForFile, the same way it was handed to the
            // camera.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断sd卡是否存在
                try {
                    if (tempFile != null) {
                        Uri uri = getUriForFile(mContext, tempFile);
                        int i = ImageUtils.readPictureDegree(tempFile.getPath());
                        productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, i);
                        if (productBitmap != null) {
                            tv_load_picture.setVisibility(View.GONE);
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);//显示图片

                            Bitmap bitmap = ImageUtils.compressImage80(productBitmap);
                            String imag = AppUtils.bitmapToString(bitmap);//转为Base64位
                            requestUploadImage(imag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached only when storage is unmounted by the time the camera returns.
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void requestUploadImage(String imag) {
        // Sends the Base64 text with a fixed "1" to the presenter; the stored path arrives in
        // uploadTempImageSuccess.
        mPresenter.uploadTempImage(imag, "1");
    }

    private void requestCreateEmployee() {
        // Name and phone come from the values captured during submit validation; every other field
        // holds whatever the listeners and the map result last wrote.
        RequestCreateEmployeeBean bean = new RequestCreateEmployeeBean();
        bean.setContactName(contactName);
        bean.setContactTel(contactTel);
        bean.setImage(image);
        bean.setSex(sex);
        bean.setPatchState(patch_state);
        bean.setPatchCity(patch_city);
        bean.setPatchTown(patch_town);
        bean.setPatchStreet(patch_street);
        bean.setPatchAddress(patch_address);
        bean.setAllowOrder(allowOrder);
        bean.setAllowPrice(allowPrice);
        bean.setAllowUnorder(allowUnorder);
        bean.setActive(active);
        bean.setIsAllowOrderTotal(isAllowOrderTotal);

        // The presenter answers through create_counterman_info below when creation succeeds.
        mPresenter.create_counterman_info(bean);
    }

    /**
     * The callbacks with empty bodies are required by the contract but have no role when adding an
     * employee.
     */
    @Override
    public void get_counterman_data(List<EmployeeBean> list) {

    }

    @Override
    public void get_counterman_data_error() {

    }

    @Override
    public void uploadTempImageSuccess(ResponseBean response) {
        // Stores the server path as the photo to submit and marks the form as edited.
        isUpdate = true;
        image = response.getPath();
        updataBtn();
    }

    @Override
    public void create_counterman_info() {
        // On success a notice is shown and the EmployeeActivonEvent is posted at once so
        // subscribers can react; the notice is dismissed and the screen finished 3000 ms later
        // from the timer thread.
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回列表界面");
        alertFinishDialog.show();
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                finish();
                t.cancel();
            }
        }, 3000);
        EventBus.getDefault().post(new EmployeeActivonEvent());
    }

    @Override
    public void get_counterman_detail_info(EmployeeDetailBean detail) {

    }

    @Override
    public void update_counterman_password() {

    }

    @Override
    public void delete_counterman_info() {

    }


    /**
     * Colours the submit button with bg_round_blue_3 only when image, name, phone and address text
     * are all non-empty, and with the other background otherwise. The button is never disabled, so
     * submit still runs its own checks.
     */
    private void updataBtn() {
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(tv_address.getText().toString())) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }
}
