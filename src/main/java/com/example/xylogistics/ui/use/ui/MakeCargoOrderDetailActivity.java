/*
 * Shows the details of one stock-up order and lets the user cancel it while it is still in state
 * 1. initData reads the order id from the launching intent and asks the presenter for the detail.
 * The presenter answers through getDetail, which picks which sections to show from the order's
 * state, fills them in, and loads the product list and finished-order photos. Each section header
 * has its own boolean flag that flips between expanded and collapsed. Cancelling goes through a
 * reason dialog, the presenter's cancelOrder, and then an EventBus post from the cancelOrder
 * callback.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.contract.NewCreateMakeCargoOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMakeCargoOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.MainOrderDetailAdapter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MakeCargoOrderDetailActivity extends BaseTActivity<NewCreateMakeCargoOrdersPresenter> implements NewCreateMakeCargoOrdersContract.View {

    private LinearLayout ll_product_info;
    private ImageView iv_product_info;
    private LinearLayout ll_check_info_content, ll_deliveryman_content, ll_check_info, ll_deliveryman;
    private ImageView iv_check_info, iv_deliveryman;
    /**
     * Expanded or collapsed state of each section; all start false, so the first tap on a header
     * expands its section.
     */
    private boolean isShowProductInfo = false, isShowCheckInfo = false, isShowDeliveryman = false, isShowPic = false;
    private RecyclerView recycleView;
    private Context mContext;

    /**
     * Rows shown by the product RecyclerView; the list is handed to the adapter once and later
     * cleared and refilled in place before notifyDataSetChanged.
     */
    private List<MainOrdersDetailBean.ProductsBean> productDataList;
    private MainOrderDetailAdapter mainOrderDetailAdapter;

    /**
     * Declared but never assigned or read in this class.
     */
    private TowCommomDialog towCommomDialog;

    /**
     * Kept as a field so a tap on the cancel title can tell whether a dialog is already showing
     * and avoid opening a second one.
     */
    private CancelOrderCauseDialog cancelOrderCauseDialog;

    private TextView tv_startDate, tv_endDate, tv_address, tv_deliveryman_name, tv_info_check_name, tv_check_info_date, tv_check_info_time, tv_deliveryman_phone;

    private LinearLayout ll_pic_info, ll_container_pic;
    private ImageView iv_pic_info;
    /**
     * Photo URLs from the latest detail response, replaced on each state 4 or 5 response.
     */
    private List<String> imageList;

    private LinearLayout ll_cancel_info, ll_cancel_content, ll_cancel;

    private ImageView iv_cancel_info_content, iv_cancel_info;
    private TextView tv_cancel_name, tv_cancel_date, tv_cancel_time, tv_cancelInfo;

    /**
     * Toggle flags for the cancel-info section and the cancel-reason text, used like the flags
     * above.
     */
    private boolean isShowCancelInfo = false, isShowCancelRemark = false;

    /**
     * Order id taken from the "id" extra; it is an empty string when the key is missing and null
     * when the intent has no extras at all.
     */
    private String orderId;

    /**
     * Placeholder text shown instead of the product list when the detail has no products.
     */
    private TextView tv_order_no_data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_makecargo_order_detail;
    }

    @Override
    protected void initView(View view) {
        // tv_title, iv_image, img_back and the right-title views are not declared here and come
        // from BaseTActivity.
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        iv_image.setVisibility(View.GONE);
        tv_startDate = (TextView) view.findViewById(R.id.tv_startDate);
        tv_endDate = (TextView) view.findViewById(R.id.tv_endDate);
        tv_address = (TextView) view.findViewById(R.id.tv_address);

        ll_deliveryman = (LinearLayout) view.findViewById(R.id.ll_deliveryman);
        iv_deliveryman = (ImageView) view.findViewById(R.id.iv_deliveryman);
        ll_deliveryman_content = (LinearLayout) view.findViewById(R.id.ll_deliveryman_content);
        tv_deliveryman_name = (TextView) view.findViewById(R.id.tv_deliveryman_name);
        tv_deliveryman_phone = (TextView) view.findViewById(R.id.tv_deliveryman_phone);

        ll_check_info = (LinearLayout) view.findViewById(R.id.ll_check_info);
        iv_check_info = (ImageView) view.findViewById(R.id.iv_check_info);
        ll_check_info_content = (LinearLayout) view.findViewById(R.id.ll_check_info_content);
        tv_info_check_name = (TextView) view.findViewById(R.id.tv_info_check_name);
        tv_check_info_date = (TextView) view.findViewById(R.id.tv_check_info_date);
        tv_check_info_time = (TextView) view.findViewById(R.id.tv_check_info_time);

        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        ll_cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        tv_cancelInfo = (TextView) view.findViewById(R.id.tv_cancelInfo);

        ll_cancel_info = (LinearLayout) view.findViewById(R.id.ll_cancel_info);
        ll_cancel_content = (LinearLayout) view.findViewById(R.id.ll_cancel_content);
        iv_cancel_info_content = (ImageView) view.findViewById(R.id.iv_cancel_info_content);
        tv_cancel_name = (TextView) view.findViewById(R.id.tv_cancel_name);
        tv_cancel_date = (TextView) view.findViewById(R.id.tv_cancel_date);
        tv_cancel_time = (TextView) view.findViewById(R.id.tv_cancel_time);

        ll_product_info = (LinearLayout) view.findViewById(R.id.ll_product_info);
        iv_product_info = (ImageView) view.findViewById(R.id.iv_product_info);

        // Looked up on the activity rather than on the passed view, unlike the other lookups.
        iv_cancel_info = (ImageView) findViewById(R.id.iv_cancel_info);

        ll_pic_info = (LinearLayout) view.findViewById(R.id.ll_pic_info);
        iv_pic_info = (ImageView) view.findViewById(R.id.iv_pic_info);

        ll_container_pic = (LinearLayout) view.findViewById(R.id.ll_container_pic);

        // Matches the product section's starting collapsed state: down arrow and hidden list, in
        // step with isShowProductInfo being false.
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);

        tv_order_no_data = (TextView) view.findViewById(R.id.tv_order_no_data);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The same id is passed to the presenter for loading the detail and later for
            // cancelling.
            orderId = extras.getString("id", "");
        }
        // The right title acts as the cancel button; getDetail decides whether its container is
        // visible.
        tv_right_title_text.setText("取消订单");
        tv_right_title_text.setTextColor(Color.parseColor("#E02020"));

        // Context used by the dialog, toasts, the call intent and addPicView; it is this activity,
        // which is why addPicView can cast it to Activity.
        mContext = MakeCargoOrderDetailActivity.this;

        productDataList = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(MakeCargoOrderDetailActivity.this));
        // The adapter gets the empty list now and sees the data once getDetail fills it.
        mainOrderDetailAdapter = new MainOrderDetailAdapter(MakeCargoOrderDetailActivity.this, productDataList, R.layout.item_main_order_detail_product);
        recycleView.setAdapter(mainOrderDetailAdapter);

        // 获取详情
        mPresenter.getDetail(orderId);
    }

    @Override
    protected void initEvent() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no order id there is nothing to cancel, so the tap does nothing.
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }


                // Builds a new dialog only when no earlier one exists or it is no longer showing,
                // so repeated taps never stack dialogs.
                if (!(null != cancelOrderCauseDialog && cancelOrderCauseDialog.isShowing())) {
                    cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm, String content) {
                            //点击确定按钮事件
                            if (confirm) {
                                //取消备货单
                                mPresenter.cancelOrder(orderId, content);
                                // The dialog is dismissed only on confirm; closing without
                                // confirming leaves dismissal to the dialog itself.
                                dialog.dismiss();
                            }
                        }
                    });

                    cancelOrderCauseDialog.setHintMessage("请输入取消原因");
                    cancelOrderCauseDialog.show();

                }
            }
        });


        // 展示产品内容
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header handler below follows one pattern: flip the flag, then set the arrow
                // icon (top when expanded, down when collapsed) and the content visibility to
                // match.
                isShowProductInfo = !isShowProductInfo;

                if (isShowProductInfo) {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView.setVisibility(View.VISIBLE);
                } else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView.setVisibility(View.GONE);
                }

            }
        });

        // 审核信息
        ll_check_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCheckInfo = !isShowCheckInfo;

                if (isShowCheckInfo) {
                    iv_check_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_check_info_content.setVisibility(View.VISIBLE);
                } else {
                    iv_check_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_check_info_content.setVisibility(View.GONE);
                }
            }
        });

        // 送货员相关信息
        ll_deliveryman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDeliveryman = !isShowDeliveryman;

                if (isShowDeliveryman) {
                    iv_deliveryman.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_deliveryman_content.setVisibility(View.VISIBLE);
                } else {
                    iv_deliveryman.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_deliveryman_content.setVisibility(View.GONE);
                }
            }
        });

        // 展示照片信息
        ll_pic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPic = !isShowPic;

                if (isShowPic) {
                    iv_pic_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_container_pic.setVisibility(View.VISIBLE);
                } else {
                    iv_pic_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_container_pic.setVisibility(View.GONE);
                }
            }
        });

        // 取消信息
        ll_cancel_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCancelInfo = !isShowCancelInfo;

                if (isShowCancelInfo) {
                    iv_cancel_info_content.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_cancel_content.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel_info_content.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_cancel_content.setVisibility(View.GONE);
                }
            }
        });

        // 取消原因
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Controls only the reason text and its arrow, separately from the cancel-info
                // block toggled above.
                isShowCancelRemark = !isShowCancelRemark;

                if (isShowCancelRemark) {
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_cancelInfo.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_cancelInfo.setVisibility(View.GONE);
                }
            }
        });

        // 拨打电话
        tv_deliveryman_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the view that getDetail fills with the driver's
                // phone, so it is empty until a state 2 to 5 detail has arrived.
                String phone = tv_deliveryman_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(mContext, "没有联系人电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Request code 1 is passed with the CALL_PHONE permission; the listener below
                // receives the outcome.
                MPermissionUtils.requestPermissionsResult(MakeCargoOrderDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {

                                Intent intent = new Intent(
                                        Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                // ActionCall needs the permission at the moment of the call, so it
                                // is checked again right before startActivity, even inside the
                                // granted callback.
                                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    toast("请开启拨打电话权限");
                                    return;
                                }
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                // Denial only shows a toast; no call is attempted.
                                Toast.makeText(MakeCargoOrderDetailActivity.this, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                            }

                        });
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getList(List<MainOrderListBean> mainOrderListBeans) {

    }

    @Override
    public void getDetail(MainOrdersDetailBean detailsBean) {

        // Hidden first so the cancel button appears only for state 1; every other state, including
        // unknown values, leaves it hidden.
        ll_right_title_text.setVisibility(View.GONE);

        // The state chooses the sections. For example, state 4 shows check info, driver and
        // photos; state 6 hides check and driver and shows the cancel sections. Any state outside
        // 1 to 6 changes only the title button and then continues to the shared fields below.
        if (detailsBean.getState() == 1) {

            ll_right_title_text.setVisibility(View.VISIBLE);
        } else if (detailsBean.getState() == 2) {
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);
            // State 2 hides the photo section explicitly; state 3 sets no photo visibility and
            // leaves it as the layout has it.
            ll_pic_info.setVisibility(View.GONE);

            tv_info_check_name.setText(detailsBean.getConfirmUser());
            tv_check_info_date.setText(detailsBean.getConfirmDate());
            tv_check_info_time.setText(detailsBean.getConfirmTime());
            tv_deliveryman_name.setText(detailsBean.getDriverName());
            tv_deliveryman_phone.setText(detailsBean.getDriverTel());

        } else if (detailsBean.getState() == 3) {
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);

            tv_info_check_name.setText(detailsBean.getConfirmUser());
            tv_check_info_date.setText(detailsBean.getConfirmDate());
            tv_check_info_time.setText(detailsBean.getConfirmTime());
            tv_deliveryman_name.setText(detailsBean.getDriverName());
            tv_deliveryman_phone.setText(detailsBean.getDriverTel());

        } else if (detailsBean.getState() == 4) {
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);

            tv_info_check_name.setText(detailsBean.getConfirmUser());
            tv_check_info_date.setText(detailsBean.getConfirmDate());
            tv_check_info_time.setText(detailsBean.getConfirmTime());
            tv_deliveryman_name.setText(detailsBean.getDriverName());
            tv_deliveryman_phone.setText(detailsBean.getDriverTel());

            ll_pic_info.setVisibility(View.VISIBLE);

            // Cleared before adding so a repeated response does not append a second copy of the
            // photos.
            ll_container_pic.removeAllViews();
            imageList = detailsBean.getDoneImgs();
            // A null or empty list leaves the photo container empty, though the section header
            // stays visible.
            if (imageList != null && imageList.size() > 0) {
                // 添加图片
                for (int i = 0; i < imageList.size(); i++) {
                    // addPicView inserts at index 0, so the photos appear in reverse order: for
                    // [a, b, c] the container ends up as c, b, a.
                    addPicView(imageList.get(i));
                }
            }

        } else if (detailsBean.getState() == 5) {
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);

            tv_info_check_name.setText(detailsBean.getConfirmUser());
            tv_check_info_date.setText(detailsBean.getConfirmDate());
            tv_check_info_time.setText(detailsBean.getConfirmTime());
            tv_deliveryman_name.setText(detailsBean.getDriverName());
            tv_deliveryman_phone.setText(detailsBean.getDriverTel());
            ll_pic_info.setVisibility(View.VISIBLE);

            ll_container_pic.removeAllViews();
            imageList = detailsBean.getDoneImgs();
            if (imageList != null && imageList.size() > 0) {
                // 添加图片
                for (int i = 0; i < imageList.size(); i++) {
                    addPicView(imageList.get(i));
                }
            }

        } else if (detailsBean.getState() == 6) {
            ll_check_info.setVisibility(View.GONE);
            ll_deliveryman.setVisibility(View.GONE);


            ll_cancel_info.setVisibility(View.VISIBLE);
            ll_cancel.setVisibility(View.VISIBLE);

            tv_cancel_name.setText(detailsBean.getCancelUser());
            tv_cancel_date.setText(detailsBean.getCancelDate());
            tv_cancel_time.setText(detailsBean.getCancelTime());

            // An empty or null reason shows the fixed "no information" text instead of a blank
            // line.
            if (TextUtils.isEmpty(detailsBean.getCancelReson())) {
                tv_cancelInfo.setText("暂无信息");
            } else {
                tv_cancelInfo.setText(detailsBean.getCancelReson());
            }

        }

        // The dates, address and products are filled for every state, including unmatched ones.
        tv_startDate.setText(detailsBean.getStartDate());
        tv_endDate.setText(detailsBean.getEndDate());
        tv_address.setText(detailsBean.getAddress());

        productDataList.clear();
        // getProducts must return a list; addAll on null would throw before the adapter is
        // notified.
        productDataList.addAll(detailsBean.getProducts());
        mainOrderDetailAdapter.notifyDataSetChanged();

        // An empty product list shows the no-data text instead; otherwise the text is hidden.
        if (productDataList.size() > 0) {
            tv_order_no_data.setVisibility(View.GONE);
        } else {
            tv_order_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelOrder() {

        // Posts an empty MainOrderListBean as a signal to EventBus subscribers; this screen itself
        // neither reloads the detail nor closes after cancelling.
        EventBus.getDefault().post(new MainOrderListBean());

    }

    @Override
    public void createNewSuccess() {

    }

    /**
     * Builds one photo tile for url and puts it at the front of ll_container_pic; getDetail calls
     * it once per photo after clearing the container.
     */
    public void addPicView(String url) {

        // Inflated with a null parent, so the tile's root layout params are not resolved against
        // the container before addView.
        final View picItemView = LayoutInflater.from(mContext).inflate(R.layout.item_pic__finish_layout, null);
        ImageView iv_pic = (ImageView) picItemView.findViewById(R.id.iv_pic);

        GlideUtils.loadImageRound(mContext, url, R.drawable.errsp, 2, iv_pic);

        // Index 0 puts each new tile before the earlier ones, which reverses the order of the URL
        // list.
        ll_container_pic.addView(picItemView, 0);


        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer gets a one-item list holding only this photo, so it shows just the
                // tapped image and not the whole set.
                ArrayList<String> photoList = new ArrayList<>();
                photoList.add(url);
                // An empty url opens nothing and shows a long toast instead.
                if (!TextUtils.isEmpty(url)) {

                    ShowOriginPicActivity.navigateTo((Activity) mContext, url, photoList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
