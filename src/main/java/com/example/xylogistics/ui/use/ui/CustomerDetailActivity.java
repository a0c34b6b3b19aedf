/*
 * Shows the detail of one customer shop and lets the user act on it. initData takes shopId from
 * the launching intent and asks the presenter for the detail. The presenter answers in
 * get_shop_detail, which fills the views and caches phone numbers, coordinates, image URLs,
 * gpsState and the whole bean in fields. The click handlers set up in initEvent read those cached
 * fields, so they only have data once that callback has run. The title-bar action depends on
 * gpsState: it opens a location picker whose result goes back to the presenter as a correction, or
 * it opens an edit screen whose success closes this one.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.ShowPhoneDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.create.ui.UpdateClientInfoActivity;
import com.example.xylogistics.ui.use.bean.AreaNameBean;
import com.example.xylogistics.ui.use.bean.CustomerDetailBean;
import com.example.xylogistics.ui.use.bean.CustomerInfoBean;
import com.example.xylogistics.ui.use.contract.CustomerContract;
import com.example.xylogistics.ui.use.presenter.CustomerPresenter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistiics.GPS.MapForChoosing;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */

public class CustomerDetailActivity extends BaseTActivity<CustomerPresenter> implements CustomerContract.View, INaviInfoCallback {


    private TextView tv_status;
    private LinearLayout ll_phone_number;
    private LinearLayout ll_cell_phone;
    private LinearLayout ll_map_nav;
    /**
     * Read from the intent extras. It stays null when the intent has no extras, and that null is
     * still sent to the presenter.
     */
    private String shopId;
    private TextView tv_store_name;
    private TextView tv_storeNo;
    private TextView tv_shopContact;
    private TextView tv_sex;
    private TextView tv_phone;
    private TextView tv_phone2;
    private TextView tv_address;
    private Context mContext;
    private ShowPhoneDialog showPhoneDialog;
    private ImageView iv_store;
    private TextView tv_correctName;
    private TextView tv_reason;
    private LinearLayout ll_related_info;
    private ImageView iv_arrow;
    private LinearLayout ll_info_arrow;
    private LinearLayout ll_info;
    private TextView tv_info_store;
    private TextView tv_info_name;
    private TextView tv_info_sex;
    private TextView tv_info_mobile;
    private TextView tv_info_phone;
    private TextView tv_info_address;
    private TextView tv_info_submit_name;
    private TextView tv_info_check_name;
    private TextView tv_info_check_time;
    private ImageView iv_business;
    private LinearLayout ll_new_address_info;
    private TextView tv_new_address;
    /**
     * Both are cached from the detail bean; otherTel is dialed from the landline row.
     */
    private String storeImageUrl, otherTel;
    private String businessLicense;
    private String shopTel;
    private String mdname;
    /**
     * shopLat and shopLng start as the strings from the detail bean. onActivityResult overwrites
     * them with the picked coordinates, so later navigation heads to the newly picked point.
     */
    private String shopLat;
    private String shopLng;
    /**
     * Whether the related-info panel is expanded; it starts collapsed and each tap on its arrow
     * row flips it.
     */
    private boolean isShowRelatedInfo = false;
    private String[] LOCATION_PERMISSION = {"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Kept so that the rejected state can pass the full record as JSON to the edit screen.
     */
    private CustomerDetailBean detailBean;
    /**
     * onActivityResult only acts when the result code equals the request code, so each launched
     * screen must return its own code as the result code.
     */
    private static final int REQUEST_RESUMBMIT_CODE = 0x01;//重新提交
    private static final int REQUEST_SELECT_ADDRESS_CODE = 0x05;
    private String patch_state;
    private String patch_city;
    private String patch_town;
    private String patch_street;
    private String patch_address;
    /**
     * Longitude and latitude stay 0.0 until a location is picked; put_shop_correct treats a
     * longitude of 0 as no location.
     */
    private double longitude;
    private double latitude;
    /**
     * Holds 0 until the detail loads, so before that the title-bar action matches no branch and
     * does nothing.
     */
    private int gpsState;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    /**
     * Binds every view used later. The related-info section is looked up on the activity, while
     * the rest is looked up on the passed view.
     */
    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        // Sets the status bar to white to match the page background.
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        iv_business = view.findViewById(R.id.iv_business);
        tv_status = view.findViewById(R.id.tv_status);
        iv_store = view.findViewById(R.id.iv_store);
        ll_phone_number = view.findViewById(R.id.ll_phone_number);
        ll_cell_phone = view.findViewById(R.id.ll_cell_phone);
        ll_map_nav = view.findViewById(R.id.ll_map_nav);

        tv_store_name = view.findViewById(R.id.tv_store_name);
        tv_storeNo = view.findViewById(R.id.tv_storeNo);
        tv_shopContact = view.findViewById(R.id.tv_shopContact);
        tv_sex = view.findViewById(R.id.tv_sex);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone2 = view.findViewById(R.id.tv_phone2);
        tv_address = view.findViewById(R.id.tv_address);
        ll_correct = view.findViewById(R.id.ll_correct);
        tv_correctName = view.findViewById(R.id.tv_correctName);
        tv_reason = view.findViewById(R.id.tv_reason);

        ll_new_address_info = view.findViewById(R.id.ll_new_address_info);
        tv_new_address = view.findViewById(R.id.tv_new_address);


        //有关联信息
        ll_related_info = findViewById(R.id.ll_related_info);
        ll_info_arrow = findViewById(R.id.ll_info_arrow);
        iv_arrow = findViewById(R.id.iv_arrow);
        ll_info = findViewById(R.id.ll_info);
        tv_info_store = findViewById(R.id.tv_info_store);
        tv_info_name = findViewById(R.id.tv_info_name);
        tv_info_sex = findViewById(R.id.tv_info_sex);
        tv_info_mobile = findViewById(R.id.tv_info_mobile);
        tv_info_phone = findViewById(R.id.tv_info_phone);
        tv_info_address = findViewById(R.id.tv_info_address);
        tv_info_submit_name = findViewById(R.id.tv_info_submit_name);
        tv_info_check_name = findViewById(R.id.tv_info_check_name);
        tv_info_check_time = findViewById(R.id.tv_info_check_time);
        ll_info_mobile = findViewById(R.id.ll_info_mobile);
        ll_info_phone = findViewById(R.id.ll_info_phone);
        iv_info_mobile = findViewById(R.id.iv_info_mobile);
        iv_info_phone = findViewById(R.id.iv_info_phone);
    }

    /**
     * mContext must be set here because the click handlers and callPhone use it for toasts and for
     * starting activities.
     */
    @Override
    protected void initData() {
        mContext = this;

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getString("shopId", "");
        }
        // The result comes back asynchronously through get_shop_detail below.
        mPresenter.get_shop_detail(shopId);
    }

    /**
     * 点击重新校准后 获取校准请求
     */
    public void put_shop_correct() {
        // isGPS only becomes true in onActivityResult, after the picker returns a non-empty
        // patch_state. Calling this earlier only shows a prompt.
        if (!isGPS) {
            toast("请获取位置！");
            return;
        }
        String shopLocation = "";
        // With no longitude an empty location string is sent. Otherwise the order is longitude
        // then latitude, for example 120.1 and 30.2 give "120.1,30.2".
        if (longitude == 0) {
            shopLocation = "";
        } else {
            shopLocation = longitude + "," + latitude;
        }
        // The address parts are the ones last returned by the map picker; they are null if the
        // picker never returned them.
        mPresenter.put_shop_correct(shopId, shopLocation, patch_state, patch_city, patch_town, patch_street, patch_address);
    }

    @Override
    protected void initEvent() {
        //重新校准
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //GPS状态   1未审核  2 已审核  3 未校准  4 校准中  5 已拒绝
                if (gpsState == 2 || gpsState == 3 || gpsState == 4) {
                    // PermissionHelper's callback must return a value, which is why each lambda
                    // ends with return null.
                    PermissionHelper.INSTANCE.request(CustomerDetailActivity.this, PermissionHelper.INSTANCE.getLocatioPermissions(), () -> {
                        ll_right_title_text.setClickable(false);
                        Intent intent2 = new Intent(getApplication(), MapForChoosing.class);
                        startActivityForResult(intent2, REQUEST_SELECT_ADDRESS_CODE);
                        return null;
                    });
                } else if (gpsState == 5) {
                    ll_right_title_text.setClickable(false);
                    Intent intent = new Intent(mContext, UpdateClientInfoActivity.class);
                    // The edit screen gets the cached bean serialized with the shared Gson
                    // instance, along with the shop id.
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                    intent.putExtra("shopId", shopId);
                    startActivityForResult(intent, REQUEST_RESUMBMIT_CODE);
                }
            }
        });

        //关联信息
        ll_info_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the expanded state, then matches the panel visibility and the arrow icon
                // to it.
                isShowRelatedInfo = !isShowRelatedInfo;
                if (isShowRelatedInfo) {
                    ll_info.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_info.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.drawable.icon_arrow_down_product_detail);
                }
            }
        });

        //导航
        ll_map_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper.INSTANCE.request(CustomerDetailActivity.this, PermissionHelper.INSTANCE.getAmapLocationPermissions(), () -> {
                    // This check only stops navigation when both coordinates are null, which is
                    // the case before the detail has loaded.
                    if (shopLng == null && shopLat == null) {
                        Toast.makeText(getApplication(), "导航失败未获取到门店经纬度", Toast.LENGTH_LONG).show();
                        return null;
                    }
                    // LatLng takes latitude first. The cached strings are converted through
                    // MathUtils.stringToDouble.
                    LatLng shopPoint = new LatLng(MathUtils.stringToDouble(shopLat), MathUtils.stringToDouble(shopLng));
                    // The start point and waypoint list are left null and only the shop is given
                    // as the destination, with mdname as its label, in driving mode.
                    AmapNaviParams params = new AmapNaviParams(null, null, new Poi(mdname, shopPoint, ""), AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true);
                    // This activity is passed as the navigation callback; its overrides at the end
                    // of the class are all empty.
                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, CustomerDetailActivity.this);
                    return null;
                });
            }
        });

        //手机号
        ll_cell_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every call to callPhone in this class passes null as the second number, so it
                // dials the single number directly.
                callPhone(shopTel, null);
            }
        });
        //门店号
        ll_phone_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(otherTel, null);
            }
        });
        //手机
        ll_info_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The related numbers are read back from the displayed text. A "-" there is the
                // placeholder for no number, so the tap is ignored.
                String phone = tv_info_mobile.getText().toString();
                if (!TextUtils.isEmpty(phone) && !"-".equals(phone)) {
                    callPhone(phone, null);
                }
            }
        });
        //座机
        ll_info_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = tv_info_phone.getText().toString();
                if (!TextUtils.isEmpty(phone) && !"-".equals(phone)) {
                    callPhone(phone, null);
                }
            }
        });

        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full-size viewer with a one-element list; an empty URL only shows a
                // no-image message.
                if (!TextUtils.isEmpty(storeImageUrl)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(storeImageUrl);
                    ShowOriginPicActivity.navigateTo((Activity) mContext, storeImageUrl, list);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        iv_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(businessLicense)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(businessLicense);
                    ShowOriginPicActivity.navigateTo((Activity) mContext, businessLicense, list);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Shows a message and stops when both numbers are empty. Otherwise it requests CALL_PHONE with
     * request code 1. Once granted, an empty phone2 means phone is dialed directly, unless phone
     * is empty or the literal string "false". A non-empty phone2 shows a dialog where the user
     * picks either number.
     */
    public void callPhone(String phone, String phone2) {
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(phone2)) {
            Toast.makeText(mContext, "没有门店电话", Toast.LENGTH_SHORT).show();
            return;
        }
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        if (TextUtils.isEmpty(phone2)) {
                            if (TextUtils.isEmpty(phone) || phone.equals("false")) {
                                Toast.makeText(mContext, "没有门店电话", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                // ACTION_CALL needs CALL_PHONE at runtime, and starting it without
                                // the permission throws a SecurityException, so the grant is
                                // checked again right before the call.
                                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                                    toast("请开启拨打电话权限");
                                else
                                    mContext.startActivity(intent2);
                            }
                        } else {
                            // If a dialog from an earlier tap is still showing, the call returns
                            // without creating a second one.
                            if (showPhoneDialog != null) {
                                if (showPhoneDialog.isShowing()) {
                                    return;
                                }
                            }
                            // A new dialog is built on each call so it always holds the current
                            // pair of numbers.
                            showPhoneDialog = new ShowPhoneDialog(mContext, phone, phone2);
                            showPhoneDialog.setOnItemClickListener(new ShowPhoneDialog.OnItemClickListener() {
                                @Override
                                public void callStorePhone(String tel) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                                        toast("请开启拨打电话权限");
                                    else
                                        mContext.startActivity(intent);
                                }

                                @Override
                                public void callOtherPhone(String tel) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                                        toast("请开启拨打电话权限");
                                    else
                                        mContext.startActivity(intent);
                                }
                            });
                            showPhoneDialog.show();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        // Denial only shows a message telling the user to grant the permission in
                        // settings.
                        Toast.makeText(mContext, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * These views are declared here but, like the others, assigned in initView.
     */
    private LinearLayout ll_correct;
    private LinearLayout ll_info_phone;
    private LinearLayout ll_info_mobile;
    private ImageView iv_info_mobile;
    private ImageView iv_info_phone;

    /**
     * Returning null supplies no custom view to the AMap route page; the same holds for the next
     * two overrides.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    /**
     * Part of the shared customer contract; this screen does not use shop lists or areas, so this
     * and get_shop_area are left empty.
     */
    @Override
    public void get_shop_list(List<CustomerInfoBean> shopList) {

    }

    @Override
    public void get_shop_area(List<AreaNameBean> areas) {

    }

    /**
     * Caches the fields the click handlers need, then fills the views. It then applies the
     * gpsState-specific status text, color and title action, and finally fills or hides the
     * related-info section.
     */
    @Override
    public void get_shop_detail(CustomerDetailBean data) {
        // A null detail leaves every view and cached field unchanged and only shows an error tip.
        if (data != null) {
            detailBean = data;
            storeImageUrl = data.getShopImage();
            mdname = data.getShopName();
            shopTel = data.getShopTel();
            otherTel = data.getOtherTel();
            shopLat = data.getShopLat();
            shopLng = data.getShopLng();
            businessLicense = data.getBusinessLicense();


            // Both images are loaded with rounded corners, with the same placeholder drawable used
            // while loading or when there is no URL.
            GlideUtils.loadImageRound(mContext, storeImageUrl, R.drawable.mdzwt, iv_store);
            GlideUtils.loadImageRound(mContext, businessLicense, R.drawable.mdzwt, iv_business);

            tv_store_name.setText(data.getShopName());
            tv_storeNo.setText(data.getShopNo());
            tv_shopContact.setText(data.getShopContact());
            // Only 1 shows male; every other value, including 0, shows female.
            if (data.getShopSex() == 1) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            tv_phone.setText(data.getShopTel());

            // setFlags replaces all paint flags with the underline flag alone, which clears
            // anti-aliasing. That is why anti-aliasing is switched back on right after.
            tv_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_phone.getPaint().setAntiAlias(true);//抗锯齿

            if (!TextUtils.isEmpty(otherTel)) {
                tv_phone2.setText(data.getOtherTel());
                tv_phone2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                tv_phone2.getPaint().setAntiAlias(true);//抗锯齿
            } else {
                // Without a second number the whole landline row is hidden, so its call handler
                // cannot be reached.
                ll_phone_number.setVisibility(View.GONE);
            }

            // Addresses longer than 14 characters are cut to their first 14 plus "...". For
            // example, a 20-character address shows as 17 characters.
            if (!TextUtils.isEmpty(data.getShopAddress()) && data.getShopAddress().length() > 14) {
                tv_address.setText(data.getShopAddress().substring(0, 14) + "...");
            } else {
                tv_address.setText(data.getShopAddress());
            }
            // Both optional panels are hidden first; only states 5 and 4 turn them back on below.
            ll_correct.setVisibility(View.GONE);
            ll_new_address_info.setVisibility(View.GONE);
            gpsState = data.getGpsState();//GPS状态   1未审核  2 已审核  3 未校准  4 校准中  5 已拒绝

            // State 1 never touches the title action, so it keeps whatever visibility it already
            // had.
            if (gpsState == 1) {  //1未审核
                tv_status.setText("未审核");
                tv_status.setTextColor(Color.parseColor("#D50000"));
                ll_related_info.setVisibility(View.GONE);
            } else if (gpsState == 2) {//2  已审核
                tv_status.setText("已审核");
                tv_status.setTextColor(Color.parseColor("#1677FF"));
                ll_right_title_text.setVisibility(View.VISIBLE);
                tv_right_title_text.setText("重新校准");
                tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
                ll_related_info.setVisibility(View.VISIBLE);
            } else if (gpsState == 3) {//3未校准
                tv_status.setText("未校准");
                tv_status.setTextColor(Color.parseColor("#0288D1"));
                ll_right_title_text.setVisibility(View.VISIBLE);
                tv_right_title_text.setText("校准");
                tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
                ll_related_info.setVisibility(View.VISIBLE);
            } else if (gpsState == 4) {//4  校准中
                tv_status.setText("校准中");
                tv_status.setTextColor(Color.parseColor("#26C6DA"));
                ll_right_title_text.setVisibility(View.VISIBLE);
                tv_right_title_text.setText("重新校准");
                tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
                // State 4 shows the pending new address. An empty new address keeps the panel's
                // existing text.
                ll_new_address_info.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getNewAddress())) {
                    tv_new_address.setText(data.getNewAddress());
                }
                ll_related_info.setVisibility(View.VISIBLE);
            } else if (gpsState == 5) {//5已拒绝
                tv_status.setText("已拒绝");
                tv_status.setTextColor(Color.parseColor("#546E7A"));
                ll_right_title_text.setVisibility(View.VISIBLE);
                tv_right_title_text.setText("重新提交");
                tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
                // State 5 shows who did the correction and the rejection reason, and the title
                // action becomes resubmit.
                ll_correct.setVisibility(View.VISIBLE);
                tv_correctName.setText(data.getCorrectName());
                tv_reason.setText(data.getReason());
                ll_related_info.setVisibility(View.GONE);
            }

            // This runs after the state chain. A missing related record, or one with no shop name,
            // hides the section in every state. Filling it does not make it visible again, so it
            // stays hidden in states 1 and 5.
            CustomerDetailBean.RelateInfoBean relateInfo = data.getRelateInfo();
            if (relateInfo == null || TextUtils.isEmpty(relateInfo.getShopName())) {
                ll_related_info.setVisibility(View.GONE);
            } else {
                tv_info_store.setText(relateInfo.getShopName());
                tv_info_name.setText(relateInfo.getContactName());
                // Here sex arrives as a string, so only "1" maps to male.
                if ("1".equals(relateInfo.getContactSex())) {
                    tv_info_sex.setText("男");
                } else {
                    tv_info_sex.setText("女");
                }
                tv_info_mobile.setText(relateInfo.getContactTel());
                // A "-" number hides its call icon; the click handlers in initEvent also ignore
                // "-".
                if ("-".equals(relateInfo.getContactTel())) {
                    iv_info_mobile.setVisibility(View.GONE);
                }
                tv_info_phone.setText(relateInfo.getOtherTel());
                if ("-".equals(relateInfo.getOtherTel())) {
                    iv_info_phone.setVisibility(View.GONE);
                }
                tv_info_address.setText(relateInfo.getAddressStreet());
                tv_info_submit_name.setText(relateInfo.getSubmitName());
                tv_info_check_name.setText(relateInfo.getExamName());
                tv_info_check_time.setText(relateInfo.getExamDate());
                // GPSInfo holds longitude first, so split[1] becomes the latitude. For example,
                // "120.1,30.2" gives LatLng(30.2, 120.1). The tap-to-navigate listener is only
                // attached when the string contains a comma.
                String gpsInfo = relateInfo.getGPSInfo();
                if (!TextUtils.isEmpty(gpsInfo) && gpsInfo.contains(",")) {
                    String[] split = gpsInfo.split(",");
                    tv_info_address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionHelper.INSTANCE.request(CustomerDetailActivity.this, PermissionHelper.INSTANCE.getAmapLocationPermissions(), () -> {
                                if (split.length < 2 || (split[0] == null && split[1] == null)) {
                                    Toast.makeText(getApplication(), "导航失败未获取到门店经纬度", Toast.LENGTH_LONG).show();
                                    return null;
                                }
                                LatLng shopPoint = new LatLng(MathUtils.stringToDouble(split[1]), MathUtils.stringToDouble(split[0]));
                                AmapNaviParams params = new AmapNaviParams(null, null, new Poi(relateInfo.getShopName(), shopPoint, ""), AmapNaviType.DRIVER);
                                params.setUseInnerVoice(true);
                                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, CustomerDetailActivity.this);
                                return null;
                            });
                        }
                    });
                }
            }
        } else {
            showTips("数据错误");
        }
    }

    /**
     * Set true only after a usable location result arrives; put_shop_correct checks it.
     */
    private boolean isGPS = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The title action was disabled when either screen was launched, so it is enabled again
        // for any result, including a cancel.
        ll_right_title_text.setClickable(true);
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {
            // A matching result code with no intent means there is no location, so nothing is
            // stored.
            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
                return;
            }
            // Missing extras default to 0.0, which put_shop_correct then treats as no location.
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            patch_state = data.getStringExtra("patch_state");
            patch_city = data.getStringExtra("patch_city");
            patch_town = data.getStringExtra("patch_town");
            patch_street = data.getStringExtra("patch_street");
            patch_address = data.getStringExtra("patch_address");
            // The picked point replaces the cached shop coordinates through string concatenation,
            // for example 30.5 becomes "30.5".
            shopLat = latitude + "";
            shopLng = longitude + "";
            // An empty province part stops the flow before isGPS is set, so no correction is sent.
            if (TextUtils.isEmpty(patch_state)) {
                Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
                return;
            }
            String tx = "";
            // Each address part is appended only if it does not contain the text "null".
            if (!patch_state.toString().contains("null")) {
                tx += patch_state;
            }
            if (!patch_city.toString().contains("null")) {
                tx += patch_city;
            }
            if (!patch_town.toString().contains("null")) {
                tx += patch_town;
            }
            if (!patch_street.toString().contains("null")) {
                tx += patch_street;
            }
            if (!patch_address.toString().contains("null")) {
                tx += patch_address;
            }
            if (tx.toString().contains("null")) {
            }
            // The flag is set just before the submit call because put_shop_correct refuses to run
            // while it is false.
            isGPS = true;
            put_shop_correct();
        } else if (requestCode == REQUEST_RESUMBMIT_CODE && resultCode == REQUEST_RESUMBMIT_CODE) {
            // A successful resubmit closes the detail screen instead of reloading it.
            finish();
        }
    }

    /**
     * All navigation callbacks from the AMap route page are empty, so this screen does not react
     * to route calculation, progress, arrival or settings changes.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    /**
     * Leaving the route page returns to this screen with its views unchanged, since nothing here
     * is refreshed on exit.
     */
    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }
}
