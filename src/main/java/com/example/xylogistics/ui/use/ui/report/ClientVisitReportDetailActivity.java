/*
 * Shows the detail of one client visit: the shop, the visit record, sign-in and sign-out clock
 * results, photos, a note and the orders placed during the visit. initData reads the visit id from
 * the launching intent and asks the presenter for that visit. The getInfo view callback then fills
 * every section from the returned VisitDetailBean and links the order list and the abnormal clock
 * rows to further screens. Each section header toggles its content through onClick, which keeps
 * one boolean per section paired with an arrow icon. The shop number and the other number saved by
 * getInfo are dialled through callPhone after the call permission is granted.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryClientVisitDetail_tipDialog;
import com.example.xylogistics.dialog.ShowPhoneDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.use.adpter.ClientVisitDetailAdapter;
import com.example.xylogistics.ui.use.bean.VisitDetailBean;
import com.example.xylogistics.ui.use.bean.VisitListBean;
import com.example.xylogistics.ui.use.bean.VisitTotalBean;
import com.example.xylogistics.ui.use.contract.ClientVisistReportContract;
import com.example.xylogistics.ui.use.presenter.ClientVisitReportReportPresenter;
import com.example.xylogistics.ui.use.ui.BackOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.ImprestOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.IndentGoodsDetailActivity;
import com.example.xylogistics.ui.use.ui.ReturnOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class ClientVisitReportDetailActivity extends BaseTActivity<ClientVisitReportReportPresenter> implements ClientVisistReportContract.View, View.OnClickListener {


    /**
     * Set to this activity in initData and used for image loading, dialogs, intents and toasts;
     * addPicView casts it back to Activity, which holds only because it is this activity.
     */
    private Context mContext;
    private TextView tv_state;
    private ImageView iv_store;
    private TextView tv_store_name;
    private TextView tv_shopNo;
    private TextView tv_shopContact;
    private TextView tv_shopTel;//店铺电话
    private TextView tv_otherTel;//其他电话
    private LinearLayout ll_visit_info;
    private ImageView iv_visit_info;
    /**
     * Expanded state of the visit info section; false means the first header tap shows it.
     */
    private boolean isShowVisitInfo = false;
    private LinearLayout ll_visit_info_content;
    private TextView tv_visit_num;
    private TextView tv_visit_time;
    private TextView tv_visit_person;
    private ShowPhoneDialog showPhoneDialog;
    private LinearLayout ll_clock_info;
    private ImageView iv_order_info;
    /**
     * Starts true, unlike the other section flags, so the first tap on the clock header collapses
     * the clock content and turns the arrow down.
     */
    private boolean isShowClockInfo = true;
    private LinearLayout ll_clock_content;
    private TextView tv_clock_in_time;
    private TextView tv_clock_in_status;
    private TextView tv_clock_out_status;
    private TextView tv_clock_out_time;
    private LinearLayout ll_remark_info;
    private ImageView iv_remark_info;
    private boolean isShowRemarkInfo = false;
    private TextView tv_remark;
    private LinearLayout ll_product_info;
    private ImageView iv_product_info;
    private boolean isShowOrderInfo = false;
    private TextView tv_total_product_num;
    private RecyclerView recycleView;
    /**
     * Visit id read from the "id" intent extra; it stays null when the intent carries no extras
     * and is passed to the presenter as is.
     */
    private String id;
    /**
     * Orders of the visit. After getInfo this is never null, because a missing list is replaced by
     * an empty one. Both the item click handler and the product header toggle read it.
     */
    private List<VisitDetailBean.OrderListBean> orderList;
    private ClientVisitDetailAdapter clientVisitDetailAdapter;
    private LinearLayout ll_detail_pic_info;
    private ImageView iv_take_phone_info;
    private LinearLayout ll_detail_pic_content;
    private TextView tv_detail_pic_tip;
    private LinearLayout ll_container_detail_pic;
    /**
     * Numbers kept from getInfo so the phone text views can dial them later; before getInfo runs
     * they are null, and callPhone then shows the no-phone toast.
     */
    private String otherTel;
    private String shopTel;
    private RelativeLayout rl_sign_out;
    private RelativeLayout rl_sign_in;
    private ImageView iv_clock_right_in;
    private ImageView iv_clock_right;
    /**
     * Expanded state of the photo section, flipped by the photo header.
     */
    private boolean isShowImageInfo = false;
    private TextView tv_order_no_data;

    @Override
    protected void initView(View view) {
        // Binds every view the screen uses from the inflated layout; the later methods use these
        // fields without null checks.
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        iv_store = (ImageView) view.findViewById(R.id.iv_store);
        tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
        tv_shopNo = (TextView) view.findViewById(R.id.tv_shopNo);
        tv_shopContact = (TextView) view.findViewById(R.id.tv_shopContact);
        tv_shopTel = (TextView) view.findViewById(R.id.tv_shopTel);
        tv_otherTel = (TextView) view.findViewById(R.id.tv_otherTel);
        ll_visit_info = (LinearLayout) view.findViewById(R.id.ll_visit_info);
        iv_visit_info = (ImageView) view.findViewById(R.id.iv_visit_info);
        ll_visit_info_content = (LinearLayout) view.findViewById(R.id.ll_visit_info_content);
        tv_visit_num = (TextView) view.findViewById(R.id.tv_visit_num);
        tv_visit_time = (TextView) view.findViewById(R.id.tv_visit_time);
        tv_visit_person = (TextView) view.findViewById(R.id.tv_visit_person);
        ll_clock_info = (LinearLayout) view.findViewById(R.id.ll_clock_info);
        iv_order_info = (ImageView) view.findViewById(R.id.iv_order_info);
        ll_clock_content = (LinearLayout) view.findViewById(R.id.ll_clock_content);
        tv_clock_in_time = (TextView) view.findViewById(R.id.tv_clock_in_time);
        tv_clock_in_status = (TextView) view.findViewById(R.id.tv_clock_in_status);
        tv_clock_out_status = (TextView) view.findViewById(R.id.tv_clock_out_status);
        tv_clock_out_time = (TextView) view.findViewById(R.id.tv_clock_out_time);
        iv_clock_right = (ImageView) view.findViewById(R.id.iv_clock_right);
        ll_remark_info = (LinearLayout) view.findViewById(R.id.ll_remark_info);
        iv_remark_info = (ImageView) view.findViewById(R.id.iv_remark_info);
        tv_remark = (TextView) view.findViewById(R.id.tv_remark);
        ll_product_info = (LinearLayout) view.findViewById(R.id.ll_product_info);
        iv_product_info = (ImageView) view.findViewById(R.id.iv_product_info);
        tv_total_product_num = (TextView) view.findViewById(R.id.tv_total_product_num);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        tv_order_no_data = (TextView) view.findViewById(R.id.tv_order_no_data);
        ll_detail_pic_info = (LinearLayout) view.findViewById(R.id.ll_detail_pic_info);
        iv_take_phone_info = (ImageView) view.findViewById(R.id.iv_take_phone_info);
        ll_detail_pic_content = (LinearLayout) view.findViewById(R.id.ll_detail_pic_content);
        tv_detail_pic_tip = (TextView) view.findViewById(R.id.tv_detail_pic_tip);
        ll_container_detail_pic = (LinearLayout) view.findViewById(R.id.ll_container_detail_pic);
        rl_sign_out = (RelativeLayout) view.findViewById(R.id.rl_sign_out);
        rl_sign_in = (RelativeLayout) view.findViewById(R.id.rl_sign_in);
        iv_clock_right_in = (ImageView) view.findViewById(R.id.iv_clock_right_in);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_visist_report_detail;
    }

    @Override
    protected void initData() {

        mContext = ClientVisitReportDetailActivity.this;
        // 修改状态栏的颜色
        setStatusBarColor(ClientVisitReportDetailActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("拜访详情");

        // When the intent has no extras the lookup is skipped, and the request below still runs
        // with a null id.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }

        // Shows the loading dialog and starts the detail request for this visit.
        requestGetList(true);

    }


    /**
     * Optionally shows the loading dialog, then asks the presenter for the detail of the current
     * id; the flag lets a caller refresh without the dialog.
     */
    private void requestGetList(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        mPresenter.getInfo(id);
    }

    @Override
    protected void initEvent() {
        // Keeps the base class's event setup through super, then routes the five section headers
        // and both phone numbers to this activity's onClick. The sign-in and sign-out rows are not
        // registered here; getInfo gives them listeners only for abnormal clocks.
        super.initEvent();
        ll_visit_info.setOnClickListener(this);
        ll_clock_info.setOnClickListener(this);
        ll_remark_info.setOnClickListener(this);
        ll_product_info.setOnClickListener(this);
        ll_detail_pic_info.setOnClickListener(this);
        tv_shopTel.setOnClickListener(this);
        tv_otherTel.setOnClickListener(this);

    }


    /**
     * Fills the screen from the visit detail. Plain text fields are set straight from the bean,
     * while the clock list, photos, note and orders each get their own handling below, including
     * fallbacks for missing data.
     */
    @Override
    public void getInfo(VisitDetailBean bean) {


        GlideUtils.loadImageRound(mContext, bean.getShopImg(), R.drawable.icon_defalut_picture, iv_store);
        tv_store_name.setText(bean.getShopName());
        tv_shopNo.setText(bean.getZip());
        tv_shopContact.setText(bean.getContactName());
        shopTel = bean.getTel();
        tv_shopTel.setText(bean.getTel());
        otherTel = bean.getOtherTel();
        tv_otherTel.setText(bean.getOtherTel());

        tv_visit_num.setText(bean.getName());
        tv_visit_time.setText(bean.getLastTimes());
        tv_visit_person.setText(bean.getUserName());

        // Entries are matched by type: 1 is sign-in and 2 is sign-out. Any other type is ignored.
        // If several entries share a type, each one overwrites the same views, so the last one
        // decides what is shown.
        List<VisitDetailBean.ClickListBean> clickList = bean.getClickList();
        if (clickList != null && clickList.size() > 0) {

            for (int i = 0; i < clickList.size(); i++) {
                VisitDetailBean.ClickListBean clickListBean = clickList.get(i);
                if (clickListBean.getType() == 1) { //签到

                    // State 1 is a normal clock. Any other state shows the reason and the
                    // deviation distance in red, reveals the arrow and makes the whole row open
                    // the detail dialog.
                    if (clickListBean.getState() == 1) {
                        tv_clock_in_status.setText("正常");
                        iv_clock_right_in.setVisibility(View.INVISIBLE);
                    } else {
                        // The distance string is divided by 1000 to three places before the km
                        // suffix, so it is read as metres: a distance of "2350" stands for 2.35
                        // km, shown after the reason text.
                        tv_clock_in_status.setText(clickListBean.getReason()+",偏离"+MathUtils.divide(MathUtils.stringToDouble(clickListBean.getDistance()), 1000, 3)+"km");
                        tv_clock_in_status.setTextColor(Color.parseColor("#E13C39"));
                        iv_clock_right_in.setVisibility(View.VISIBLE);
                        // The listener is attached only for an abnormal clock, so this method
                        // gives the row of a normal sign-in no click action. The dialog receives
                        // the shop address together with this clock's address, date, distance and
                        // reason.
                        rl_sign_in.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                BottomQueryClientVisitDetail_tipDialog bottomQueryClientVisitDetail_tipDialog = new BottomQueryClientVisitDetail_tipDialog(mContext);
                                bottomQueryClientVisitDetail_tipDialog.setData(bean.getShopAddress(), clickListBean.getAddress(), clickListBean.getDate(), clickListBean.getDistance(), clickListBean.getReason());
                                bottomQueryClientVisitDetail_tipDialog.show();
                            }
                        });

                    }
                    tv_clock_in_time.setText(clickListBean.getDate());
                } else if (clickListBean.getType() == 2) {//签退

                    // Same rules as the sign-in branch, applied to the sign-out status, its own
                    // arrow and the sign-out row.
                    if (clickListBean.getState() == 1) {
                        tv_clock_out_status.setText("正常");
                        iv_clock_right.setVisibility(View.INVISIBLE);
                    } else {
                        tv_clock_out_status.setText(clickListBean.getReason()+",偏离"+MathUtils.divide(MathUtils.stringToDouble(clickListBean.getDistance()), 1000, 3)+"km");
                        tv_clock_out_status.setTextColor(Color.parseColor("#E13C39"));
                        iv_clock_right.setVisibility(View.VISIBLE);
                        rl_sign_out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                BottomQueryClientVisitDetail_tipDialog bottomQueryClientVisitDetail_tipDialog = new BottomQueryClientVisitDetail_tipDialog(mContext);
                                bottomQueryClientVisitDetail_tipDialog.setData(bean.getShopAddress(), clickListBean.getAddress(), clickListBean.getDate(), clickListBean.getDistance(), clickListBean.getReason());
                                bottomQueryClientVisitDetail_tipDialog.show();
                            }
                        });
                    }
                    tv_clock_out_time.setText(clickListBean.getDate());
                }
            }

        }


        // Each photo URL adds one thumbnail to the container. With no photos, only the tip text is
        // made visible.
        List<String> imgs = bean.getImgs();
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                addPicView(imgs.get(i));
            }
        } else {
            tv_detail_pic_tip.setVisibility(View.VISIBLE);
        }


        // A null or empty note falls back to the placeholder text meaning no information.
        String note = bean.getNote();
        if (!TextUtils.isEmpty(note)) {
            tv_remark.setText(note);
        } else {
            tv_remark.setText("暂无信息");
        }

        // Falls back to an empty list, so the count reads "共 0 单" and the later size checks never
        // see null.
        orderList = bean.getOrderList() != null ? bean.getOrderList() : new ArrayList<>();
        tv_total_product_num.setText("共 " + orderList.size() + " 单");
        // A new layout manager and adapter are created on each call, replacing any set before.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        clientVisitDetailAdapter = new ClientVisitDetailAdapter(this, orderList, R.layout.item_client_visit_detail);
        recycleView.setAdapter(clientVisitDetailAdapter);
        clientVisitDetailAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes orderList, the same list that was handed to the adapter.
                VisitDetailBean.OrderListBean orderListbean = orderList.get(position);
                String type = orderListbean.getType();
                String id = orderListbean.getId();
                // The order type string picks the detail screen, and the order id goes along as
                // the "id" extra. Types other than "1" to "5" do nothing. This local id shadows
                // the visit id field.
                if ("1".equals(type)) {
                    // Sales orders are launched from the callback of PermissionHelper's request
                    // for the location and read/write permissions. The callback returns null to
                    // meet its non-void return type.
                    PermissionHelper.INSTANCE.request(ClientVisitReportDetailActivity.this, PermissionHelper.INSTANCE.getLocationAndRWPermissions(), () -> {
                        Intent intent = new Intent(mContext, SalesOrderDetailActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);return null;
                    });
                } else if ("2".equals(type)) {
                    Intent intent = new Intent(mContext, BackOrderDetailActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    Intent intent = new Intent(mContext, ReturnOrderDetailActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                } else if ("4".equals(type)) {
                    Intent intent = new Intent(mContext, IndentGoodsDetailActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                } else if ("5".equals(type)) {
                    Intent intent = new Intent(mContext, ImprestOrderDetailActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Callbacks of the shared contract that this detail screen leaves without action.
     */
    @Override
    public void getList(List<VisitListBean> bean) {

    }

    @Override
    public void getTotal(VisitTotalBean bean) {

    }

    @Override
    public void showEmpty() {

    }


    /**
     * Appends one thumbnail per call to ll_container_detail_pic, after any thumbnails already
     * there. Clicking a thumbnail opens it in the full picture viewer.
     */
    public void addPicView(final String path) {
        // Inflating with a null parent means the layout_ attributes on the item's root are not
        // applied; addView gives the child the container's default layout params instead.
        final View childLayout = LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_detail, null);
        ImageView pictureView = childLayout.findViewById(R.id.iv_pic);
        GlideUtils.loadImageRound(mContext, path, R.drawable.icon_defalut_picture, pictureView);

        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-item list holding only this photo, so it opens on this
                // image alone.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(path);
                if (strings.size() > 0) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, path, strings);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        ll_container_detail_pic.addView(childLayout);

    }

    /**
     * Each section header flips its flag, then shows or hides its content. It also swaps the
     * arrow, pointing up when expanded and down when collapsed. The two phone views dial the
     * number saved by getInfo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clock_info:
                isShowClockInfo = !isShowClockInfo;
                if (isShowClockInfo) {
                    ll_clock_content.setVisibility(View.VISIBLE);
                    iv_order_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_clock_content.setVisibility(View.GONE);
                    iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
                break;

            case R.id.tv_otherTel:
                callPhone(otherTel);
                break;
            case R.id.tv_shopTel:
                callPhone(shopTel);
                break;
            case R.id.ll_detail_pic_info:
                isShowImageInfo = !isShowImageInfo;
                if (isShowImageInfo) {
                    ll_detail_pic_content.setVisibility(View.VISIBLE);
                    iv_take_phone_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_detail_pic_content.setVisibility(View.GONE);
                    iv_take_phone_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
                break;

            case R.id.ll_product_info:
                isShowOrderInfo = !isShowOrderInfo;
                // Expanding shows the list and also shows or hides the empty-orders text by the
                // size of orderList. Collapsing hides both, so the empty text never stays behind a
                // closed section.
                if (isShowOrderInfo) {
                    recycleView.setVisibility(View.VISIBLE);
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    if (orderList != null) {
                        if (orderList.size() > 0) {
                            tv_order_no_data.setVisibility(View.GONE);
                        } else {
                            tv_order_no_data.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_order_no_data.setVisibility(View.VISIBLE);
                    }

                } else {
                    recycleView.setVisibility(View.GONE);
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_order_no_data.setVisibility(View.GONE);
                }

                break;

            case R.id.ll_remark_info:
                isShowRemarkInfo = !isShowRemarkInfo;
                if (isShowRemarkInfo) {
                    tv_remark.setVisibility(View.VISIBLE);
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    tv_remark.setVisibility(View.GONE);
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
                break;

            case R.id.ll_visit_info:
                isShowVisitInfo = !isShowVisitInfo;
                if (isShowVisitInfo) {
                    ll_visit_info_content.setVisibility(View.VISIBLE);
                    iv_visit_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_visit_info_content.setVisibility(View.GONE);
                    iv_visit_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }

                break;
        }
    }


    /**
     * Dials the given number directly. A null or empty number only shows a toast. Otherwise
     * CALL_PHONE is requested with request code 1. When it is granted, an ACTION_CALL intent with
     * a tel: URI starts the call without the dialler's confirmation step. When it is denied, a
     * toast points the user to the settings.
     */
    public void callPhone(String phone) {

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "没有客户电话", Toast.LENGTH_SHORT).show();
            return;
        } else {
            MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new
                                    Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            // Checks the permission again just before starting the call, since
                            // ACTION_CALL throws a SecurityException without it. If the permission
                            // is missing, a toast asks the user to enable it and nothing is
                            // dialled.
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                toast("请开启拨打电话权限");
                                return;
                            }
                            mContext.startActivity(intent);

                        }


                        @Override
                        public void onPermissionDenied() {

                            Toast.makeText(mContext, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                        }
                    });
        }


    }


}
