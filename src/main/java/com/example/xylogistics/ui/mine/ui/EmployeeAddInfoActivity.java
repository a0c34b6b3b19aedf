/*
 * Builds the screen for adding a new employee. It collects a name, phone number, sex, an uploaded
 * avatar, an address picked on a map, and a set of permission flags. initView binds the views and
 * the tap-to-show hint popups, initData sets the title and the location helper, and initEvent
 * wires listeners that copy each radio choice into a "1"/"2" string field and mark the form as
 * edited. Photo and map pickers report back through onActivityResult; a chosen photo is rotated,
 * compressed and uploaded, and the server path returns in uploadTempImageSuccess. Submitting
 * checks the input, asks for confirmation, and sends a RequestCreateEmployeeBean through the
 * presenter; create_counterman_info then shows a success dialog, posts an EmployeeActivonEvent and
 * closes the screen after 3 seconds.
 */
package com.example.xylogistics.ui.mine.ui;

import android.Manifest;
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

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.ProblemPopupWindowDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.mine.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.mine.bean.EmployeeBean;
import com.example.xylogistics.ui.mine.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.mine.bean.RequestCreateEmployeeBean;
import com.example.xylogistics.ui.mine.contract.EmployManagerContract;
import com.example.xylogistics.ui.mine.presenter.EmployeePresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistiics.GPS.GPSUtils;
import com.example.xylogistiics.GPS.MapForChoosing;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建员工页面
 */
public class EmployeeAddInfoActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View, View.OnClickListener {

    /**
     * Assigned to this in initData; the popups and dialogs built in the click handlers read it
     * only when a view is tapped.
     */
    private Context mContext;
    private NestedScrollView scrollView;
    private TextView tv_load_picture;
    private ImageView iv_picture;
    private LinearLayout ll_del;
    private EditText et_name;
    /**
     * Each group's checked-change listener in initEvent writes one of the "1"/"2" flag fields
     * below; ids not handled by a listener leave the field unchanged.
     */
    private RadioGroup radioGroup_filter, radioGroup_allowUnOrderFilter, radioGroup_sex, radioGroup_total_price, radioGroup_price, radioGroup_sale, radioGroup_return, radioGroup_status,radioGroup_allowUnorderPrice;
    private EditText et_phone;
    private LinearLayout ll_address;
    private TextView tv_address;
    private TextView tv_choose;
    private TextView tv_submit;

    // 照相机拍照得到的图片
    private final static String PHOTO_FILE_NAME = "details_photo.jpg";
    /**
     * Camera output file in the app's external cache dir, named PHOTO_FILE_NAME, so each capture
     * overwrites the previous one; the camera branch of onActivityResult returns early while it is
     * still null.
     */
    public File tempFile;
    /**
     * Request codes that onActivityResult uses to tell a gallery result (2) from a camera result
     * (1).
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CAREMA = 1;// 从相机中选择

    private ShowPickDialog pickDialog;
    /**
     * Holds the last image URI handed to the camera or returned by the gallery.
     */
    private Uri outImageUri;
    /**
     * Rotated bitmap currently shown in iv_picture; the delete action recycles it and sets it back
     * to null.
     */
    private Bitmap productBitmap;//上传图片处理
    /**
     * Created in initData and stopped in onDestroy.
     */
    private GPSUtils gpsUtils;//定位
    private LinearLayout ll_problem_total, ll_problem_price, ll_problem_sale, ll_problem_return, ll_problem_stauts;
    /**
     * Anchor views for the hint popups; each popup is shown as a drop-down offset from one of
     * these.
     */
    private ImageView iv_tip, iv_price, iv_sale, iv_return, iv_status,iv_filter,iv_allowUnOrderFilter,iv_allowUnorderPrice;

    /**
     * Popup references are kept so that a second tap on the same hint dismisses the open popup
     * instead of stacking a new one.
     */
    private ProblemPopupWindowDialog dialog_stauts;
    private ProblemPopupWindowDialog dialog_total;
    private ProblemPopupWindowDialog dialog_price;
    private ProblemPopupWindowDialog dialog_sale;
    private ProblemPopupWindowDialog dialog_return;
    //GPS地址信息
    private double latitude;
    private double longitude;
    private String patch_state;
    private String patch_city;
    private String patch_town;
    private String patch_street;
    private String patch_address;
    private String patch_time = "";
    /**
     * Set true only after a map result with a non-empty patch_state has been shown; submit refuses
     * to continue while it is false.
     */
    private boolean isGPS = false;
    private String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION};//定位权限

    //参数
    private String image;// false string 业务员头像
    private String contactName;// false string 业务员名字
    private String sex = "1";// false string 性别:1=male, 2=female
    private String contactTel;// false string 业务电话
    private String allowOrder = "1";// false string 允许新建订单: 1=yes, 2=no
    private String allowPrice = "1";// false string 允许修改价格: 1=yes, 2=no
    private String allowUnorder = "1";// false string 允许退货: 1=yes, 2=no
    private String active = "1";// false string 是否可登录: 1=yes, 2=no

    /**
     * Set by radioGroup_total_price and sent as the allow-order-total flag.
     */
    private String isAllowOrderTotal = "1";// false string 应收总价 1允许 2禁止


    /**
     * Kept so that repeated taps on back or submit do not open a second copy of the same dialog.
     */
    private TowCommomDialog commitDialog;// 返回不保存已编辑信息
    private TowCommomDialog createDialog;// 确认创建
    /**
     * Set true by any text edit, radio change, picked address or uploaded image; the back button
     * asks for confirmation only while it is true.
     */
    public boolean isUpdate = false;

    private String allowOrderFilter = "1";//订单筛选 1允许 2禁止

    private String allowUnOrderFilter = "1";// 1允许 2禁止

    private String allowUnorderPrice = "1";// 1允许 2禁止

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_update_info;
    }

    @Override
    protected void initView(View view) {
        // Looks up every view from the inflated layout; initEvent attaches listeners to these
        // fields, so this method must run first.
        scrollView = view.findViewById(R.id.scrollView);
        tv_load_picture = view.findViewById(R.id.tv_load_picture);
        iv_picture = view.findViewById(R.id.iv_picture);
        ll_del = view.findViewById(R.id.ll_del);
        et_name = view.findViewById(R.id.et_name);
        radioGroup_sex = view.findViewById(R.id.radioGroup_sex);
        et_phone = view.findViewById(R.id.et_phone);
        tv_address = view.findViewById(R.id.tv_address);
        tv_choose = view.findViewById(R.id.tv_choose);
        ll_address = view.findViewById(R.id.ll_address);
        radioGroup_total_price = view.findViewById(R.id.radioGroup_total_price);
        radioGroup_price = view.findViewById(R.id.radioGroup_price);
        radioGroup_sale = view.findViewById(R.id.radioGroup_sale);
        radioGroup_return = view.findViewById(R.id.radioGroup_return);
        radioGroup_status = view.findViewById(R.id.radioGroup_status);
        tv_submit = view.findViewById(R.id.tv_submit);

        ll_problem_total = view.findViewById(R.id.ll_problem_total);
        iv_tip = view.findViewById(R.id.iv_tip);

        ll_problem_price = view.findViewById(R.id.ll_problem_price);

        ll_problem_sale = view.findViewById(R.id.ll_problem_sale);
        ll_problem_return = view.findViewById(R.id.ll_problem_return);
        ll_problem_stauts = view.findViewById(R.id.ll_problem_stauts);
        iv_price = view.findViewById(R.id.iv_price);
        iv_sale = view.findViewById(R.id.iv_sale);
        iv_return = view.findViewById(R.id.iv_return);
        // iv_price is looked up a second time here with the same id, so the field ends up with the
        // same view.
        iv_price = view.findViewById(R.id.iv_price);
        iv_status = view.findViewById(R.id.iv_status);

        iv_filter=view.findViewById(R.id.iv_filter);
        iv_allowUnOrderFilter=view.findViewById(R.id.iv_allowUnOrderFilter);
        iv_allowUnorderPrice=view.findViewById(R.id.iv_allowUnorderPrice);

        //允许筛选
        view.findViewById(R.id.ll_problem_filter).setOnClickListener(v -> {
            v.setClickable(false);
            if (dialog_price != null && dialog_price.isShowing()) {
                dialog_price.dismiss();
            } else {
                // The popup is built with two description lines and an empty third; the offsets
                // move it 42 dp left and 90 dp up from the anchor, converted to pixels for the
                // device density.
                dialog_price = new ProblemPopupWindowDialog(mContext, "个人：仅展示个人订单数据；", "全部：展示所有订单数据；", "");
                dialog_price.showAsDropDown(iv_filter, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                dialog_price.setOnDismissListener(() -> {
                    // TimerTask runs on the timer's own thread, so re-enabling the view goes
                    // through runOnUiThread; cancelling the timer after its single run ends that
                    // thread.
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    v.setClickable(true);
                                }
                            });
                            t.cancel();
                        }
                    }, 500);
                });
            }
        });
        //筛选说明
        view.findViewById(R.id.ll_allowUnOrderFilter).setOnClickListener(v -> {
            v.setClickable(false);
            if (dialog_price != null && dialog_price.isShowing()) {
                dialog_price.dismiss();
            } else {
                dialog_price = new ProblemPopupWindowDialog(mContext, "个人：仅展示个人订单数据；", "全部：展示所有订单数据", "");
                dialog_price.showAsDropDown(iv_allowUnOrderFilter, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                dialog_price.setOnDismissListener(() -> {
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    v.setClickable(true);
                                }
                            });
                            t.cancel();
                        }
                    }, 500);
                });
            }
        });
        //允许新建订单编辑优惠金额
        view.findViewById(R.id.ll_problem_allowUnorderPrice).setOnClickListener(v -> {
            v.setClickable(false);
            if (dialog_price != null && dialog_price.isShowing()) {
                dialog_price.dismiss();
            } else {
                dialog_price = new ProblemPopupWindowDialog(mContext, "允许：新建订单，可以修改；", "禁止：新建订单，不可以修改", "");
                dialog_price.showAsDropDown(iv_allowUnorderPrice, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                dialog_price.setOnDismissListener(() -> {
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    v.setClickable(true);
                                }
                            });
                            t.cancel();
                        }
                    }, 500);
                });
            }
        });



        // These three groups are looked up after the hint handlers but before initEvent, which
        // sets their listeners.
        radioGroup_filter = view.findViewById(R.id.radioGroup_filter);
        radioGroup_allowUnOrderFilter = view.findViewById(R.id.radioGroup_allowUnOrderFilter);
        radioGroup_allowUnorderPrice = view.findViewById(R.id.radioGroup_allowUnorderPrice);





    }

    @Override
    protected void initData() {
        // White status bar; the title text is fixed because this screen only creates employees.
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("添加员工");
        mContext = this;
        // The location helper is created here and released in onDestroy.
        gpsUtils = new GPSUtils(this);
    }

    @Override
    protected void initEvent() {
        // The base class wiring runs first, then this screen's own listeners are added.
        super.initEvent();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved edits, back shows a confirm dialog and finishes only on confirm; a
                // dialog already showing blocks a second one. With no edits, back finishes at
                // once.
                if (isUpdate) {
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                finish();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                } else {
                    finish();
                }

            }
        });
        // All of these views route into onClick below, which switches on the view id.
        tv_load_picture.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_picture.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        ll_problem_total.setOnClickListener(this);
        ll_problem_price.setOnClickListener(this);
        ll_problem_sale.setOnClickListener(this);
        ll_problem_return.setOnClickListener(this);
        ll_problem_stauts.setOnClickListener(this);

        // Every radio listener here maps the "allow" button to "1" and the "forbid" button to "2"
        // and marks the form edited; none of them call updataBtn, since the flags do not affect
        // the submit button state.
        radioGroup_allowUnorderPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_allowUnorderPrice_allow:
                        allowUnorderPrice = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_allowUnorderPrice_forbid:
                        allowUnorderPrice = "2";
                        isUpdate = true;
                        break;
                }
            }
        });

        radioGroup_allowUnOrderFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_allowUnOrderFilter_allow:
                        allowUnOrderFilter = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_allowUnOrderFilter_forbid:
                        allowUnOrderFilter = "2";
                        isUpdate = true;
                        break;
                }
            }
        });

        //订单筛选
        radioGroup_filter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_filter_allow:
                        allowOrderFilter = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_filter_forbid:
                        allowOrderFilter = "2";
                        isUpdate = true;
                        break;
                }
            }
        });


        // sex uses the same scheme: "1" for the male button, "2" for the female button.
        radioGroup_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_sale_allow:
                        allowOrder = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_sale_forbid:
                        allowOrder = "2";
                        isUpdate = true;
                        break;
                }
            }
        });

        radioGroup_return.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_return_allow:
                        allowUnorder = "1";
                        isUpdate = true;
                        break;
                    case R.id.rb_return_forbid:
                        allowUnorder = "2";
                        isUpdate = true;
                        break;
                }
            }
        });

        // active controls whether the employee can log in: "1" for the enabled button, "2" for the
        // forbidden button.
        radioGroup_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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


        // Both text watchers react to any change, including clearing the field, by marking the
        // form edited and refreshing the submit button background.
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
        // Stops location updates after the base teardown; the null check covers a destroy before
        // initData has run.
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_load_picture:
            case R.id.iv_picture:// 上传图片
                // The picker dialog is built inside the block passed to PermissionHelper with the
                // camera permission set; the block returns null because the callback type requires
                // a return value.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    // 上传图片
                    if (pickDialog != null && pickDialog.isShowing()) { //显示了
                        return null;
                    }

                    pickDialog = new ShowPickDialog(mContext);
                    pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                        @Override
                        public void choosePhoto() {
                            // Gallery pick asks for any image type; the result arrives in
                            // onActivityResult under PHOTO_REQUEST_GALLERY, and the URI comes from
                            // the returned intent rather than from tempFile.
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");// 相片类型
                            if (Environment.getExternalStorageState().equals(
                                    Environment.MEDIA_MOUNTED)) {
                                tempFile = new File(mContext.getExternalCacheDir(),
                                        PHOTO_FILE_NAME);
                                outImageUri = Uri.fromFile(tempFile);
                            }
                            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                            pickDialog.dismiss();
                        }

                        @Override
                        public void pickPhone() {
                            try {
                                // 去拍照,拍照的结果存到照片文件夹中
                                Intent intent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // Without mounted external storage no camera intent is started,
                                // but the picker is still dismissed below.
                                if (Environment.getExternalStorageState().equals(
                                        Environment.MEDIA_MOUNTED)) {
                                    tempFile = new File(mContext.getExternalCacheDir(),
                                            PHOTO_FILE_NAME);
                                    outImageUri = getUriForFile(mContext, tempFile);

                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            outImageUri);
                                    startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                                }
                            } catch (Exception e) {
                                toast("打开相机异常");
                            }
                            pickDialog.dismiss();
                        }
                    });
                    pickDialog.show();
                    return null;
                });

                break;
            case R.id.ll_del:
                // Resets the preview to the default head icon and recycles the bitmap to free its
                // pixel memory before dropping the reference.
                if (productBitmap != null) {
                    iv_picture.setImageResource(R.drawable.icon_head_default);
                    productBitmap.recycle();
                    productBitmap = null;
                }
                // Clearing image makes updataBtn show the incomplete-form background; submit
                // itself does not check image.
                image = "";
                updataBtn();
                break;
            case R.id.ll_address:
                // The map picker opens only through the location permission request, and its
                // result is matched in onActivityResult by REQUEST_SELECT_ADDRESS_CODE.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getLocatioPermissions(), () -> {
                    startActivityForResult(new Intent(getApplication(), MapForChoosing.class), REQUEST_SELECT_ADDRESS_CODE);
                    return null;
                });
                break;
            case R.id.ll_problem_total:
                // These hint rows use the same toggle-and-delay pattern as the ones in initView,
                // each with its own popup field, except the price row, which shares dialog_price.
                ll_problem_total.setClickable(false);
                if (dialog_total != null && dialog_total.isShowing()) {
                    dialog_total.dismiss();
                } else {
                    dialog_total = new ProblemPopupWindowDialog(mContext, "允许：新建订单，可以修改；", "禁止：新建订单，不可以修改", "");
                    dialog_total.showAsDropDown(iv_tip, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_total.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ll_problem_total.setClickable(true);
                                        }
                                    });
                                    t.cancel();
                                }
                            }, 500);
                        }
                    });
                }
                break;
            case R.id.ll_problem_price:
                ll_problem_price.setClickable(false);
                if (dialog_price != null && dialog_price.isShowing()) {
                    dialog_price.dismiss();
                } else {
                    dialog_price = new ProblemPopupWindowDialog(mContext, "允许：新建订单，可以修改", "禁止：新建订单，不可以修改", "");
                    dialog_price.showAsDropDown(iv_price, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_price.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Timer t = new Timer();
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
            case R.id.ll_problem_sale:
                ll_problem_sale.setClickable(false);
                if (dialog_sale != null && dialog_sale.isShowing()) {
                    dialog_sale.dismiss();
                } else {
                    dialog_sale = new ProblemPopupWindowDialog(mContext, "自动：提交订单，自动审核；", "人工：提交订单，老板审核", "");
                    dialog_sale.showAsDropDown(iv_sale, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_sale.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Timer t = new Timer();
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
            case R.id.ll_problem_return:
                ll_problem_return.setClickable(false);
                if (dialog_return != null && dialog_return.isShowing()) {
                    dialog_return.dismiss();
                } else {
                    dialog_return = new ProblemPopupWindowDialog(mContext, "自动：提交订单，自动审核；", "人工：提交订单，老板审核", "");
                    dialog_return.showAsDropDown(iv_return, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_return.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Timer t = new Timer();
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
            case R.id.ll_problem_stauts:
                ll_problem_stauts.setClickable(false);
                if (dialog_stauts != null && dialog_stauts.isShowing()) {
                    dialog_stauts.dismiss();
                } else {
                    dialog_stauts = new ProblemPopupWindowDialog(mContext, "业务员是否可以登录", "业务员APP", "");
                    dialog_stauts.showAsDropDown(iv_status, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                    dialog_stauts.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Timer t = new Timer();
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

            case R.id.tv_submit:
                // Checks run in order and the first failure shows a toast and stops. For example,
                // an empty name stops at the first check even if the phone and address are missing
                // too. A true result from StringUtils.inputJudge means the name is rejected.
                contactName = et_name.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    toast("请输入姓名");
                    return;
                }
                if (StringUtils.inputJudge(contactName)) {
                    toast("姓名不能输入特殊字符");
                    return;
                }
                contactTel = et_phone.getText().toString();
                if (TextUtils.isEmpty(contactTel)) {
                    toast("请输入手机号码 ");
                    return;
                }
                // Both checks are needed: isGPS proves a map result was accepted, and patch_state
                // must be non-empty for the request.
                if (!isGPS) {
                    toast("请选择地址 ");
                    return;
                }
                if (TextUtils.isEmpty(patch_state)) {
                    toast("请选择地址 ");
                    return;
                }
                // A confirm dialog already on screen ignores further submit taps, so only one
                // create request can be confirmed per dialog.
                if (createDialog != null && createDialog.isShowing()) {
                    return;
                }
                createDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The request is sent only on confirm, and the dialog is dismissed either
                        // way.
                        if (confirm) {
                            requestCreateEmployee();
                        }
                        dialog.dismiss();
                    }
                });
                createDialog.show();
                break;
        }
    }

    /**
     * 拍照获得URI
     */
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Value 5; the map branch of onActivityResult requires both the request code and the result
     * code to equal it, so the map screen must reply with this code.
     */
    private static final int REQUEST_SELECT_ADDRESS_CODE = 0x0005;// 从地图上选择地址

    /**
     * 从地图选择器取得GPS坐标或在相机/相册取得照片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three cases: map picker results fill the address fields and the label, while
        // gallery and camera results produce a rotated preview and start an upload.
        super.onActivityResult(requestCode, resultCode, data);
        //地图选择回传
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {
            // A map reply without an intent carries no location, so a toast is shown and nothing
            // changes.
            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
                return;
            }
            isUpdate = true;
            // A missing coordinate extra reads as 0.0; the coordinates are stored but not put into
            // the create request.
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            patch_state = data.getStringExtra("patch_state");
            patch_city = data.getStringExtra("patch_city");
            patch_town = data.getStringExtra("patch_town");
            patch_street = data.getStringExtra("patch_street");
            patch_address = data.getStringExtra("patch_address");
            patch_time = data.getStringExtra("time").toString();

            // An empty state means the location failed. The fields above are already overwritten
            // and isUpdate is set, but isGPS is not, so submit stays blocked.
            if (TextUtils.isEmpty(patch_state)) {
                Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();

                return;
            }
            // Joins the address parts in order, skipping any part whose text contains "null". For
            // example, state "A", city "null", town "B", street "C" and address "D" give "ABCD".
            String tv_contentstr = "";
            if (!(patch_state.toString().contains("null"))) {
                tv_contentstr = tv_contentstr + patch_state;
            }
            if (!(patch_city.toString().contains("null"))) {
                tv_contentstr = tv_contentstr + patch_city;
            }
            if (!(patch_town.toString().contains("null"))) {
                tv_contentstr = tv_contentstr + patch_town;
            }
            if (!(patch_street.toString().contains("null"))) {
                tv_contentstr = tv_contentstr + patch_street;
            }
            if (!(patch_address.toString().contains("null"))) {
                tv_contentstr = tv_contentstr + patch_address;
            }
            // If the joined text still contains "null", the GPS failure message is appended to it.
            if (tv_contentstr.toString().contains("null")) {
                tv_contentstr = tv_contentstr + "无法获取GPS";
            }
            tv_address.setText(tv_contentstr);

            // Marks the address as valid for submit and refreshes the button, since the address
            // label is one of its four inputs.
            isGPS = true;
            updataBtn();
        }
        else if (requestCode == PHOTO_REQUEST_GALLERY) {// 从相册返回的数据
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    Uri uri = data.getData();
                    Log.e("图片路径？？", data.getData() + "");
                    if (uri == null) {
                        return;
                    }
                    try {
                        outImageUri = uri;
                        int degree = ImageUtils.readPictureDegree(ImageUtils.getPath(mContext, uri));

                        productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, degree);
                        if (productBitmap != null) {
                            iv_picture.setImageBitmap(productBitmap);
                            Bitmap bm = ImageUtils.compressImage80(productBitmap);
                            String filename = "" + System.currentTimeMillis();
                            requestUploadImage(AppUtils.bitmapToFile(bm, filename));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (requestCode == PHOTO_REQUEST_CAREMA) {// 从相机返回的数据
            if (resultCode == Activity.RESULT_OK) {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    try {
                        if (tempFile == null) {
                            return;
                        }
                        Uri pictureUri=getUriForFile(mContext,tempFile);

                        int degree = ImageUtils.readPictureDegree(tempFile.getPath());

                        productBitmap = ImageUtils.returnRotatePhoto2(mContext, pictureUri, degree);
                        if (productBitmap != null) {
                            iv_picture.setImageBitmap(productBitmap);
                            Bitmap bm = ImageUtils.compressImage80(productBitmap);
                            String filename = "" + System.currentTimeMillis();
                            requestUploadImage(AppUtils.bitmapToFile(bm, filename));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without mounted storage the captured photo is not read, and only a short
                    // toast is shown.
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Uploads the compressed image with the type "img"; on success the presenter calls
     * uploadTempImageSuccess with the stored path.
     */
    private void requestUploadImage(File file) {
        mPresenter.uploadTempImage(this, file, "img");
    }

    /**
     * Copies the screen state into the request. Name and phone come from the values captured at
     * submit time, image is the server path from the last upload (empty after delete, null if
     * nothing was uploaded), and every flag is the current "1"/"2" string.
     */
    private void requestCreateEmployee() {
        RequestCreateEmployeeBean data = new RequestCreateEmployeeBean();
        data.setContactName(contactName);
        data.setContactTel(contactTel);
        data.setImage(image);
        data.setSex(sex);
        data.setPatchState(patch_state);
        data.setPatchCity(patch_city);
        data.setPatchTown(patch_town);
        data.setPatchStreet(patch_street);
        data.setPatchAddress(patch_address);

        data.setAllowOrder(allowOrder);
        data.setAllowPrice(allowPrice);
        data.setAllowUnorder(allowUnorder);
        data.setActive(active);
        data.setAllowOrderTotal(isAllowOrderTotal);
        data.setAllowOrderFilter(allowOrderFilter);
        data.setAllowUnOrderFilter(allowUnOrderFilter);
        data.setAllowUnorderPrice(allowUnorderPrice);
        mPresenter.create_counterman_info(data);
    }

    /**
     * Stores the server path that the create request will send, and refreshes the button now that
     * the image input is filled.
     */
    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {
        isUpdate = true;
        this.image = resultBean.getPath();
        updataBtn();
    }

    /**
     * The contract's list, detail, password and delete callbacks are not used on this screen and
     * have empty bodies.
     */
    @Override
    public void get_counterman_data(List<EmployeeBean> productList) {

    }

    @Override
    public void get_counterman_data_error() {

    }

    @Override
    public void get_counterman_detail_info(EmployeeDetailBean bean) {

    }

    @Override
    public void update_counterman_password() {

    }

    /**
     * Called after a successful create. The event is posted at once so list screens can refresh,
     * while the success dialog stays up for 3000 ms before the timer dismisses it and finishes the
     * screen.
     */
    @Override
    public void create_counterman_info() {
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回列表界面");
        alertFinishDialog.show();
        Timer t = new Timer();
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
    public void delete_counterman_info() {

    }

    /**
     * Only changes the background of the submit button; the button stays clickable either way, and
     * real validation happens in onClick. All four inputs non-empty selects bg_round_blue_3. For
     * example, a filled name, phone and address with image "" selects the other drawable.
     */
    private void updataBtn() {
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(tv_address.getText().toString())) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }


}
