/*
 * Lets the user edit an existing salesperson record and send the changes to the server. The form
 * is filled from a JSON detail bean passed in the launching intent. Edits are kept in string
 * fields plus the isUpdate dirty flag. Radio groups, text watchers, the photo picker and the map
 * address picker all write into those fields and then call updataBtn, which recolours the submit
 * button. A new photo is rotated, compressed and uploaded through the presenter, and the returned
 * path becomes the image field. Submitting validates the input, asks for confirmation, sends every
 * field through the presenter, and on success shows a dialog, posts an event and closes the
 * screen.
 */
package com.example.xylogistics.ui.me.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.ProblemPopupWindowDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.me.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.ui.me.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.me.bean.RequestCreateEmployeeBean;
import com.example.xylogistics.ui.me.contract.EmployManagerContract;
import com.example.xylogistics.ui.me.presenter.EmployeePresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.GlideUtils;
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
 * 修改信息
 */
public class EmployeeUpdateInfoActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View, View.OnClickListener {
    /**
     * Name and phone inputs. Their text watchers mark the form dirty, and on submit their text is
     * copied into contactName and contactTel.
     */
    private EditText et_name, et_phone;
    private TextView tv_choose, tv_submit, tv_address;
    /**
     * One radio group per setting. Each group's listener maps its two buttons to "1" or "2" in the
     * matching string field below.
     */
    private RadioGroup radioGroup_sex, radioGroup_price,
            radioGroup_sale, radioGroup_return, radioGroup_status, radioGroup_total_price;
    /**
     * Created in initData and stopped in onDestroy. Nothing else in this class calls it.
     */
    private GPSUtils gpsUtils;
    private Context mContext;
    private Bitmap productBitmap;
    private NestedScrollView scrollView;
    private String contactName;
    /**
     * Address parts either come from the detail bean or are returned by the map picker.
     * patch_address ends up holding the joined display string after a map pick.
     */
    private String contactTel, patch_time = "", patch_state, patch_city, patch_town, patch_street, patch_address;
    private TextView tv_load_picture;
    private ImageView iv_picture;
    private LinearLayout ll_del;
    /**
     * Set only from the map picker's result extras. Both default to 0.0 when the extra is absent.
     */
    private double latitude, longitude;
    /**
     * True once an address is known, either loaded from the bean or picked on the map. Submit
     * refuses to continue while it is false.
     */
    private boolean isGPS = false;    //定位结果是否正确
    /**
     * Passed to getApplyPermission when the address picker is opened without location permission.
     */
    private String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private ShowPickDialog pickDialog;
    /**
     * Target file the camera app writes into. onActivityResult reads the photo back from it for
     * PHOTO_REQUEST_CAREMA.
     */
    public File tempFile;
    /* 请求识别码 */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    /**
     * Request codes 1, 2 and REQUEST_SELECT_ADDRESS_CODE (5) are distinct, so onActivityResult can
     * tell which launch has returned.
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    /**
     * Holds the gallery result URI or the camera output URI. Tapping the preview opens it when
     * file_path is empty.
     */
    private Uri outImageUri;// 拍照或选择的图片的地址
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";// 拍照图片的文件名
    /**
     * Server image path loaded from the bean. It is cleared after a new upload, so the preview
     * then falls back to outImageUri.
     */
    private String file_path; //图片地址
    /**
     * These defaults apply only when no detail bean arrives. resetData overwrites them with the
     * bean's ints turned into strings, so getSex() 2 becomes "2".
     */
    private String sex = "1";// 性别 【 1 男 2 女 】
    private String allowOrder = "2";// 是否允许新建销售订单
    private String allowPrice = "2";// 是否允许修改商品单价
    private String allowUnorder = "2"; // 是否允许新建退货订单
    private String active = "1";// 账号状态：【 1 启用   2 禁用 】
    /**
     * Identifies which record the edit request changes. It stays "" if no bean was passed.
     */
    private String countermanId = "";// 业务员id
    /**
     * Dialog references are kept so that a second tap while one is showing does not stack another
     * copy.
     */
    private TowCommomDialog commitDialog;
    private TowCommomDialog createDialog;
    /**
     * Image path sent in the edit request. It starts as the bean's image_abs, is replaced by the
     * upload result path, and is set to "" by the delete button. updataBtn needs it non-empty.
     */
    private String image;
    private final static int REQUEST_SELECT_ADDRESS_CODE = 5;
    /**
     * Help popups for the settings rows. Each one is rebuilt on every tap that opens it.
     */
    private ProblemPopupWindowDialog dialog_total, dialog_price, dialog_stauts, dialog_return, dialog_sale;
    private ImageView iv_tip, iv_price, iv_sale, iv_return, iv_status;
    private LinearLayout ll_problem_total, ll_problem_price, ll_problem_sale, ll_problem_return, ll_problem_stauts;
    private String isAllowOrderTotal = "2"; //是否允许修改提交的订单总金额【 1 允许 2 不允许 】
    /**
     * Dirty flag. Submit does nothing while it is false, and the back button skips its
     * confirmation dialog.
     */
    public boolean isUpdate = false; //信息是否已修改

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_update_info;
    }

    @Override
    protected void initView(View contentView) {
        // resetData dereferences these views, so this lookup must have happened before initData
        // runs.
        scrollView = contentView.findViewById(R.id.scrollView);
        ll_problem_total = contentView.findViewById(R.id.ll_problem_total);
        iv_tip = contentView.findViewById(R.id.iv_tip);
        ll_problem_price = contentView.findViewById(R.id.ll_problem_price);
        ll_problem_sale = contentView.findViewById(R.id.ll_problem_sale);
        ll_problem_return = contentView.findViewById(R.id.ll_problem_return);
        ll_problem_stauts = contentView.findViewById(R.id.ll_problem_stauts);
        iv_price = contentView.findViewById(R.id.iv_price);
        iv_sale = contentView.findViewById(R.id.iv_sale);
        iv_return = contentView.findViewById(R.id.iv_return);
        iv_price = contentView.findViewById(R.id.iv_price);
        iv_status = contentView.findViewById(R.id.iv_status);
        tv_load_picture = contentView.findViewById(R.id.tv_load_picture);
        iv_picture = contentView.findViewById(R.id.iv_picture);
        ll_del = contentView.findViewById(R.id.ll_del);
        et_name = contentView.findViewById(R.id.et_name);
        radioGroup_sex = contentView.findViewById(R.id.radioGroup_sex);
        et_phone = contentView.findViewById(R.id.et_phone);
        tv_address = contentView.findViewById(R.id.tv_address);
        tv_choose = contentView.findViewById(R.id.tv_choose);
        radioGroup_price = contentView.findViewById(R.id.radioGroup_price);
        radioGroup_sale = contentView.findViewById(R.id.radioGroup_sale);
        radioGroup_return = contentView.findViewById(R.id.radioGroup_return);
        radioGroup_status = contentView.findViewById(R.id.radioGroup_status);
        tv_submit = contentView.findViewById(R.id.tv_submit);
        radioGroup_total_price = contentView.findViewById(R.id.radioGroup_total_price);

    }

    @Override
    protected void initData() {
        // White status bar. tv_title is inherited from the base activity.
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("修改信息");
        // mContext is used later by dialogs, Glide and the image helpers, and is also cast back to
        // Activity to launch preview screens.
        mContext = this;
        gpsUtils = new GPSUtils(this);
        // The record arrives as a JSON string under the "jsonData" key. If the bundle, key or
        // parsed bean is missing, the form keeps its defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (jsonData != null) {
                // Gson returns null for empty JSON input, which the null check below covers.
                EmployeeDetailBean bean = BaseApplication.mGson.fromJson(jsonData, EmployeeDetailBean.class);
                if (bean != null) {
                    resetData(bean);
                }
            }
        }
    }

    /**
     * Copies every field of the detail bean into the activity state and the widgets, then marks
     * the form as unchanged.
     */
    public void resetData(EmployeeDetailBean bean) {
        countermanId = bean.getCountermanId();
        image = bean.getImage_abs();
        contactName = bean.getContactName();
        // Concatenating with "" turns the bean's int codes into the "1"/"2" strings that the
        // request bean expects.
        sex = bean.getSex() + "";
        contactTel = bean.getContactTel();
        allowOrder = bean.getAllowOrder() + "";
        allowPrice = bean.getAllowPrice() + "";
        allowUnorder = bean.getAllowUnorder() + "";
        isAllowOrderTotal = bean.getAllowOrderTotal() + "";
        active = bean.getActive() + "";
        patch_state = bean.getPatchState();
        patch_city = bean.getPatchCity();
        patch_town = bean.getPatchTown();
        patch_street = bean.getPatchStreet();
        patch_address = bean.getPatchAddress();
        // An address stored on the record counts as valid, so the user can submit without opening
        // the map picker again.
        isGPS = true;
        tv_load_picture.setVisibility(View.GONE);
        iv_picture.setVisibility(View.VISIBLE);
        ll_del.setVisibility(View.VISIBLE);
        // Keeps the server image path so that tapping the preview opens the original picture.
        file_path = bean.getImage();
        GlideUtils.loadImage(mContext, bean.getImage(), R.drawable.icon_defalut_picture, iv_picture);
        // The stored full address is preferred. Otherwise the four parts are joined with no
        // separator, for example "A"+"B"+"C"+"D" gives "ABCD".
        if (!TextUtils.isEmpty(bean.getPatchAddress())) {
            tv_address.setText(bean.getPatchAddress());
        } else {
            tv_address.setText(bean.getPatchState() + bean.getPatchCity() + bean.getPatchTown() + bean.getPatchStreet());
        }
        et_name.setText(contactName);
        et_phone.setText(contactTel);
        // Any code other than 1 checks the second button. A sex code of 0, for example, shows as
        // woman, and for each permission group it shows as forbidden.
        if (bean.getSex() == 1) {
            radioGroup_sex.check(R.id.rb_man);
        } else {
            radioGroup_sex.check(R.id.rb_woman);
        }
        if (bean.getAllowOrderTotal() == 1) {
            radioGroup_total_price.check(R.id.rb_total_price_allow);
        } else {
            radioGroup_total_price.check(R.id.rb_total_price_forbid);
        }
        if (bean.getAllowPrice() == 1) {
            radioGroup_price.check(R.id.rb_price_allow);
        } else {
            radioGroup_price.check(R.id.rb_price_forbid);
        }

        if (bean.getAllowOrder() == 1) {
            radioGroup_sale.check(R.id.rb_sale_allow);
        } else {
            radioGroup_sale.check(R.id.rb_sale_forbid);
        }
        if (bean.getAllowUnorder() == 1) {
            radioGroup_return.check(R.id.rb_return_allow);
        } else {
            radioGroup_return.check(R.id.rb_return_forbid);
        }
        if (bean.getActive() == 1) {
            radioGroup_status.check(R.id.rb_status_status);
        } else {
            radioGroup_status.check(R.id.rb_status_forbid);
        }
        // If the listeners from initEvent are already attached, the setText and check calls above
        // have set isUpdate to true. Resetting it here makes a freshly loaded form count as
        // unedited.
        isUpdate = false;
        updataBtn();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // With unsaved edits, the back arrow first asks for confirmation. Without edits it closes
        // at once.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdate) {
                    // Only one confirmation dialog exists at a time. A tap while it is showing is
                    // ignored.
                    if (commitDialog == null || (!commitDialog.isShowing())) {
                        commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Only the confirm choice closes both the dialog and the
                                    // screen.
                                    finish();
                                    dialog.dismiss();
                                }
                            }
                        });
                        commitDialog.show();
                    }
                } else {
                    finish();
                }

            }
        });
        // All these views route to onClick below, which switches on the view id.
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

        // Each radio group listener stores the chosen code, marks the form dirty and refreshes the
        // submit button. In the code the first button of a group always means "1".
        radioGroup_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids outside the two known buttons leave the state untouched.
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = "1"; //性别 【 1 男 2 女 】
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_woman:
                        sex = "2"; //性别 【 1 男 2 女 】
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });

        // Unit price rule: 1 allows changing the price, 2 forbids it.
        radioGroup_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_price_allow:
                        allowPrice = "1"; // 是否允许修改商品单价 【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_price_forbid:
                        allowPrice = "2"; //  是否允许修改商品单价 【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Order total rule: 1 allows changing the submitted order total, 2 forbids it.
        radioGroup_total_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_total_price_allow:
                        isAllowOrderTotal = "1"; // 是否允许修改提交的订单总金额【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_total_price_forbid:
                        isAllowOrderTotal = "2"; // 是否允许修改提交的订单总金额【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Sales order rule. Here the forbid button is listed first, but it still maps to "2".
        radioGroup_sale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sale_forbid:
                        allowOrder = "2"; //允许新建销售订单【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_sale_allow:
                        allowOrder = "1"; // 允许新建销售订单【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Return order rule: 1 allows, 2 forbids.
        radioGroup_return.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_return_forbid:
                        allowUnorder = "2"; // 是否允许新建退货订单 【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_return_allow:
                        allowUnorder = "1"; // 是否允许新建退货订单 【 1 允许 2 不允许 】
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Account status: 1 enabled, 2 disabled.
        radioGroup_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_status:
                        active = "1"; //账号启用状态：【 1 启用   2 禁用 】
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_status_forbid:
                        active = "2"; // 账号启用状态：【 1 启用   2 禁用 】
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Any edit marks the form dirty, even typing a character and deleting it again. It also
        // re-checks whether the submit button should look active.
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
        // Same dirty tracking for the phone field.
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
        // gpsUtils is null only if initData never ran, so the check keeps teardown from failing in
        // that case.
        if (gpsUtils != null) {
            gpsUtils.stop();
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for every clickable view, dispatched on the view id.
        switch (v.getId()) {
            //保存
            case R.id.tv_submit:
                // Without edits the submit tap is ignored silently, whatever colour the button
                // shows.
                if (isUpdate) {
                    // The text is read here, at submit time, and is the value the request bean
                    // sends.
                    contactName = et_name.getText().toString();
                    if (TextUtils.isEmpty(contactName)) {
                        showToast("请输入姓名");
                        return;
                    }
                    // inputJudge returning true means the name contains characters that are not
                    // allowed, and the submit stops.
                    if (StringUtils.inputJudge(contactName)) {
                        showToast("姓名不能输入特殊字符");
                        return;
                    }
                    contactTel = et_phone.getText().toString();
                    if (TextUtils.isEmpty(contactTel)) {
                        showToast("请输入手机号码 ");
                        return;
                    }
                    // Both checks must pass. isGPS shows an address was set, and patch_state must
                    // also be non-empty.
                    if (!isGPS) {
                        showToast("请选择地址 ");
                        return;
                    }
                    if (TextUtils.isEmpty(patch_state)) {
                        showToast("请选择地址 ");
                        return;
                    }
                    // The confirmation dialog is created only when none is showing. Confirming
                    // sends the request, and either choice dismisses it.
                    if (createDialog == null || (!createDialog.isShowing())) {
                        createDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestUpdateEmployee();
                                }
                                dialog.dismiss();
                            }
                        });
                        createDialog.show();
                    }
                }
                break;
            case R.id.tv_load_picture://选择图片
                // When checkPermission reports true, the missing camera permissions are requested
                // instead. The picker opens only on a later tap, after the permission is granted.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    ArrayList<String> deniedPermission = getApplyPermission(APPLY_CAMERA_PERMISSION);
                    if (deniedPermission.size() > 0) {
                        initPermission(deniedPermission);
                    }
                } else {
                    // Ignores taps while the pick dialog is already open.
                    if (pickDialog != null && pickDialog.isShowing()) {
                        return;
                    } else {
                        pickDialog = new ShowPickDialog(mContext);
                        pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {

                            @Override
                            public void choosePhoto() {
                                // 激活系统图库，选择一张图片
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                // 判断存储卡是否可用
                                if (Environment.getExternalStorageState().equals(
                                        Environment.MEDIA_MOUNTED)) {
                                    tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                                    outImageUri = Uri.fromFile(tempFile);
                                }

                                // The gallery is launched whether or not storage is mounted. Only
                                // tempFile and outImageUri depend on that check.
                                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);

                                pickDialog.dismiss();
                            }

                            @Override
                            public void pickPhone() {
                                try {
                                    // The camera writes the full-size photo to outImageUri through
                                    // EXTRA_OUTPUT. Without mounted storage the camera is not
                                    // started and only the dialog closes.
                                    Intent intent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    // 判断存储卡是否可用，存储照片文件
                                    if (Environment.getExternalStorageState()
                                            .equals(Environment.MEDIA_MOUNTED)) {
                                        tempFile = new File(Environment
                                                .getExternalStorageDirectory(),
                                                PHOTO_FILE_NAME);
                                        // On API 24 and later this is a content URI, because the
                                        // camera app runs in another process.
                                        outImageUri = getUriForFile(mContext, tempFile);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                outImageUri);
                                        startActivityForResult(intent,
                                                PHOTO_REQUEST_CAREMA);
                                    }
                                } catch (Exception e) {
                                    // Shown when the camera intent throws, for example when no app
                                    // can handle the intent.
                                    showToast("打开相机异常");
                                }
                                pickDialog.dismiss();
                            }
                        });
                        pickDialog.show();
                    }
                }
                break;
            case R.id.iv_picture://查看图片
                // Preview order: the server image from the loaded record first, then a newly
                // picked local URI, then a toast when neither exists.
                if (!TextUtils.isEmpty(file_path)) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(file_path);
                    if (imgList.size() > 0) {
                        ShowOriginPicActivity.navigateTo((Activity) mContext, file_path, imgList);
                    } else {
                        Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                    }
                } else if (outImageUri != null) {
                    ArrayList<Uri> imgList = new ArrayList<>();
                    imgList.add(outImageUri);
                    ShowBitmapPicActivity.navigateTo((Activity) mContext, imgList);
                } else {
                    showToast("暂无图片信息");
                }
                break;
            case R.id.ll_del://删除图片
                // Deleting only clears the picture on screen and in the image field. Because image
                // becomes "", updataBtn shows the inactive background.
                tv_load_picture.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
                iv_picture.setVisibility(View.GONE);
                image = "";
                isUpdate = true;
                updataBtn();
                break;
            case R.id.tv_choose:
                // Same permission pattern as the camera: a missing permission is requested,
                // otherwise the map picker opens with request code 5.
                if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ArrayList<String> deniedPermission = getApplyPermission(LOCATION_PERMISSION);
                    if (deniedPermission.size() > 0) {
                        initPermission(deniedPermission);
                    }
                } else {
                    Intent locationIntent = new Intent(getApplication(),
                            MapForChoosing.class);
                    startActivityForResult(locationIntent,
                            REQUEST_SELECT_ADDRESS_CODE);
                }
                break;
            case R.id.ll_problem_total://是否允许修改提交的订单总金额
                // The row stays unclickable until 500 ms after its popup closes, so the tap that
                // closes the popup cannot open it again at once.
                ll_problem_total.setClickable(false);
                if (dialog_total != null && dialog_total.isShowing()) {
                    // A second tap while the popup is open closes it instead of opening another.
                    dialog_total.dismiss();
                } else {
                    dialog_total = new ProblemPopupWindowDialog(mContext, "新建销售订单总金额是否可以", "修改 ", "");
                    // The popup is placed below the help icon and shifted 42 dp left and 90 dp up,
                    // converted to pixels for the device density.
                    dialog_total.showAsDropDown(iv_tip, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                }
                // The dismiss listener is reattached on every tap, so it works both for a newly
                // built popup and for the one being dismissed.
                dialog_total.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // 关闭后延时恢复可点击
                    public void onDismiss() {
                        // Timer tasks run off the main thread, so the view change goes through
                        // runOnUiThread. t.cancel ends the timer's thread after its single run.
                        final Timer t = new Timer();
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
                break;
            case R.id.ll_problem_price://是否允许修改商品单价
                // Same open, close and delayed re-enable pattern, for the unit price help popup.
                ll_problem_price.setClickable(false);
                if (dialog_price != null && dialog_price.isShowing()) {
                    dialog_price.dismiss();
                } else {
                    dialog_price = new ProblemPopupWindowDialog(mContext, "新建销售订单选择商品(单价)", "是否可以修改 ", "");
                    dialog_price.showAsDropDown(iv_price, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                }
                dialog_price.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // 关闭后延时恢复可点击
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
                break;
            case R.id.ll_problem_sale://允许新建销售订单
                // Same pattern, for the sales order help popup.
                ll_problem_sale.setClickable(false);
                if (dialog_sale != null && dialog_sale.isShowing()) {
                    dialog_sale.dismiss();
                } else {
                    dialog_sale = new ProblemPopupWindowDialog(mContext, "业务员提交销售订单经销商", "是否需要审核 ", "");
                    dialog_sale.showAsDropDown(iv_sale, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                }
                dialog_sale.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // 关闭后延时恢复可点击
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
                break;
            case R.id.ll_problem_return://允许新建退货订单
                // Same pattern, for the return order help popup.
                ll_problem_return.setClickable(false);
                if (dialog_return != null && dialog_return.isShowing()) {
                    dialog_return.dismiss();
                } else {
                    dialog_return = new ProblemPopupWindowDialog(mContext, "业务员提交退货订单经销商", "是否需要审核 ", "");
                    dialog_return.showAsDropDown(iv_return, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                }
                dialog_return.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // 关闭后延时恢复可点击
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
                break;
            case R.id.ll_problem_stauts://账号启用状态
                // Same pattern, for the account status help popup.
                ll_problem_stauts.setClickable(false);
                if (dialog_stauts != null && dialog_stauts.isShowing()) {
                    dialog_stauts.dismiss();
                } else {
                    dialog_stauts = new ProblemPopupWindowDialog(mContext, "业务员是否可以登录业务员", "APP", "");
                    dialog_stauts.showAsDropDown(iv_status, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                }
                dialog_stauts.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // 关闭后延时恢复可点击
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
                break;
        }
    }

    /**
     * Builds a URI the camera app can write to and read from. A null argument throws
     * NullPointerException at once.
     */
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        // From API 24 a file URI given to another app is rejected, so FileProvider is used. The
        // authority must match a provider declared in the app manifest, or getUriForFile throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every returning result marks the form dirty, including cancelled picks.
        isUpdate = true;
        // The map picker reports success with result code 5, matching the request code, not
        // RESULT_OK.
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {
            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
            } else {
                latitude = data.getDoubleExtra("latitude", 0.0);
                longitude = data.getDoubleExtra("longitude", 0.0);
                patch_state = data.getStringExtra("patch_state");
                patch_city = data.getStringExtra("patch_city");
                patch_town = data.getStringExtra("patch_town");
                patch_street = data.getStringExtra("patch_street");
                patch_address = data.getStringExtra("patch_address");
                patch_time = data.getStringExtra("time").toString();
                // When the state is empty the location is treated as failed. isGPS and the shown
                // address stay as they were.
                if (TextUtils.isEmpty(patch_state)) {
                    Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
                } else {
                    // Parts whose text contains "null" are left out. For example, state "A", city
                    // "null", town "B", street "C" and address "D" give "ABCD".
                    String pash = "";
                    if (!patch_state.contains("null")) {
                        pash = pash + patch_state;
                    }
                    if (!patch_city.contains("null")) {
                        pash = pash + patch_city;
                    }
                    if (!patch_town.contains("null")) {
                        pash = pash + patch_town;
                    }
                    if (!patch_street.contains("null")) {
                        pash = pash + patch_street;
                    }
                    if (!patch_address.contains("null")) {
                        pash = pash + patch_address;
                    }
                    if (pash.contains("null")) {
                        pash = pash + "无法获取GPS";
                    }
                    // The joined string replaces patch_address, so the request sends the full
                    // display text as the address field.
                    patch_address = pash;
                    tv_address.setText(pash);
                    isGPS = true;
                    updataBtn();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            // 从相册返回的数据
            if (data != null) {
                // The picked URI is used both as the preview fallback and as the source for
                // decoding.
                Uri uri = data.getData();// 获得图片的uri
                Log.e("图片路径？？", "" + data.getData());
                if (uri != null) {
                    try {
                        outImageUri = uri;
                        //适配手机拍照图片
                        String path = ImageUtils.getPath(mContext, uri);
                        int degree = ImageUtils.readPictureDegree(path);
                        productBitmap = ImageUtils.returnRotatePhoto2(mContext,
                                uri, degree);
                        // A null bitmap leaves the form unchanged and uploads nothing.
                        if (productBitmap != null) {
                            tv_load_picture.setVisibility(View.GONE);
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);
                            //对图片进行压缩后上传
                            Bitmap bitmap = ImageUtils.compressImage80(productBitmap);
                            String bitmapStr = AppUtils.bitmapToString(bitmap);
                            requestUploadImage(bitmapStr);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            // The camera wrote to tempFile, so the photo is read back from that file through the
            // same URI scheme used for writing.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                try {
                    if (tempFile != null) {
                        Uri uri = getUriForFile(mContext, tempFile);
                        // The rotation is read from the file path directly, because the camera
                        // writes its orientation into the saved photo.
                        int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                        productBitmap = ImageUtils.returnRotatePhoto2(mContext,
                                uri, degree);
                        if (productBitmap != null) {
                            tv_load_picture.setVisibility(View.GONE);
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);
                            Bitmap bitmap = ImageUtils.compressImage80(productBitmap);
                            String bitmapStr = AppUtils.bitmapToString(bitmap);
                            requestUploadImage(bitmapStr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Storage was unavailable when the result came back, so the photo cannot be read.
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * 上传图片
     *
     * @param imag 图片的base64字符串
     */
    private void requestUploadImage(String imag) {
        // Sends the encoded image through the presenter. The server path comes back in
        // uploadTempImageSuccess.
        mPresenter.uploadTempImage(imag, "1");
    }

    /**
     * 修改业务员信息
     */
    private void requestUpdateEmployee() {
        // Builds the edit request from the current state. The name and phone are the values
        // captured during submit validation, and the image is the latest uploaded path or "".
        RequestCreateEmployeeBean requestCreateEmployeeBean = new RequestCreateEmployeeBean();
        requestCreateEmployeeBean.setContactName(contactName);
        requestCreateEmployeeBean.setContactTel(contactTel);
        requestCreateEmployeeBean.setImage(image);
        requestCreateEmployeeBean.setSex(sex);
        requestCreateEmployeeBean.setPatchState(patch_state);
        requestCreateEmployeeBean.setPatchCity(patch_city);
        requestCreateEmployeeBean.setPatchTown(patch_town);
        requestCreateEmployeeBean.setPatchStreet(patch_street);
        requestCreateEmployeeBean.setPatchAddress(patch_address);
        requestCreateEmployeeBean.setAllowOrder(allowOrder);
        requestCreateEmployeeBean.setAllowPrice(allowPrice);
        requestCreateEmployeeBean.setAllowUnorder(allowUnorder);
        requestCreateEmployeeBean.setActive(active);
        requestCreateEmployeeBean.setCountermanId(countermanId);
        requestCreateEmployeeBean.setIsAllowOrderTotal(isAllowOrderTotal);
        // On success the presenter calls create_counterman_info below.
        mPresenter.edit_counterman_info(requestCreateEmployeeBean);
    }

    /**
     * The callbacks with empty bodies are required by the contract's View interface and are unused
     * on this screen.
     */
    @Override
    public void get_counterman_data(List<EmployeeBean> list) {

    }

    @Override
    public void get_counterman_data_error() {

    }

    @Override
    public void uploadTempImageSuccess(ResponseBean bean) {
        // The uploaded path becomes the image sent on submit. Clearing file_path makes the preview
        // open the local picture instead of the old server one.
        image = bean.getPath();
        file_path = "";
        updataBtn();
    }

    @Override
    public void create_counterman_info() {
        // Success callback for the edit request. It shows a finish dialog, then closes the screen
        // three seconds later.
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将跳转至原详情界面");
        alertFinishDialog.show();
        final Timer t = new Timer();
        // After 3000 ms the timer task dismisses the dialog, finishes the activity and cancels its
        // own timer.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                finish();
                t.cancel();
            }
        }, 3000);
        // Posted at once, before the 3 s wait, so EmployeeActivonEvent subscribers hear of the
        // change without waiting for this screen to close.
        EventBus.getDefault().post(new EmployeeActivonEvent());
    }

    @Override
    public void get_counterman_detail_info(EmployeeDetailBean bean) {

    }

    @Override
    public void update_counterman_password() {

    }

    @Override
    public void delete_counterman_info() {

    }

    /**
     * Changes only the submit button's background, not whether it can be clicked. It shows the
     * first drawable only when image, name, phone and address text are all non-empty and the form
     * is dirty. For example, after deleting the picture the form is dirty, but the second
     * background shows because image is "".
     */
    private void updataBtn() {
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(et_name.getText().toString()) &&
                !TextUtils.isEmpty(et_phone.getText().toString()) &&
                !TextUtils.isEmpty(tv_address.getText().toString()) && isUpdate) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

}
