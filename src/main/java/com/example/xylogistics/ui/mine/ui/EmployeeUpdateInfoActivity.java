/*
 * Edits an existing employee record and sends the changes through EmployeePresenter. initData
 * parses a JSON extra into EmployeeDetailBean, and resetData copies it into string fields and
 * widgets. Each radio group and text field then writes its choice back into those fields and sets
 * isUpdate, and updataBtn restyles the submit button from that state. Submitting validates the
 * form, asks for confirmation and builds a RequestCreateEmployeeBean in requestUpdateEmployee. A
 * gallery or camera photo is rotated, compressed and uploaded, and the returned path replaces
 * image; the address comes back from MapForChoosing in onActivityResult.
 */
package com.example.xylogistics.ui.mine.ui;

import android.Manifest;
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
import com.example.xylogistics.application.BaseApplication;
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
import com.example.xylogistics.util.GlideUtils;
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
 * 编辑用户信息
 */
public class EmployeeUpdateInfoActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View, View.OnClickListener {
    /**
     * Cache file the camera app is told to write into; onActivityResult reads it back for
     * PHOTO_REQUEST_CAREMA and returns early while it is still null.
     */
    public File tempFile;
    private NestedScrollView scrollView;
    private TextView tv_load_picture;
    private ImageView iv_picture;
    private LinearLayout ll_del;
    private EditText et_name;
    private RadioGroup radioGroup_sex;
    private EditText et_phone;
    private TextView tv_address;
    private LinearLayout ll_address;
    private TextView tv_choose;
    private RadioGroup radioGroup_status;
    private TextView tv_submit;
    private RadioGroup radioGroup_total_price;
    private RadioGroup radioGroup_price;
    private RadioGroup radioGroup_sale;
    private RadioGroup radioGroup_return;
    /**
     * Bitmap decoded and rotated from the chosen or captured photo; it is compressed into a file
     * for upload and not kept for display.
     */
    private Bitmap productBitmap;
    /**
     * For the camera this is the provider URI passed as EXTRA_OUTPUT; after a gallery pick it is
     * overwritten with the picked image's URI.
     */
    private Uri outImageUri;
    /**
     * Request codes are matched against requestCode in onActivityResult, which only acts on them
     * together with RESULT_OK.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    /**
     * A fixed name means each capture overwrites the same file in the external cache directory
     * instead of piling up copies.
     */
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    /**
     * Kept in a field so a second tap while the dialog is showing returns early instead of
     * stacking another dialog.
     */
    private ShowPickDialog pickDialog;
    /**
     * Back-press confirmation dialog, held so repeated back taps reuse the check on isShowing
     * rather than opening several.
     */
    private TowCommomDialog commitDialog;
    /**
     * Created in initData and stopped in onDestroy; the null check there covers a teardown before
     * initData ran.
     */
    private GPSUtils gpsUtils;
    /**
     * The five address parts come either from the detail bean in resetData or from the map screen
     * result, and are sent as they are in requestUpdateEmployee.
     */
    private String patch_address;
    private String patch_street;
    private String patch_town;
    private String patch_city;
    private String patch_state;
    /**
     * Filled from the map result, falling back to 0 when an extra is missing.
     */
    private double latitude;
    private double longitude;
    private String patch_time = "";
    /**
     * Submit refuses to proceed while this is false; resetData and a map result with a non-empty
     * state both set it to true.
     */
    private boolean isGPS = false;
    private LinearLayout ll_problem_price;
    private LinearLayout ll_problem_sale;
    private LinearLayout ll_problem_return;
    private LinearLayout ll_problem_stauts;
    private ImageView iv_price;
    private ImageView iv_sale;
    private ImageView iv_return;
    private ImageView iv_status;
    /**
     * Help popups shown under the small icons; dialog_price is shared by four different help rows,
     * so at most one of those four popups is held at a time.
     */
    private ProblemPopupWindowDialog dialog_price;
    private ProblemPopupWindowDialog dialog_sale;
    private ProblemPopupWindowDialog dialog_return;
    private ProblemPopupWindowDialog dialog_stauts;
    private LinearLayout ll_problem_total;
    private ImageView iv_tip;
    private ProblemPopupWindowDialog dialog_total;
    /**
     * Name and phone are re-read from the EditTexts on submit, so these fields only hold the last
     * submitted or loaded values.
     */
    private String contactName;
    private String contactTel;
    /**
     * Image path sent with the update: loaded from getImage_abs, cleared by the delete row and
     * replaced by the path returned from an upload; updataBtn treats an empty value as an
     * incomplete form.
     */
    private String image;
    private ImageView iv_filter;
    private static final int REQUEST_SELECT_ADDRESS_CODE = 5;
    /**
     * Set to this activity at the start of initData; dialogs, Glide and the popups use it as their
     * context.
     */
    private Context mContext;
    private TowCommomDialog createDialog;
    /**
     * Loaded from getImage in resetData and set to an empty string after a successful upload.
     */
    private String file_path;
    private String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION};//地点权限
    /**
     * The permission and flag fields hold "1" or "2" strings, which is the form sent in
     * RequestCreateEmployeeBean; "1" is the allow or first option.
     */
    private String sex = "1";
    private String allowOrder = "1";
    private String allowPrice = "1";
    private String allowUnorder = "1";
    private String active = "1";
    /**
     * Identifies which employee the update targets; stays empty if no jsonData extra was supplied.
     */
    private String countermanId = "";
    private  String isAllowOrderTotal = "1";
    /**
     * Dirty flag: true after any user edit or activity result, false right after resetData. Submit
     * does nothing and the back button skips its warning while it is false.
     */
    public boolean isUpdate = false;
    private RadioGroup radioGroup_filter;
    private String allowOrderFilter = "1";
    private ImageView iv_allowUnOrderFilter;
    private ImageView iv_allowUnorderPrice;
    private String allowUnOrderFilter = "1";
    private String allowUnorderPrice = "1";
    private RadioGroup radioGroup_allowUnOrderFilter;
    private RadioGroup radioGroup_allowUnorderPrice;

    /**
     * 初始化布局控件
     *
     * @param view
     */
    @Override
    protected void initView(View view) {
        // Looks up every widget by id; resetData and initEvent rely on these fields being set,
        // including the three radio groups found at the end of this method.
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        tv_load_picture = (TextView) view.findViewById(R.id.tv_load_picture);
        iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
        ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        et_name = (EditText) view.findViewById(R.id.et_name);
        radioGroup_sex = (RadioGroup) view.findViewById(R.id.radioGroup_sex);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        ll_address = (LinearLayout) view.findViewById(R.id.ll_address);
        tv_choose = (TextView) view.findViewById(R.id.tv_choose);
        radioGroup_price = (RadioGroup) view.findViewById(R.id.radioGroup_price);
        radioGroup_sale = (RadioGroup) view.findViewById(R.id.radioGroup_sale);
        radioGroup_return = (RadioGroup) view.findViewById(R.id.radioGroup_return);
        radioGroup_status = (RadioGroup) view.findViewById(R.id.radioGroup_status);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        radioGroup_total_price = (RadioGroup) view.findViewById(R.id.radioGroup_total_price);
        ll_problem_total = (LinearLayout) view.findViewById(R.id.ll_problem_total);
        iv_tip = (ImageView) view.findViewById(R.id.iv_tip);
        ll_problem_price = (LinearLayout) view.findViewById(R.id.ll_problem_price);
        ll_problem_sale = (LinearLayout) view.findViewById(R.id.ll_problem_sale);
        ll_problem_return = (LinearLayout) view.findViewById(R.id.ll_problem_return);
        ll_problem_stauts = (LinearLayout) view.findViewById(R.id.ll_problem_stauts);
        iv_price = (ImageView) view.findViewById(R.id.iv_price);
        iv_sale = (ImageView) view.findViewById(R.id.iv_sale);
        iv_return = (ImageView) view.findViewById(R.id.iv_return);
        iv_price = (ImageView) view.findViewById(R.id.iv_price);
        iv_status = (ImageView) view.findViewById(R.id.iv_status);
        iv_filter  = (ImageView) view.findViewById(R.id.iv_filter);
        iv_allowUnOrderFilter  = (ImageView) view.findViewById(R.id.iv_allowUnOrderFilter);
        iv_allowUnorderPrice  = (ImageView) view.findViewById(R.id.iv_allowUnorderPrice);
        // Help row for the order filter: the row is made unclickable at once so quick repeated
        // taps cannot open overlapping popups, and it becomes clickable again 500 ms after the
        // popup closes.
        view.findViewById(R.id.ll_problem_filter).setOnClickListener(v -> {
            v.setClickable(false);
            // When the popup is already open, the tap only closes it; the dismiss listener set
            // below then re-enables the row.
            if (dialog_price != null && dialog_price.isShowing()) {
                dialog_price.dismiss();
                return;
            }
            dialog_price = new ProblemPopupWindowDialog(mContext, "个人：仅展示个人订单数据；", "全部：展示所有订单数据", "");
            // Offsets move the popup 42 dp left and 90 dp up from the icon's bottom-left corner,
            // converted to pixels for the device density.
            dialog_price.showAsDropDown(iv_filter, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
            dialog_price.setOnDismissListener(() -> {
                // Timer runs its task on a background thread, so setClickable is posted back with
                // runOnUiThread; cancel ends the timer's thread after its single run.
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
        });
        // Same open, close and re-enable pattern for the unordered filter help row, reusing
        // dialog_price as the popup holder.
        view.findViewById(R.id.ll_allowUnOrderFilter).setOnClickListener(v -> {
            v.setClickable(false);
            if (dialog_price != null && dialog_price.isShowing()) {
                dialog_price.dismiss();
                return;
            }
            dialog_price = new ProblemPopupWindowDialog(mContext, "个人：仅展示个人订单数据；", "全部：展示所有订单数据", "");
            // Anchored to its own icon with the same dp offsets as the other help popups.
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
        });

        // Same help pattern for the unordered price row; its text matches the price help row's
        // text.
        view.findViewById(R.id.ll_problem_allowUnorderPrice).setOnClickListener(v -> {
            v.setClickable(false);
            if (dialog_price != null && dialog_price.isShowing()) {
                dialog_price.dismiss();
                return;
            }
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
        });
        // These groups are looked up after the click handlers are attached; resetData checks them
        // and initEvent adds their listeners.
        radioGroup_filter = (RadioGroup) view.findViewById(R.id.radioGroup_filter);
        radioGroup_allowUnOrderFilter = (RadioGroup) view.findViewById(R.id.radioGroup_allowUnOrderFilter);
        radioGroup_allowUnorderPrice = (RadioGroup) view.findViewById(R.id.radioGroup_allowUnorderPrice);
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        // Sets a white status bar and the screen title before loading data.
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("修改信息");
        mContext = this;
        // Created here and released in onDestroy.
        gpsUtils = new GPSUtils(this);
        // Employee data arrives as a JSON string under the "jsonData" extra and is parsed with the
        // application's shared Gson; if the bundle, the extra or the parsed bean is null, the form
        // keeps its field defaults and no widget is filled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (jsonData != null) {
                EmployeeDetailBean employeeDetailBean = BaseApplication.mGson.fromJson(jsonData, EmployeeDetailBean.class);
                if (employeeDetailBean != null) {
                    resetData(employeeDetailBean);
                }
            }
        }
    }
    //初始数据
    public void resetData(EmployeeDetailBean employeeDetailBean) {
        // Copies a detail bean into the form; it must run after initView because it writes to the
        // widgets and radio groups looked up there.
        countermanId = employeeDetailBean.getCountermanId();
        image = employeeDetailBean.getImage_abs();
        contactName = employeeDetailBean.getContactName();
        // Appending "" turns the numeric getter result into the "1"/"2" string form the request
        // bean expects; for example a sex of 2 becomes "2".
        sex = employeeDetailBean.getSex()+"";
        contactTel = employeeDetailBean.getContactTel();
        allowOrder = employeeDetailBean.getAllowOrder()+"";
        allowPrice = employeeDetailBean.getAllowPrice()+"";
        allowUnorder = employeeDetailBean.getAllowUnorder()+"";
        isAllowOrderTotal = employeeDetailBean.getAllowOrderTotal()+"";
        active = employeeDetailBean.getActive()+"";
        patch_state = employeeDetailBean.getPatchState();
        patch_city = employeeDetailBean.getPatchCity();
        patch_town = employeeDetailBean.getPatchTown();
        patch_street = employeeDetailBean.getPatchStreet();
        patch_address = employeeDetailBean.getPatchAddress();
        // The stored address counts as already chosen, so the submit check on isGPS passes without
        // visiting the map.
        isGPS = true;
        file_path = employeeDetailBean.getImage();

        // Loads the avatar with rounded corners, showing icon_head_default as the placeholder.
        GlideUtils.loadImageRound(mContext, employeeDetailBean.getImage(), R.drawable.icon_head_default, iv_picture);
        // Shows the full address when present, else joins state, city, town and street; for
        // example parts "A", "B", "C", "D" display as "ABCD".
        if (!TextUtils.isEmpty(employeeDetailBean.getPatchAddress())) {
            tv_address.setText(employeeDetailBean.getPatchAddress());
        } else {
            tv_address.setText(employeeDetailBean.getPatchState() + employeeDetailBean.getPatchCity() + employeeDetailBean.getPatchTown() + employeeDetailBean.getPatchStreet());
        }
        et_name.setText(contactName);
        et_phone.setText(contactTel);

        // Only a value of exactly 1 selects the first option; any other number, such as 2 or 0,
        // selects the second. The same rule holds for each group below.
        if (employeeDetailBean.getSex() == 1) {
            radioGroup_sex.check(R.id.rb_man);
        } else {
            radioGroup_sex.check(R.id.rb_woman);
        }

        if (employeeDetailBean.getAllowOrderTotal()==1) {
            radioGroup_total_price.check(R.id.rb_total_price_allow);
        } else {
            radioGroup_total_price.check(R.id.rb_total_price_forbid);
        }

        if (employeeDetailBean.getAllowPrice() == 1) {
            radioGroup_price.check(R.id.rb_price_allow);
        } else {
            radioGroup_price.check(R.id.rb_price_forbid);
        }

        if (employeeDetailBean.getAllowOrder() == 1) {
            radioGroup_sale.check(R.id.rb_sale_allow);
        } else {
            radioGroup_sale.check(R.id.rb_sale_forbid);
        }

        if (employeeDetailBean.getAllowUnorder() == 1) {
            radioGroup_return.check(R.id.rb_return_allow);
        } else {
            radioGroup_return.check(R.id.rb_return_forbid);
        }

        if (employeeDetailBean.getActive() == 1) {
            radioGroup_status.check(R.id.rb_status_status);
        } else {
            radioGroup_status.check(R.id.rb_status_forbid);
        }
        // The three filter and price flags are copied into fields before their radio groups are
        // checked from the same getters.
        allowOrderFilter = employeeDetailBean.getAllowOrderFilter()+"";
        allowUnOrderFilter = employeeDetailBean.getAllowUnOrderFilter()+"";
        allowUnorderPrice = employeeDetailBean.getAllowUnorderPrice()+"";

        if (employeeDetailBean.getAllowOrderFilter() == 1) {
            radioGroup_filter.check(R.id.rb_filter_allow);
        } else {
            radioGroup_filter.check(R.id.rb_filter_forbid);
        }

        if (employeeDetailBean.getAllowUnOrderFilter() == 1) {
            radioGroup_allowUnOrderFilter.check(R.id.rb_allowUnOrderFilter_allow);
        } else {
            radioGroup_allowUnOrderFilter.check(R.id.rb_allowUnOrderFilter_forbid);
        }


        if (employeeDetailBean.getAllowUnorderPrice() == 1) {
            radioGroup_allowUnorderPrice.check(R.id.rb_allowUnorderPrice_allow);
        } else {
            radioGroup_allowUnorderPrice.check(R.id.rb_allowUnorderPrice_forbid);
        }
        // Checking radios and setting text above can fire the listeners, which set isUpdate to
        // true; clearing it here afterwards keeps loaded data from counting as an edit.
        isUpdate = false;
        // With isUpdate false, updataBtn always applies the inactive background here.
        updataBtn();
    }
    /**
     * 界面监听事件
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        // With unsaved edits the back icon asks for confirmation first; only confirming finishes
        // the activity, and without edits it finishes straight away.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdate){
                    // An open confirmation dialog blocks a second one from being created by
                    // repeated taps.
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(EmployeeUpdateInfoActivity.this.mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                finish();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                }else {
                    finish();
                }
            }
        });
        // These views all share the onClick switch below, which branches on the view id.
        tv_load_picture.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_picture.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        ll_problem_total.setOnClickListener(this);
        ll_problem_price.setOnClickListener(this);
        ll_problem_sale.setOnClickListener(this);
        ll_problem_return.setOnClickListener(this);
        ll_problem_stauts.setOnClickListener(this);
        // Each radio listener follows one pattern: map the checked id to "1" for the first option
        // or "2" for the second, set isUpdate and refresh the submit style. An unknown id falls
        // through the switch and changes nothing.
        radioGroup_allowUnorderPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_allowUnorderPrice_allow:
                        allowUnorderPrice = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_allowUnorderPrice_forbid:
                        allowUnorderPrice = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Unordered filter choice; "1" for allow, "2" for forbid.
        radioGroup_allowUnOrderFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_allowUnOrderFilter_allow:
                        allowUnOrderFilter = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_allowUnOrderFilter_forbid:
                        allowUnOrderFilter = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Order filter choice, stored in allowOrderFilter.
        radioGroup_filter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_filter_allow:
                        allowOrderFilter = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_filter_forbid:
                        allowOrderFilter = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // rb_man maps to "1" and rb_woman to "2", matching the check in resetData that treats 1 as
        // man.
        radioGroup_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_woman:
                        sex = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Price permission choice, stored in allowPrice.
        radioGroup_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_price_allow:
                        allowPrice = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_price_forbid:
                        allowPrice = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Total price choice, stored in isAllowOrderTotal and sent as allowOrderTotal.
        radioGroup_total_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_total_price_allow:
                        isAllowOrderTotal = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_total_price_forbid:
                        isAllowOrderTotal = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Sale choice maps to allowOrder, matching resetData where getAllowOrder drives
        // radioGroup_sale.
        radioGroup_sale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sale_allow:
                        allowOrder = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_sale_forbid:
                        allowOrder = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Return choice maps to allowUnorder, matching resetData where getAllowUnorder drives
        // radioGroup_return.
        radioGroup_return.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_return_allow:
                        allowUnorder = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_return_forbid:
                        allowUnorder = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Cases appear with forbid first here, but the values keep the shared rule:
        // rb_status_status gives "1" and rb_status_forbid gives "2".
        radioGroup_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_forbid:
                        active = "2";
                        isUpdate = true;
                        updataBtn();
                        break;
                    case R.id.rb_status_status:
                        active = "1";
                        isUpdate = true;
                        updataBtn();
                        break;
                }
            }
        });
        // Any text change, even clearing the field, marks the form dirty; whether the name is
        // empty is judged later by updataBtn and by submit.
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
        // Same dirty marking for the phone field; the phone is only checked for being empty on
        // submit.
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



    /**
     * Contract callbacks for list and detail loading are left empty because this screen takes its
     * data from the intent extra.
     */
    @Override
    public void get_counterman_data(List<EmployeeBean> data) {

    }

    /**
     * 获取业务员详细信息成功
     *
     * @param employeeDetailBean
     */
    @Override
    public void get_counterman_detail_info(EmployeeDetailBean employeeDetailBean) {

    }

    /**
     * 业务员列表数据错误
     */
    @Override
    public void get_counterman_data_error() {

    }

    /**
     * Layout inflated by the base activity; the ids used in initView must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_update_info;
    }


    /**
     * Stops the GPS helper created in initData when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();
        }
    }

    /**
     * Central click handler for the views registered in initEvent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_picture:
            case R.id.tv_load_picture: {
                // Camera permissions are requested first, and the dialog opens inside the
                // callback. The lambda returns null because the helper expects a value-returning
                // function.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    if (pickDialog != null && pickDialog.isShowing()) {
                        return null;
                    }
                    pickDialog = new ShowPickDialog(this.mContext);
                    pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                        @Override
                        public void choosePhoto() {
                            // The gallery result arrives as a URI in the returned intent; tempFile
                            // and outImageUri are set here but the gallery branch of
                            // onActivityResult reads data.getData instead.
                            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                            openAlbumIntent.setType("image/*");
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                                outImageUri = Uri.fromFile(tempFile); //把文件地址转换成Uri格式
                            }
                            startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY);
                            pickDialog.dismiss();
                        }

                        @Override
                        public void pickPhone() {
                            try {
                                // The camera writes the full image to tempFile through the
                                // EXTRA_OUTPUT URI. If external storage is not mounted no intent
                                // starts, and the dialog still closes.
                                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                                    outImageUri = getUriForFile(mContext, tempFile);
                                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                                    startActivityForResult(openCameraIntent, PHOTO_REQUEST_CAREMA);
                                }
                            } catch (Exception e) {
                                // Failures while building or starting the camera intent show a
                                // toast instead of crashing the screen.
                                toast("打开相机异常");
                            }
                            pickDialog.dismiss();
                        }
                    });
                    pickDialog.show();
                    return null;
                });
                break;
            }
            case R.id.ll_address: {
                // After location permission the map picker is opened; its reply is handled under
                // REQUEST_SELECT_ADDRESS_CODE in onActivityResult.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getLocatioPermissions(), () -> {
                    Intent intent = new Intent(getApplication(), MapForChoosing.class);
                    startActivityForResult(intent, REQUEST_SELECT_ADDRESS_CODE);
                    return null;
                });
                break;
            }
            // Clears the stored image path and marks the form dirty; with image empty, updataBtn
            // shows the inactive background.
            case R.id.ll_del: {
                image = "";
                isUpdate = true;
                updataBtn();
                break;
            }
            // Price help popup uses the shared open-close-re-enable pattern, with the row disabled
            // until 500 ms after the popup closes.
            case R.id.ll_problem_price: {
                ll_problem_price.setClickable(false);
                if (dialog_price != null && dialog_price.isShowing()) {
                    dialog_price.dismiss();
                    return;
                }
                dialog_price = new ProblemPopupWindowDialog(mContext, "允许：新建订单，可以修改；", "禁止：新建订单，不可以修改", "");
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
                break;
            }
            // Sale help popup; dismissing an open popup on a second tap triggers the listener that
            // re-enables the row.
            case R.id.ll_problem_sale: {
                ll_problem_sale.setClickable(false);
                if (dialog_sale != null && dialog_sale.isShowing()) {
                    dialog_sale.dismiss();
                    return;
                }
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
                break;
            }
            // Return help popup with the same text as the sale popup and the same timing.
            case R.id.ll_problem_return: {
                ll_problem_return.setClickable(false);
                if (dialog_return != null && dialog_return.isShowing()) {
                    dialog_return.dismiss();
                    return;
                }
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
                break;
            }
            // Status help popup anchored to iv_status.
            case R.id.ll_problem_stauts: {
                ll_problem_stauts.setClickable(false);
                if (dialog_stauts != null && dialog_stauts.isShowing()) {
                    dialog_stauts.dismiss();
                    return;
                }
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
                break;
            }
            // Total price help popup anchored to iv_tip, held in its own dialog_total field.
            case R.id.ll_problem_total: {
                ll_problem_total.setClickable(false);
                if (dialog_total != null && dialog_total.isShowing()) {
                    dialog_total.dismiss();
                    return;
                }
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
                break;
            }
            // Submit does nothing without edits. Checks then run in order (name present, name free
            // of characters that inputJudge rejects, phone present, address chosen, state not
            // empty), and the first failure shows a toast and stops.
            case R.id.tv_submit: {
                if (!isUpdate){
                    return;
                }
                contactName = et_name.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    toast("请输入姓名");
                    return;
                }
                // A true result from inputJudge means the name is rejected.
                if (StringUtils.inputJudge(contactName)) {
                    toast("姓名不能输入特殊字符");
                    return;
                }
                contactTel = et_phone.getText().toString();
                if (TextUtils.isEmpty(contactTel)) {
                    toast("请输入手机号码 ");
                    return;
                }
                // Both checks show the same address prompt; isGPS covers no address being chosen,
                // and the state check covers a record whose state part is empty.
                if (!isGPS) {
                    toast("请选择地址 ");
                    return;
                }
                if (TextUtils.isEmpty(patch_state)) {
                    toast("请选择地址 ");
                    return;
                }
                // Guards against opening a second confirmation while one is showing.
                if (createDialog != null && createDialog.isShowing()) {
                    return;
                }
                createDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Only the confirm button sends the request; both buttons close the
                            // dialog.
                            requestUpdateEmployee();
                        }
                        dialog.dismiss();
                    }
                });
                createDialog.show();
            }
        }
    }

    @Override
    public void delete_counterman_info() {
    }
    @Override
    public void update_counterman_password() {
    }
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * Any returning activity sets isUpdate, including a cancelled pick, so the back button then
     * warns before leaving.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isUpdate = true;
        // The map screen is expected to reply with result code 5, the same number as the request
        // code, rather than RESULT_OK.
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {
            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
                return;
            }
            // Missing coordinate extras default to 0.
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            patch_state = data.getStringExtra("patch_state");
            patch_city = data.getStringExtra("patch_city");
            patch_town = data.getStringExtra("patch_town");
            patch_street = data.getStringExtra("patch_street");
            patch_address = data.getStringExtra("patch_address");
            patch_time = data.getStringExtra("time").toString();
            // An empty state aborts before isGPS is set, though the address fields above already
            // hold the new values.
            if (TextUtils.isEmpty(patch_state)) {
                Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
                return;
            }
            // Joins the parts, skipping any that contain the text "null". For example, state "A",
            // city "null", town "B", street "C" and address "D" give "ABCD". The result is only
            // shown; patch_address keeps its own part.
            String address = "";
            // Example: state "A", city "null", town "B", street "C", address "D" yields "ABCD".
            if (!patch_state.toString().contains("null")) {
                address = address + patch_state;
            }
            if (!patch_city.toString().contains("null")) {
                address = address + patch_city;
            }
            if (!patch_town.toString().contains("null")) {
                address = address + patch_town;
            }
            if (!patch_street.toString().contains("null")) {
                address = address + patch_street;
            }
            if (!patch_address.toString().contains("null")) {
                address = address + patch_address;
            }
            // If the joined text still contains "null", a note that GPS could not be obtained is
            // appended.
            if (address.toString().contains("null")) {
                address = address + "无法获取GPS";
            }
            tv_address.setText(address);
            // Marks the address as chosen so submit can pass its isGPS check, then refreshes the
            // button style.
            isGPS = true;
            updataBtn();

        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            // Gallery pick: resolve a file path to read the EXIF rotation, decode and rotate the
            // bitmap, compress it and upload. A null URI or bitmap stops quietly.
            if (data != null) {
                //得到图片的全路径
                Uri uri = data.getData();
                Log.e("图片路径？？", data.getData() + "");
                if (uri == null) {
                    return;
                }
                try {
                    outImageUri = uri;
                    String path = ImageUtils.getPath(mContext, uri);
                    int degree = ImageUtils.readPictureDegree(path);
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, degree);
                    if (productBitmap == null) {
                        return;
                    }
                    // The compressed bitmap is written to a file named by the current time in
                    // milliseconds, so uploads do not share one file name.
                    File files = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap), System.currentTimeMillis() + "");
                    requestUploadImage(files);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            // Camera result: decodes tempFile through its provider URI using the rotation read
            // from the file path, then compresses and uploads like the gallery branch.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    if (tempFile == null) {
                        return;
                    }
                    Uri uriForFile = getUriForFile(mContext, tempFile);
                    int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uriForFile, degree);
                    if (productBitmap == null) {
                        return;
                    }
                    File files = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap), System.currentTimeMillis() + "");
                    requestUploadImage(files);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without mounted external storage no capture file exists, so a toast reports it.
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Sends the file to the presenter under the "img" key; the resulting path arrives in
     * uploadTempImageSuccess.
     */
    private void requestUploadImage(final File file) {
        //上传头像
        mPresenter.uploadTempImage(this, file, "img");
    }

    //修改用户信息
    private void requestUpdateEmployee() {

        // Every field goes into the request, whether changed or not; countermanId picks the record
        // and the permission flags carry the "1"/"2" strings set by the radio listeners.
        RequestCreateEmployeeBean createBean = new RequestCreateEmployeeBean();

        createBean.setContactName(contactName);
        createBean.setContactTel(contactTel);
        createBean.setImage(image);
        createBean.setSex(sex);
        createBean.setPatchState(patch_state);
        createBean.setPatchCity(patch_city);
        createBean.setPatchTown(patch_town);
        createBean.setPatchStreet(patch_street);
        createBean.setPatchAddress(patch_address);
        createBean.setAllowOrder(allowOrder);
        createBean.setAllowPrice(allowPrice);
        createBean.setAllowUnorder(allowUnorder);
        createBean.setActive(active);
        createBean.setCountermanId(countermanId);
        createBean.setAllowOrderTotal(isAllowOrderTotal);
        createBean.setAllowOrderFilter(allowOrderFilter);
        createBean.setAllowUnOrderFilter(allowUnOrderFilter);
        createBean.setAllowUnorderPrice(allowUnorderPrice);

        // The presenter sends the edit; create_counterman_info is the success callback handled
        // below.
        mPresenter.edit_counterman_info(createBean);
    }

    /**
     * 图片上传成功回调
     *
     * @param data
     */
    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean data) {
        // The uploaded path becomes the image sent on submit; the button style is refreshed so a
        // restored image can re-activate it.
        image = data.getPath();
        file_path = "";
        updataBtn();
    }

    /**
     * 监听编辑后跳转
     */
    @Override
    public void create_counterman_info() {
        // Shows a success dialog, then after 3000 ms dismisses it and finishes from the timer's
        // thread; cancel stops the timer after that single run.
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将跳转至原详情界面");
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

        // The event is posted at once, before the 3-second delay, so any subscriber can refresh
        // before this screen closes.
        EventBus.getDefault().post(new EmployeeActivonEvent());
    }

    /**
     * Active style needs all five conditions: non-empty image, name, phone and address text, and
     * isUpdate true. For example, loaded data with an image but no edit yet gives the inactive
     * style because isUpdate is false.
     */
    private void updataBtn() {
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(tv_address.getText().toString()) && isUpdate) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }
}
