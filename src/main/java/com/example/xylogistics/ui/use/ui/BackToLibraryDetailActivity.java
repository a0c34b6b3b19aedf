/*
 * Shows the detail of one return request, identified by the "id" extra in the launching intent.
 * initData asks the presenter for that record, and the get_back_detail callback fills the status,
 * shop, contact, order and remark views. The callback also stores the two phone numbers that the
 * tap handlers dial. The goods and remark sections open and close by flipping a flag and swapping
 * the arrow icon. The list callbacks required by the shared contract are left empty here.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.core.app.ActivityCompat;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.use.adpter.BackOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.BackStoreDetailBean;
import com.example.xylogistics.ui.use.bean.BackStoreListBean;
import com.example.xylogistics.ui.use.contract.BackToLibraryContract;
import com.example.xylogistics.ui.use.presenter.BackToLibraryPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BackToLibraryDetailActivity extends BaseTActivity<BackToLibraryPresenter> implements BackToLibraryContract.View {
    private TextView tv_state;
    private ImageView iv_store;
    private TextView tv_store_name;
    private TextView tv_shopNo;
    private TextView tv_shopContact;
    private TextView tv_shopTel;
    private TextView tv_otherTel;
    private TextView tv_orderName;
    private TextView tv_createDate;
    private TextView tv_saleOrderName;
    private TextView tv_remarksInfo;
    private ImageView iv_remark_info;
    private LinearLayout ll_remark_info;
    private LinearLayout ll_order_info;
    private ImageView iv_order_info;
    private LinearLayout ll_order_content;
    private TextView tv_warehouse;
    private TowCommomDialog towCommomDialog;
    /**
     * Not read anywhere in this class; the goods section is toggled through isShowOrderInfo
     * instead.
     */
    private boolean isShowProductInfo = false;
    private boolean isShowOrderInfo = false;
    private Context mContext;
    private List<BackOrderDetailBean.ProductInfoBean> mList;
    private BackOrderDetailAdapter backOrderDetailAdapter;
    /**
     * Only ever set to false, in showTips.
     */
    private boolean isReloadOrder = false;
    private List<String> operationList;
    private boolean isShowRemark = false;
    private String orderId;
    private LinearLayout ll_back_reject_reason;
    private TextView tv_back_reject_reason;
    /**
     * Starts as an empty string, so a tap on the shop phone before the detail arrives returns
     * without asking for permission.
     */
    private String shopTel = "";
    /**
     * Stays null when the detail has no second number, and the tap handler then returns early.
     */
    private String otherTel;
    private TextView tv_amountTotal;
    /**
     * The image tap handler set in initEvent checks this field, but nothing in this class assigns
     * it.
     */
    private BackOrderDetailBean detailBean;

    @Override
    protected void initView(View view) {
        // tv_title, iv_image and the toolbar belong to the base activity; the right-hand icon is
        // hidden because this screen has no toolbar action.
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);
        //状态
        tv_state = view.findViewById(R.id.tv_state);
        //图标
        iv_store = view.findViewById(R.id.iv_store);
        //店铺名称
        tv_store_name = view.findViewById(R.id.tv_store_name);
        //店铺单号
        tv_shopNo = view.findViewById(R.id.tv_shopNo);
        //联系人
        tv_shopContact = view.findViewById(R.id.tv_shopContact);
        //联系电话
        tv_shopTel = view.findViewById(R.id.tv_shopTel);
        tv_otherTel = view.findViewById(R.id.tv_otherTel);
        //退货单号
        tv_orderName = view.findViewById(R.id.tv_orderName);
        //开单日期
        tv_createDate = view.findViewById(R.id.tv_createDate);
        //销售单据
        tv_saleOrderName = view.findViewById(R.id.tv_saleOrderName);
        //备注信息
        tv_remarksInfo = view.findViewById(R.id.tv_remarksInfo);
        //图标.备注信息
        iv_remark_info = view.findViewById(R.id.iv_remark_info);
        //备注信息.容器
        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        //货物信息.容器
        ll_order_info = view.findViewById(R.id.ll_order_info);
        //货物信息.图标
        iv_order_info = view.findViewById(R.id.iv_order_info);
        //货物信息.内容.容器
        ll_order_content = view.findViewById(R.id.ll_order_content);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
        //驳回原因
        ll_back_reject_reason = view.findViewById(R.id.ll_back_reject_reason);
        tv_back_reject_reason = view.findViewById(R.id.tv_back_reject_reason);
    }

    private TextView tv_sale_name;


    @Override
    protected void initData() {
        mContext = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the intent has no extras, orderId stays null and is passed to the detail request
            // as is.
            orderId = extras.getString("id");
        }
        operationList = new ArrayList<>();
        mList = new ArrayList<>();

        // The goods section starts collapsed, which matches the initial isShowOrderInfo value of
        // false.
        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);
        //请求详情
        requestGetDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_to_library_detail;
    }

    private void requestGetDetail() {
        // The result comes back asynchronously through get_back_detail, or through showTips if the
        // request fails.
        mPresenter.get_back_detail(orderId);
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // Once get_back_detail runs, it replaces this listener with one that opens data.getImg()
        // directly.
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getShopImage())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(detailBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, detailBean.getShopImage(), list);
                } else {
                    toast("暂无图片");
                }


            }
        });
        //订单信息
        ll_order_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and the view must stay in step; each tap flips the flag, then sets the
                // arrow and visibility from its new value.
                isShowOrderInfo = !isShowOrderInfo;
                if (isShowOrderInfo) {
                    iv_order_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_order_content.setVisibility(View.VISIBLE);
                } else {
                    iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_order_content.setVisibility(View.GONE);
                }
            }
        });
        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle pattern as the goods section, but it shows and hides only the remark
                // text view.
                isShowRemark = !isShowRemark;
                if (isShowRemark) {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remarksInfo.setVisibility(View.VISIBLE);
                } else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remarksInfo.setVisibility(View.GONE);
                }
            }
        });
        tv_shopTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(shopTel)) {
                    return;
                }
                //动态获取权限
                MPermissionUtils.requestPermissionsResult(BackToLibraryDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        //如果已经同意就直接拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopTel));
                        // Checked again before ACTION_CALL because starting that intent needs
                        // CALL_PHONE to be held at that moment.
                        if (ActivityCompat.checkSelfPermission(BackToLibraryDetailActivity.this, Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);

                    }

                    @Override
                    public void onPermissionDenied() {
                    }
                });
            }
        });
        tv_otherTel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                //动态获取权限
                if (TextUtils.isEmpty(otherTel)) {
                    return;
                }
                // Same flow as the shop phone handler, but it dials otherTel, which is set only
                // when the detail has a non-empty second number.
                MPermissionUtils.requestPermissionsResult(BackToLibraryDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        //如果已经同意就直接拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + otherTel));
                        if (ActivityCompat.checkSelfPermission(BackToLibraryDetailActivity.this, Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);

                    }

                    @Override
                    public void onPermissionDenied() {
                    }
                });
            }
        });
    }

    @Override
    public void get_back_list(List<BackStoreListBean.DataBean> data) {

    }

    @Override
    public void get_back_list_error() {

    }

    @Override
    public void get_back_detail(BackStoreDetailBean data) {

        // Hidden first so that a reloaded record that is not rejected does not keep a reason from
        // an earlier load.
        ll_back_reject_reason.setVisibility(View.GONE);
        //申请状态 1=待审核 2=已审核 3=已拒绝
        String state = data.getState();
        // Any state other than "1", "2" or "3" leaves the status text and color as they were. For
        // example, "3" shows the refusal row with the reason, or with a placeholder when the
        // reason is empty.
        if ("1".equals(state)) {
            tv_state.setText("待审核");
            tv_state.setTextColor(Color.parseColor("#D50000"));
        } else if ("2".equals(state)) {
            tv_state.setText("已审核");
            tv_state.setTextColor(Color.parseColor("#1677FF"));
        } else if ("3".equals(state)) {
            tv_state.setText("已拒绝");
            tv_state.setTextColor(Color.parseColor("#455A64"));
            ll_back_reject_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getRefuseReson())) {
                tv_back_reject_reason.setText("暂无信息");
            } else {
                tv_back_reject_reason.setText(data.getRefuseReson());
            }
        }
        // Shows the placeholder drawable while loading or when the image cannot be loaded.
        GlideUtils.loadImageRound(mContext, data.getImg(), R.drawable.icon_defalut_picture, iv_store);
        //店铺名称
        tv_store_name.setText(data.getShop());
        //店铺单号
        tv_shopNo.setText(data.getShopNum());
        //联系人
        tv_shopContact.setText(data.getShopUser());
        //联系电话
        shopTel = data.getShopUserTel();
        tv_shopTel.setText(data.getShopUserTel());

        //其他联系电话
        if (!TextUtils.isEmpty(data.getShopUserOtherTel())) {
            otherTel = data.getShopUserOtherTel();
            tv_otherTel.setText(data.getShopUserOtherTel());
        } else {
            // otherTel is not touched in this branch, so a number stored by an earlier load would
            // still be dialed.
            tv_otherTel.setText("-");
        }

        //单据名称
        tv_orderName.setText(data.getReturnName());

        tv_createDate.setText(data.getCreateDate());
        // The sale order is shown as an underlined link only when it has a name; otherwise a dash
        // is shown and no click listener is set.
        if (!TextUtils.isEmpty(data.getSaleOrderName())) {
            tv_saleOrderName.setText(data.getSaleOrderName());
            //添加下划线
            tv_saleOrderName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //设置抗锯齿
            tv_saleOrderName.getPaint().setAntiAlias(true);
            //销售单号
            tv_saleOrderName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SalesOrderDetailActivity.class);
                    // The sale order id goes under the same "id" key that this activity reads from
                    // its own intent.
                    intent.putExtra("id", data.getSaleOrderId());
                    startActivity(intent);

                }
            });
        } else {
            tv_saleOrderName.setText("-");
        }

        //备注信息
        tv_remarksInfo.setText(data.getApplyReson());

        // Replaces the listener from initEvent and passes data.getImg() without checking whether
        // it is empty.
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(data.getImg());
                ShowOriginPicActivity.navigateTo((Activity) mContext, data.getImg(), list);
            }
        });
        tv_warehouse.setText(data.getFloor());
    }


    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Called after the base class shows the message, which includes failed detail requests.
        isReloadOrder = false;
    }

}
