/*
 * Shows one main order's details, fetched by the id passed in the launching intent, and lets the
 * user cancel it or call its deliveryman. initData reads the id, binds an empty product list to
 * the adapter and asks the presenter for the detail. The presenter answers through getDetail,
 * which uses the order state to choose which sections and the cancel action are visible and fills
 * their text, product rows and pictures. initEvent wires the collapsible section headers, each
 * flipping a boolean flag and its arrow icon. It also wires the cancel-reason dialog, which calls
 * the presenter's cancelOrder, and the phone tap, which asks for CALL_PHONE and then dials.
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
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.contract.NewCreateMainOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMainOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.MainOrderDetailAdapter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of NewCreateMainOrdersContract; only getDetail does work here, the other
 * contract callbacks are left empty because this screen never asks for that data.
 */
public class MainOrderDetailActivity extends BaseTActivity<NewCreateMainOrdersPresenter> implements NewCreateMainOrdersContract.View {
    /**
     * Stays null when the intent carries no extras and becomes "" when the extras lack an "id"
     * key; the cancel click checks it for both cases.
     */
    private String orderId;
    private TextView tv_startDate, tv_endDate, tv_address, tv_deliveryman_name, tv_deliveryman_phone, tv_info_check_name, tv_check_info_date, tv_check_info_time;
    private LinearLayout ll_deliveryman, ll_deliveryman_content, ll_cancel, ll_cancel_content, ll_product_info, ll_check_info, ll_check_info_content, ll_pic_info, ll_cancel_info;
    private ImageView iv_deliveryman, iv_check_info, iv_product_info, iv_pic_info, iv_cancel_info_content, iv_cancel_info;
    private RecyclerView recycleView;
    private TextView tv_cancel_name, tv_cancel_date, tv_cancel_time;
    private TextView tv_order_no_data;
    /**
     * The same list instance is handed to the adapter, so getDetail refills it in place instead of
     * replacing it, keeping the adapter's reference valid.
     */
    private List<MainOrdersDetailBean.ProductsBean> productDataList;
    private MainOrderDetailAdapter mainOrderDetailAdapter;
    /**
     * These flags record whether each collapsible section is expanded; false means collapsed, and
     * each header click flips its own flag before setting icon and visibility to match.
     */
    private boolean isShowProductInfo = false;
    private boolean isShowCheckInfo = false;
    private boolean isShowDeliveryman = false;
    private boolean isShowPic = false;
    private TowCommomDialog towCommomDialog;
    private LinearLayout ll_container_pic;
    private Context mContext;
    /**
     * Holds the finished-order pictures from the last state 4 detail; it is only read while
     * building the picture views.
     */
    private List<String> imageList;
    private boolean isShowCancelInfo = false;
    private boolean isShowCancelRemark = false;
    private TextView tv_cancelInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_order_detail;
    }

    @Override
    protected void initView(View view) {
        // tv_title, iv_image and the other title-bar views used below are fields of BaseTActivity,
        // not looked up in this class.
        tv_title.setText("详情");
        setStatusBarColor(MainOrderDetailActivity.this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);
        tv_startDate = view.findViewById(R.id.tv_startDate);
        tv_endDate = view.findViewById(R.id.tv_endDate);
        tv_address = view.findViewById(R.id.tv_address);
        ll_deliveryman = view.findViewById(R.id.ll_deliveryman);
        iv_deliveryman = view.findViewById(R.id.iv_deliveryman);
        ll_deliveryman_content = view.findViewById(R.id.ll_deliveryman_content);
        tv_deliveryman_name = view.findViewById(R.id.tv_deliveryman_name);
        tv_deliveryman_phone = view.findViewById(R.id.tv_deliveryman_phone);

        ll_check_info = view.findViewById(R.id.ll_check_info);
        iv_check_info = view.findViewById(R.id.iv_check_info);
        ll_check_info_content = view.findViewById(R.id.ll_check_info_content);
        tv_info_check_name = view.findViewById(R.id.tv_info_check_name);
        tv_check_info_date = view.findViewById(R.id.tv_check_info_date);
        tv_check_info_time = view.findViewById(R.id.tv_check_info_time);

        recycleView = view.findViewById(R.id.recycleView);

        ll_cancel = view.findViewById(R.id.ll_cancel);
        tv_cancelInfo = view.findViewById(R.id.tv_cancelInfo);

        ll_cancel_info = view.findViewById(R.id.ll_cancel_info);
        ll_cancel_content = view.findViewById(R.id.ll_cancel_content);
        iv_cancel_info_content = view.findViewById(R.id.iv_cancel_info_content);
        tv_cancel_name = view.findViewById(R.id.tv_cancel_name);
        tv_cancel_date = view.findViewById(R.id.tv_cancel_date);
        tv_cancel_time = view.findViewById(R.id.tv_cancel_time);


        ll_product_info = view.findViewById(R.id.ll_product_info);
        iv_product_info = view.findViewById(R.id.iv_product_info);

        iv_cancel_info = findViewById(R.id.iv_cancel_info);

        ll_pic_info = view.findViewById(R.id.ll_pic_info);
        iv_pic_info = view.findViewById(R.id.iv_pic_info);


        ll_container_pic = view.findViewById(R.id.ll_container_pic);

        // The product list starts collapsed with a down arrow, matching isShowProductInfo starting
        // as false, so the first click expands it.
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);
        tv_order_no_data = view.findViewById(R.id.tv_order_no_data);
    }


    @Override
    protected void initData() {
        // Without extras, orderId stays null and that null is what gets passed to getDetail below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("id", "");
        }
        // Only the label and colour are set here; the container ll_right_title_text is hidden or
        // shown later by getDetail according to the order state.
        tv_right_title_text.setText("取消订单");
        tv_right_title_text.setTextColor(Color.parseColor("#E02020"));
        mContext = this;
        productDataList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the request below, because the getDetail callback notifies
        // it.
        mainOrderDetailAdapter = new MainOrderDetailAdapter(this, productDataList, R.layout.item_main_order_detail_product);
        recycleView.setAdapter(mainOrderDetailAdapter);
        // Loads the order asynchronously; the result arrives in getDetail(MainOrdersDetailBean).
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
                // With no order id there is nothing to cancel, so the dialog is not even opened.
                if (TextUtils.isEmpty(orderId)) return;
                CancelOrderCauseDialog cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        // Only a confirmed dialog sends the typed content to the presenter as the
                        // cancel reason, and only then does this listener dismiss the dialog.
                        if (confirm) {
                            mPresenter.cancelOrder(orderId, content);
                            dialog.dismiss();
                        }
                    }
                });
                cancelOrderCauseDialog.setHintMessage("请输入取消原因");
                cancelOrderCauseDialog.show();
            }
        });

        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every section header below repeats this pattern: flip the flag, then swap the
                // arrow between top and down and show or hide the section body.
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

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Controls just the reason text, separate from ll_cancel_info, which controls the
                // canceller name, date and time.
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


        tv_deliveryman_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the displayed text, which getDetail fills only for
                // states 2, 3 and 4; in any other state it is empty and the toast below is shown.
                final String phone = tv_deliveryman_phone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // Request code 1 identifies this CALL_PHONE request to the permission helper.
                    MPermissionUtils.requestPermissionsResult(MainOrderDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE},
                            new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    // ACTION_CALL dials at once and needs CALL_PHONE at run time,
                                    // so the grant is checked again before startActivity rather
                                    // than relying on the callback alone.
                                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        toast("请开启拨打电话权限");
                                        return;
                                    }
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    Toast.makeText(MainOrderDetailActivity.this,
                                            "应用缺少拨打电话权限,请前往设置中心进行权限授权。",
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    Toast.makeText(mContext, "没有联系人电话", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getDetail(MainOrdersDetailBean bean) {
        // The cancel action is hidden first so that only a state 1 order shows it, even when
        // getDetail runs more than once.
        ll_right_title_text.setVisibility(View.GONE);
        int state = bean.getState();

        // State 1 fills no section beyond the common fields further down; it only enables
        // cancelling.
        if (state == 1) {
            ll_right_title_text.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);
            tv_info_check_name.setText(bean.getConfirmUser());
            tv_check_info_date.setText(bean.getConfirmDate());
            tv_check_info_time.setText(bean.getConfirmTime());
            tv_deliveryman_name.setText(bean.getDriverName());
            tv_deliveryman_phone.setText(bean.getDriverTel());
        } else if (state == 3) {
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);
            tv_info_check_name.setText(bean.getConfirmUser());
            tv_check_info_date.setText(bean.getConfirmDate());
            tv_check_info_time.setText(bean.getConfirmTime());
            tv_deliveryman_name.setText(bean.getDriverName());
            tv_deliveryman_phone.setText(bean.getDriverTel());
        } else if (state == 4) {//表示完成
            ll_check_info.setVisibility(View.VISIBLE);
            ll_deliveryman.setVisibility(View.VISIBLE);
            tv_info_check_name.setText(bean.getConfirmUser());
            tv_check_info_date.setText(bean.getConfirmDate());
            tv_check_info_time.setText(bean.getConfirmTime());
            tv_deliveryman_name.setText(bean.getDriverName());
            tv_deliveryman_phone.setText(bean.getDriverTel());
            ll_pic_info.setVisibility(View.VISIBLE);
            // Old pictures are removed before adding, so a repeated detail load does not duplicate
            // them.
            ll_container_pic.removeAllViews();
            imageList = bean.getDoneImgs();
            // A null or empty image list leaves the picture container empty while its header stays
            // visible.
            if (imageList != null && imageList.size() > 0) {
                for (int j = 0; j < imageList.size(); j++) {
                    addPicView(imageList.get(j));
                }
            }
        } else if (state == 5) {//表示取消
            // A cancelled order hides the check and deliveryman sections and shows both cancel
            // sections instead; states outside 1 to 5 change no section at all.
            ll_check_info.setVisibility(View.GONE);
            ll_deliveryman.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.VISIBLE);
            ll_cancel.setVisibility(View.VISIBLE);
            tv_cancel_name.setText(bean.getCancelUser());
            tv_cancel_date.setText(bean.getCancelDate());
            tv_cancel_time.setText(bean.getCancelTime());
            // TextUtils.isEmpty covers both null and "", so either shows the placeholder text
            // instead of a blank line.
            if (TextUtils.isEmpty(bean.getCancelReson())){
                tv_cancelInfo.setText("暂无信息");
            }else {
                tv_cancelInfo.setText(bean.getCancelReson());
            }
        }
        // Dates, address and products are filled for every state, after the state-specific branch.
        tv_startDate.setText(bean.getStartDate());
        tv_endDate.setText(bean.getEndDate());
        tv_address.setText(bean.getAddress());
        // Clearing and refilling the shared list, then notifying, updates the list the adapter
        // already holds; assigning a new list would leave the adapter showing stale rows.
        productDataList.clear();
        productDataList.addAll(bean.getProducts());
        mainOrderDetailAdapter.notifyDataSetChanged();
        // The no-data text is shown only when the order has no products, e.g. 0 products gives
        // VISIBLE and 3 products gives GONE.
        if (productDataList.size() > 0) {
            tv_order_no_data.setVisibility(View.GONE);
        } else {
            tv_order_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one picture item, loads the URL into it through GlideUtils with errsp as the error
     * image, and inserts it at index 0 of the container. Because each new view goes first, the
     * list [a, b, c] is displayed as c, b, a. The item is inflated with a null parent, so its root
     * layout parameters from XML are not applied when it is added.
     */
    public void addPicView(String imageUrl) {
        View pic_view = LayoutInflater.from(mContext).inflate(R.layout.item_pic__finish_layout, null);
        ImageView imageView = pic_view.findViewById(R.id.iv_pic);
        GlideUtils.loadImageRound(mContext, imageUrl, R.drawable.errsp, 2, imageView);
        ll_container_pic.addView(pic_view, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives a one-element list holding just this URL, so it shows only
                // the tapped picture.
                ArrayList<String> image = new ArrayList<>();
                image.add(imageUrl);

                // An empty URL shows a toast instead of opening the viewer.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The cast holds because mContext is assigned this activity in initData before
                    // any picture is added.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl, image);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void getList(List<MainOrderListBean> list) {

    }

    @Override
    public void getProductList(List<ProductBean> list) {

    }

    @Override
    public void getCategory(List<CategoryBean> list) {

    }

    @Override
    public void getAddress(List<AddressInfoBean> list) {

    }
}
