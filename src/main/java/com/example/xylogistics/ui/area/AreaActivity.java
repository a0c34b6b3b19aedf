/*
 * Shows a map of service areas: it asks the presenter for area data filtered by the search
 * keywords and a warehouse kind, and draws the reply through success. The returned outline is sent
 * to GeoFenceClient as a polygon fence. Its asynchronous result comes back in
 * onGeoFenceCreateFinished, goes through the handler and reaches drawFence2Map, which draws it.
 * Shop markers are tagged with the shop id, so a tap can look the shop up in allAreaList, fill the
 * info panel and set the numbers used by the call button. Search typing is debounced through
 * handler message 11, and every reload goes through getSupplierDrawList.
 */
package com.example.xylogistics.ui.area;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.AreaPopupWindowDialog;
import com.example.xylogistics.dialog.ShowPhoneDialog;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.area.bean.AreaListBean;
import com.example.xylogistics.ui.area.contract.AreaContract;
import com.example.xylogistics.ui.area.presenter.AreaPresenter;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SoftKeyBoardListener;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view, the fence client's listener, the map's location source and
 * location callback, and the info window adapter, so all the SDK callbacks land on this one
 * activity.
 */
public class AreaActivity extends BaseTActivity<AreaPresenter> implements AreaContract.View,
        GeoFenceListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener, AMap.InfoWindowAdapter {
    private MapView mMapView;
    private GeoFenceClient fenceClient = null;
    private AMap mAMap;
    private TextView tv_cancel;
    private LinearLayout ll_search;
    private View view_line;
    private EditText et_search;
    private LinearLayout ll_clear;
    private View view_line2;
    /**
     * Holds fences already drawn, keyed by fence id. drawFence2Map checks it so a fence that
     * arrives again in a later list is not drawn twice.
     */
    private HashMap<String, GeoFence> fenceMap = new HashMap<>();
    /**
     * Collects the centre of each drawn circle and each vertex of each drawn polygon as fences are
     * drawn.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Holds the outline vertices of the latest response, in lat/lng order. success fills it,
     * addPolygonFence turns it into a fence request, and drawFence empties it after a fence is
     * drawn.
     */
    private List<LatLng> polygonPoints = new ArrayList<>();
    /**
     * Holds markers made by addPolygonMarker. removeMarkers removes them from the map and empties
     * the list after each fence draw.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * One options object reused for every marker made by addPolygonMarker. Each call only changes
     * its position before adding a marker.
     */
    private MarkerOptions markerOption = null;
    private BitmapDescriptor bitmap = null;
    private AMapLocationClient mlocationClient;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    /**
     * Sent with keywords on every load. initData may force it to "2" based on the stored supplier
     * kind, and the title popup switches it between the two values.
     */
    private String floorKind = "1";//1共享仓  2商行仓
    /**
     * The filter text for loads. It is updated on each edit and when the keyboard hides, and reset
     * to empty by the cancel button.
     */
    private String keywords = "";

    private RelativeLayout rl_store_info;
    private TextView tv_store_name;
    private TextView tv_area;
    private TextView tv_address;
    private LinearLayout ll_close;
    private TextView tv_name;
    private TextView tv_phone;
    /**
     * Numbers of the shop whose marker was last tapped. Closing the panel empties both. The call
     * button shows a chooser only when both are non-empty, and dials contactTel directly when only
     * that one is set.
     */
    private String contactTel;
    private String otherTel;
    private LinearLayout ll_call_phone;

    private AreaPopupWindowDialog areaPopupWindowDialog;
    /**
     * Unselected and selected shops of the latest response. allAreaList holds both after the area
     * flag is set, so a marker tap can find any of them by id.
     */
    private List<AreaListBean.DataBeanX.DataBean> unselect;
    private List<AreaListBean.DataBeanX.DataBean> select;
    private List<AreaListBean.DataBeanX.DataBean> allAreaList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initView(View mView) {
        mMapView = mView.findViewById(R.id.map);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        ll_search = mView.findViewById(R.id.ll_search);
        view_line = mView.findViewById(R.id.view_line);
        et_search = mView.findViewById(R.id.et_search);
        ll_clear = mView.findViewById(R.id.ll_clear);
        view_line2 = mView.findViewById(R.id.view_line2);

        rl_store_info = mView.findViewById(R.id.rl_store_info);
        tv_store_name = mView.findViewById(R.id.tv_store_name);
        tv_area = mView.findViewById(R.id.tv_area);
        tv_address = mView.findViewById(R.id.tv_address);
        ll_close = mView.findViewById(R.id.ll_close);
        tv_name = mView.findViewById(R.id.tv_name);
        tv_phone = mView.findViewById(R.id.tv_phone);
        // The store panel stays hidden until a shop marker is tapped.
        rl_store_info.setVisibility(View.GONE);
        ll_call_phone = mView.findViewById(R.id.ll_call_phone);
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        // Both privacy flags are set before any AMap client is built on this screen: the fence
        // client here and the location client in activate.
        AMapLocationClient.updatePrivacyAgree(BaseApplication.getBaseApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(BaseApplication.getBaseApplicationContext(), true, true);

        fenceClient = new GeoFenceClient(BaseApplication.getBaseApplicationContext());
        // No saved state is passed, so the map always starts fresh. This call must come before
        // init, which calls getMap on the view.
        mMapView.onCreate(null);

        // Hue 60 tints the default pin used for the shared marker options below.
        bitmap = BitmapDescriptorFactory.defaultMarker(60.0F); // 初始化点标记
        markerOption = new MarkerOptions().icon(bitmap).draggable(true);
        // init registers the fence client's pending intent and listener, so fenceClient must
        // already exist, as it does from the line above.
        init();
    }

    @Override
    protected void initData() {
        tv_title.setText("区域规划");
        img_back.setVisibility(View.VISIBLE);

        setStatusBarColor(AreaActivity.this, Color.parseColor("#FFFFFF"));
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("共享仓");
        tv_right_title_text.setTextColor(Color.parseColor("#E02020"));
        iv_image3.setVisibility(View.VISIBLE);
        iv_image3.setImageResource(R.drawable.icon_arrow_down_query_red);
        // 按供应商类型决定是否显示仓库切换
        String group = SpUtils.getString(this, "supplierKind", "");
        if ("1".equals(group)) {
            ll_right_title_text.setVisibility(View.GONE);
        } else if ("2".equals(group)) {
            ll_right_title_text.setVisibility(View.VISIBLE);
            if ("1".equals(floorKind)) {
                tv_right_title_text.setText("共享仓");
            } else {
                tv_right_title_text.setText("商行仓");
            }
        } else if ("3".equals(group)) {
            ll_right_title_text.setVisibility(View.VISIBLE);
            floorKind = "2";
            if ("1".equals(floorKind)) {
                tv_right_title_text.setText("共享仓");
            } else {
                tv_right_title_text.setText("商行仓");
            }
        } else if ("4".equals(group)) {
            ll_right_title_text.setVisibility(View.GONE);
            floorKind = "2";
        } else {
            ll_right_title_text.setVisibility(View.GONE);
            floorKind = "2";
        }

        // The first load runs after floorKind is settled, so the request uses the kind chosen
        // above.
        getSupplierDrawList();
    }

    @Override
    protected void initEvent() {
        //Gets whether the keyboard is displayed
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                view_line.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
                ll_clear.setVisibility(View.VISIBLE);

            }

            @Override
            public void keyBoardHide(int height) {
                // Moving focus to the title takes it off the search box, so the cursor leaves the
                // field once the keyboard is gone.
                tv_title.setFocusable(true);
                tv_title.setFocusableInTouchMode(true);
                tv_title.requestFocus();
                keywords = et_search.getText().toString();
                // The map is cleared before reloading because success clears it only when the
                // reply has data. An empty reply therefore leaves a blank map, not the old shapes.
                mAMap.clear();
                getSupplierDrawList();
            }
        });

        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label stays unclickable while the popup is open, so a second popup cannot be
                // stacked on the first.
                ll_right_title_text.setClickable(false);
                areaPopupWindowDialog = new AreaPopupWindowDialog(AreaActivity.this, new AreaPopupWindowDialog.OnItemClickListener() {
                    @Override
                    public void shareAction() {
                        // Picking the kind that is already active returns before dismiss, so the
                        // popup stays open and nothing reloads.
                        if ("1".equals(floorKind)) {
                            return;
                        }
                        mAMap.clear();
                        floorKind = "1";
                        tv_right_title_text.setText("共享仓");
                        getSupplierDrawList();

                        areaPopupWindowDialog.dismiss();
                    }

                    @Override
                    public void shopAction() {
                        if ("2".equals(floorKind)) {
                            return;
                        }
                        mAMap.clear();
                        floorKind = "2";
                        tv_right_title_text.setText("商行仓");
                        getSupplierDrawList();

                        areaPopupWindowDialog.dismiss();
                    }
                });
                // The popup drops below the label, shifted 34dp to the left and 5dp down.
                areaPopupWindowDialog.showAsDropDown(tv_right_title_text,
                        -DataTools.dip2px(AreaActivity.this, 34),
                        DataTools.dip2px(AreaActivity.this, 5));

                areaPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The TimerTask runs on the timer's own thread, so re-enabling the label
                        // is posted back to the UI thread. t.cancel ends that thread after its
                        // single run, which leaves the label dead for 500 ms after the popup
                        // closes.
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        ll_right_title_text.setClickable(true);
                                    }
                                });
                                t.cancel();
                            }
                        }, 500);
                    }
                });
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which sets keywords to "" and queues a
                // reload. If hiding the keyboard triggers keyBoardHide, that reloads at once with
                // the empty text too.
                view_line.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                ll_clear.setVisibility(View.GONE);
                et_search.setText("");
                keywords = "";
                hideSoftInputWindow();
                tv_title.setFocusable(true);
                tv_title.setFocusableInTouchMode(true);
                tv_title.requestFocus();
            }
        });

        ll_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Through the TextWatcher this schedules a reload with empty keywords one second
                // later.
                et_search.setText("");
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping both numbers means the call button does nothing until another shop
                // marker is tapped: with contactTel empty, neither branch dials.
                rl_store_info.setVisibility(View.GONE);
                otherTel = "";
                contactTel = "";
            }
        });

        ll_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1. Once granted: both numbers set shows the chooser dialog, only
                // contactTel set dials it directly, and an empty contactTel does nothing even when
                // otherTel is present.
                MPermissionUtils.requestPermissionsResult(AreaActivity.this, 1,
                        new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                if (!TextUtils.isEmpty(contactTel) && !TextUtils.isEmpty(otherTel)) {
                                    ShowPhoneDialog showPhoneDialog = new ShowPhoneDialog(AreaActivity.this, contactTel, otherTel);
                                    showPhoneDialog.setOnItemClickListener(new ShowPhoneDialog.OnItemClickListener() {
                                        @Override
                                        public void callStorePhone(String phoneNumber) {
                                            //点击门店电话
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                                            // ACTION_CALL needs CALL_PHONE. The permission is
                                            // checked again when the number is picked, and if it
                                            // is missing by then the call is not started.
                                            if (ActivityCompat.checkSelfPermission(AreaActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void callOtherPhone(String phoneNumber) {
                                            //点击其他电话
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                                            if (ActivityCompat.checkSelfPermission(AreaActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }
                                            startActivity(intent);
                                        }
                                    });
                                    showPhoneDialog.show();
                                } else {
                                    if (!TextUtils.isEmpty(contactTel)) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactTel));
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onPermissionDenied() {
                                Toast.makeText(AreaActivity.this, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            /**
             * 编辑框内容改变之后的回调方法，s代表编辑框现在的内容
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels any pending message 11 and posts a new one 1000 ms
                // out. Typing "a" then "b" within a second sends a single request, with "ab".
                keywords = s.toString();
                if (handler.hasMessages(11)) {
                    handler.removeMessages(11);
                }
                handler.sendEmptyMessageDelayed(11, 1000);
            }
        });
    }

    private void getSupplierDrawList() {
        // The result comes back through the presenter into success.
        showLoadingDialog();
        mPresenter.getData(keywords, floorKind);
    }

    @Override
    public void success(AreaListBean areaListBean) {
        // Only the first DataBeanX is used. The map is cleared only when the list is non-empty, so
        // a null or empty reply leaves the map as it is.
        if (areaListBean != null) {
            List<AreaListBean.DataBeanX> data = areaListBean.getData();
            if (data != null) {
                if (data.size() > 0){
                    mAMap.clear();
                    AreaListBean.DataBeanX dataBeanX = data.get(0);
                    List<AreaListBean.DataBeanX.PointBean> draw = dataBeanX.getDraw();
                    if (draw != null) {
                        if (draw.size() > 0) {
                            // polygonPoints is cleared before this load's points go in, so points
                            // of an earlier load that made no fence are not added to this one.
                            polygonPoints.clear();
                            for (int i = 0; i < draw.size(); i++) {
                                double lat = MathUtils.stringToDouble(draw.get(i).getLat());
                                double lng = MathUtils.stringToDouble(draw.get(i).getLng());
                                LatLng latLng = new LatLng(lat, lng);
                                polygonPoints.add(latLng);
                            }
                            // The fence is created asynchronously. It is drawn later, after
                            // onGeoFenceCreateFinished and handler case 0.
                            addFence();
                        }
                    }
                    // The list is rebuilt on every non-empty reply, even when both shop lists are
                    // empty, so taps cannot match shops from an earlier load.
                    allAreaList.clear();
                    unselect = dataBeanX.getData();
                    if (unselect != null) {
                        if (unselect.size() > 0) {
                            for (int i = 0; i < unselect.size(); i++) {
                                // The area flag decides the panel badge on tap: false shows 普通 and
                                // true shows 城区.
                                unselect.get(i).setArea(false);
                            }
                            allAreaList.addAll(unselect);
                            // Flag 1 gives light-blue markers for unselected shops. Flag 2 below
                            // gives blue markers for selected ones.
                            addMarkersToMap(unselect, 1);
                        }
                    }

                    select = dataBeanX.getSelect();
                    if (select != null) {
                        if (select.size() > 0) {
                            for (int i = 0; i < select.size(); i++) {
                                select.get(i).setArea(true);
                            }
                            allAreaList.addAll(select);
                            addMarkersToMap(select, 2);
                        }
                    }

                    String gps = data.get(0).getGps();
                    if (!TextUtils.isEmpty(gps)) {
                        if (gps.split(",").length > 1) {
                            String[] site = gps.split(",");
                            // The gps string is "lng,lat". site[1] is the latitude and site[0] the
                            // longitude. A value with nothing after the comma gets no marker.
                            LatLng latLng = new LatLng(MathUtils.stringToDouble(site[1]), MathUtils.stringToDouble(site[0]));
                            MarkerOptions siteMarker = new MarkerOptions().icon(BitmapDescriptorFactory
                                            .fromResource(R.drawable.icon_area_local_red))
                                    .anchor(0.5f, 0.5f).position(latLng).draggable(true);
                            mAMap.addMarker(siteMarker);
                            // CameraPosition takes target, zoom, tilt and bearing, so this is zoom
                            // 10, tilt 0 and bearing 30. The zoomBy(1) that follows ends at zoom
                            // 11.
                            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 10f, 0f, 30f));
                            mAMap.moveCamera(mCameraUpdate);
                            mAMap.moveCamera(CameraUpdateFactory.zoomBy(1));
                        }
                    }
                }
            }
        }
    }

    private void init() {
        // The map is fetched and set up only the first time. Receiver and fence registration below
        // run on every call.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(true);
            // Zooms 6 levels in from the map's starting camera.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
        // 注册接收广播
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        registerReceiver(mGeoFenceReceiver, filter);
        // The pending intent uses the same action string as the filter, so fence status broadcasts
        // from the client reach mGeoFenceReceiver.
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);

        fenceClient.setGeoFenceListener(this);

        // 设置希望侦听的围栏触发行为，只侦听进入事件
        fenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        mAMap.setOnMapClickListener(this); // 对amap添加单击地图事件监听器
        // 设置定位监听
        mAMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));// 设置小蓝点的图标
        // A fully transparent stroke of width 0 and a transparent fill hide the accuracy circle,
        // leaving only the icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle forwarded to it. Pause and destroy are passed on
        // below in the same way.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Overridden without calling super, so neither the activity nor the map writes anything into
     * outState. This matches onCreate(null) in createView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Pairs with registerReceiver in init.
        unregisterReceiver(mGeoFenceReceiver);
        // A search reload still waiting for its debounce would run on the closed screen.
        handler.removeMessages(11);

        SoftKeyBoardListener.removeGlobalOnLayoutListener();

        if (fenceClient != null) {
            // Removes the fences this client created.
            fenceClient.removeGeoFence();
        }
    }

    /**
     * 标识
     */
    private static final String GEOFENCE_BROADCAST_ACTION = "com.zxgp.xylogisticsSupplier";

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> fenceList, int errorCode, String customId) {
        // Hands the result to the handler: what 0 with the custom id on success, what 1 with the
        // error code otherwise. On success fenceList is replaced by the new list, which
        // drawFence2Map reads. The custom id here is the "" passed by addPolygonFence.
        Message msg = Message.obtain();
        if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
            this.fenceList = fenceList;
            msg.obj = customId;
            msg.what = 0;
        } else {
            msg.arg1 = errorCode;
            msg.what = 1;
        }
        handler.sendMessage(msg);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A client is built only when none exists. A repeated activate while one exists just swaps
        // the listener.
        if (mlocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyAgree(BaseApplication.getBaseApplicationContext(), true);
                AMapLocationClient.updatePrivacyShow(BaseApplication.getBaseApplicationContext(), true, true);
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                // 设置定位监听
                mlocationClient.setLocationListener(this);
                // 设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位参数
                mLocationOption.setOnceLocation(true);
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulling the client lets the next activate build a fresh one.
        mlocationClient = null;
    }

    void drawFence2Map() {
        // Runs off the UI thread. Under lock it walks the latest fenceList, skips ids already in
        // fenceMap, draws the rest and records each one. Any Throwable ends the pass with nothing
        // logged.
        new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        if (fenceList == null || fenceList.isEmpty()) {
                            return;
                        }
                        for (final GeoFence geoFence : fenceList) {
                            if (fenceMap.containsKey(geoFence.getFenceId())) {
                                continue;
                            }
                            drawFence(geoFence);
                            //保存到本地实例中
                            fenceMap.put(geoFence.getFenceId(), geoFence);
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }.start();
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with error code 0 go to the map's listener. Others are logged with their code and
        // info. After deactivate, mListener is null and fixes are dropped.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void onMapClick(LatLng point) {

    }

    /**
     * Replaced on each successful fence creation and read by drawFence2Map.
     */
    List<GeoFence> fenceList = new ArrayList<>();

    private void drawFence(GeoFence fence) {
        // A type that matches no case draws nothing, but the points and markers are still cleared
        // below.
        switch (fence.getType()) {
            case GeoFence.TYPE_ROUND: // 绘制圆形围栏
                drawCircle(fence);
                break;
            case GeoFence.TYPE_POLYGON: // 绘制多边形围栏
                drawPolygon(fence);
                break;
            case 2: // 按圆形绘制
                drawCircle(fence);
                break;
            case 3: // 按多边形绘制
                drawPolygon(fence);
                break;
        }
        // Emptying the points after a draw means the next fence request must come from a new
        // success.
        polygonPoints.clear();
        removeMarkers();
    }

    private void drawCircle(GeoFence fence) {
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        // The circle uses the fence's own centre and radius. Its centre is also added to the
        // bounds.
        mAMap.addCircle(new CircleOptions().center(center)
                .radius(fence.getRadius()).strokeColor(Const.STROKE_COLOR)
                .fillColor(Const.FILL_COLOR).strokeWidth(5));

        boundsBuilder.include(center);
    }

    private void drawPolygon(GeoFence fence) {
        // A null or empty point list draws nothing. Otherwise each sub-list becomes its own
        // polygon, and every vertex is added to the bounds.
        List<List<DPoint>> pointList = fence.getPointList();
        if (null == pointList || pointList.isEmpty()) {
            return;
        }
        for (List<DPoint> subList : pointList) {
            List<LatLng> lst = new ArrayList<>();
            PolygonOptions polygonOption = new PolygonOptions();
            for (DPoint point : subList) {
                lst.add(new LatLng(point.getLatitude(), point.getLongitude()));
                boundsBuilder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }

            polygonOption.addAll(lst);

            polygonOption.strokeColor(Const.STROKE_COLOR)
                    .fillColor(Const.FILL_COLOR).strokeWidth(5);

            mAMap.addPolygon(polygonOption);
        }
    }

    private void addPolygonMarker(LatLng latLng) {
        // The shared options are moved and reused, so each marker is placed at the position set
        // just before addMarker.
        markerOption.position(latLng);
        Marker marker = mAMap.addMarker(markerOption);
        markerList.add(marker);
    }

    private void removeMarkers() {
        // Each marker is taken off the map before the list is emptied, so none stays drawn without
        // a reference.
        if (markerList != null && markerList.size() > 0) {
            for (Marker marker : markerList) {
                marker.remove();
            }
            markerList.clear();
        }
    }

    private void addFence() {
        addPolygonFence();
    }

    private void addPolygonFence() {
        // A polygon needs at least 3 points. With fewer, no fence is requested and the points stay
        // in the list until the next load replaces them.
        if (polygonPoints == null || polygonPoints.size() < 3) {
            return;
        }
        List<DPoint> minPoints = new ArrayList<>();
        for (LatLng latLng : polygonPoints) {
            minPoints.add(new DPoint(latLng.latitude, latLng.longitude));
        }
        fenceClient.addGeoFence(minPoints, "");
    }

    /**
     * Guards the fenceList walk and the fenceMap updates in drawFence2Map.
     */
    Object lock = new Object();

    /**
     * Message 0 draws new fences, message 11 is the debounced search reload, and messages 1 and 2
     * carry an error code and a status text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x0:
                    StringBuffer sb = new StringBuffer();
                    sb.append("添加围栏成功");
                    String customId = (String) msg.obj;
                    if (!TextUtils.isEmpty(customId)) {
                        sb.append("customId: ").append(customId);
                    }
                    drawFence2Map();
                    break;
                case 0x1:
                    int errorCode = msg.arg1;
                    break;
                case 0x2:
                    String statusStr = (String) msg.obj;
                    break;
                case 11:
                    // The map is cleared here for the same reason as on keyboard hide: success
                    // clears it only when the reply has data.
                    mAMap.clear();
                    getSupplierDrawList();
                    break;
            }
        }
    };

    /**
     * GeoFence 围栏广播
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Connectivity broadcasts also pass the filter, and this check ignores them.
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                String customId = bundle.getString("customId");
                String fenceId = bundle.getString("fenceid");
                //status标识的是当前的围栏状态，不是围栏行为
                int status = bundle.getInt("event");
                StringBuffer sb = new StringBuffer();
                switch (status) {
                    case GeoFence.STATUS_LOCFAIL:
                        sb.append("定位失败");
                        break;
                    case GeoFence.STATUS_IN:
                        sb.append("进入围栏 ");
                        break;
                    case GeoFence.STATUS_OUT:
                        sb.append("离开围栏 ");
                        break;
                    case GeoFence.STATUS_STAYED:
                        sb.append("停留在围栏内 ");
                        break;
                    default:
                        break;
                }
                // Ids are appended for every status except a location failure.
                if (status != GeoFence.STATUS_LOCFAIL) {
                    if (!TextUtils.isEmpty(customId)) {
                        sb.append(" customId: " + customId);
                    }
                    sb.append(" fenceId: " + fenceId);
                }

                String str = sb.toString();
                Message msg = Message.obtain();
                msg.obj = str;
                msg.what = 2;
                // The status text goes to the handler as message 2.
                handler.sendMessage(msg);
            }
        }
    };

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Example of the gps format "lng,lat": "113.2,23.1" gives LatLng(23.1, 113.2). Beans with a
     * null gps, no comma or an empty part get no marker. A flag other than 1 or 2 adds none. Each
     * marker's snippet is the shop id, which the click listener matches against allAreaList.
     */
    private void addMarkersToMap(List<AreaListBean.DataBeanX.DataBean> dataBeans, int flag) {
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getGps() != null) {
                if (dataBeans.get(i).getGps().contains(",")) {
                    String[] site = dataBeans.get(i).getGps().split(",");
                    if (site.length > 1 && !TextUtils.isEmpty(site[0]) && !TextUtils.isEmpty(site[1])) {
                        try {
                            LatLng latLng = new LatLng(MathUtils.stringToDouble(site[1]), MathUtils.stringToDouble(site[0]));
                            if (flag == 1) {//浅蓝色点
                                MarkerOptions siteMarker = new MarkerOptions().icon(BitmapDescriptorFactory
                                                .fromResource(R.drawable.icon_area_local_qblue))
                                        .anchor(0.5f, 0.5f).position(latLng).title(dataBeans.get(i).getShopName())
                                        .snippet(dataBeans.get(i).getId()).draggable(true);
                                mAMap.addMarker(siteMarker);
                            } else if (flag == 2) {//蓝色点
                                MarkerOptions siteMarker = new MarkerOptions().icon(BitmapDescriptorFactory
                                                .fromResource(R.drawable.icon_area_local_blue))
                                        .anchor(0.5f, 0.5f).position(latLng).title(dataBeans.get(i).getShopName())
                                        .snippet(dataBeans.get(i).getId()).draggable(true);
                                mAMap.addMarker(siteMarker);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Builds a new listener on every call. It reads allAreaList when a tap happens, so it sees
        // whichever shops the latest success stored.
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.hideInfoWindow();
                for (int i = 0; i < allAreaList.size(); i++) {
                    AreaListBean.DataBeanX.DataBean dataBean = allAreaList.get(i);
                    // Only shop markers added here carry the shop id as their snippet. The loop
                    // stops at the first shop whose id matches.
                    if (dataBean.getId().equals(marker.getSnippet())) {
                        tv_store_name.setText(dataBean.getShopName());
                        tv_address.setText(dataBean.getAddress());
                        tv_name.setText(dataBean.getContactName());
                        tv_phone.setText(dataBean.getContactTel());
                        rl_store_info.setVisibility(View.VISIBLE);

                        contactTel = dataBean.getContactTel();
                        otherTel = dataBean.getOtherTel();

                        //common 普通 area  城区
                        if (dataBean.isArea()) {
                            tv_area.setText("城区");
                            tv_area.setBackgroundResource(R.drawable.bg_round_blue_26);
                        } else {
                            tv_area.setText("普通");
                            tv_area.setBackgroundResource(R.drawable.bg_round_blue_26_2);
                        }
                        break;
                    }
                }
                return false;
            }
        };

        // A later call replaces both the listener and the adapter with equivalent ones.
        mAMap.setOnMarkerClickListener(markerClickListener);
        mAMap.setInfoWindowAdapter(this);
    }

}
