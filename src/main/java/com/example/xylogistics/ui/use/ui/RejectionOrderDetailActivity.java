/*
 * Shows the details of a single rejection order and lets the user call the shop or open related
 * screens. initData reads the order id from the launching intent, binds an empty product list to
 * the adapter, collapses the order and product sections and asks the presenter for the detail.
 * initData relies on the views that initView looks up. The presenter answers through
 * getRefuseOrderDetail, which fills the views and stores shopImage, shopTel, otherTel and
 * saleOrderId. The click handlers set up in initEvent read those fields only when tapped, so
 * before the detail arrives they do nothing or only show a toast. Each section header flips its
 * own boolean flag, which decides both the arrow icon and whether that section's content is
 * visible.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.use.adpter.RejectionOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RejectionOrderBean;
import com.example.xylogistics.ui.use.bean.RejectionOrderDetailBean;
import com.example.xylogistics.ui.use.contract.RejectionOrderContract;
import com.example.xylogistics.ui.use.presenter.RejectionOrderPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RejectionOrderDetailActivity extends BaseTActivity<RejectionOrderPresenter> implements RejectionOrderContract.View {
    private Context mContext;
    private String orderId;
    private TextView tv_state;
    private ImageView iv_product_info;
    private ImageView iv_order_info;
    private ImageView iv_rejection_image;
    private ImageView iv_relation_info;
    private ImageView iv_remark_info;
    private ImageView iv_rejection_reason;
    private ImageView iv_application_remark;
    private LinearLayout ll_order_info;
    private LinearLayout ll_order_content;
    private LinearLayout ll_product_info;
    private LinearLayout ll_rejection_image_title;
    private LinearLayout ll_rejection_image;
    private LinearLayout ll_relation_info;
    private LinearLayout ll_relation_content;
    private LinearLayout ll_remark;
    private LinearLayout ll_rejection_reason;
    private LinearLayout ll_application_remark;
    private TextView tv_remarksInfo;
    private ImageView iv_store;
    private TextView tv_store_name;
    private TextView tv_shopNo;
    private TextView tv_shopContact;
    private TextView tv_shopTel;
    private TextView tv_otherTel;
    private TextView tv_orderName;
    private TextView tv_createDate;
    private TextView tv_amountTotal;
    private TextView tv_saleOrderName;
    private TextView tv_saleDate;
    private TextView tv_reason;
    private TextView tv_application_remark;
    private RecyclerView recycleView;
    private RejectionOrderDetailAdapter backOrderDetailAdapter;
    /**
     * Product rows for the adapter. The adapter is given this same list instance, so
     * getRefuseOrderDetail refills it in place and then notifies the adapter, rather than creating
     * a new list.
     */
    private List<RejectionOrderDetailBean.ProductDataBean> mList;
    private List<String> operationList;
    private ImageView iv_image1;
    private ImageView iv_image2;
    private ImageView iv_image3;
    private TowCommomDialog towCommomDialog;
    private BackOrderDetailBean detailBean;


    /**
     * One flag per collapsible section, all starting false. A header tap inverts its flag, so the
     * first tap always expands that section, whatever visibility the layout gave its content.
     */
    private boolean isShowProductInfo = false;
    private boolean isShowOrderInfo = false;
    private boolean isShowrRelationInfo = false;
    private boolean isShowImage = false;
    private boolean isShowRemark = false;
    private boolean isShowReason = false;
    private boolean isShowApplication = false;
    /**
     * Only ever reset to false, in showTips.
     */
    private boolean isReloadOrder = false;
    /**
     * These default to "" rather than null, so the TextUtils.isEmpty guards in the click handlers
     * return early until getRefuseOrderDetail assigns real values.
     */
    private String saleOrderId = "";
    private String shopTel = "";
    private String otherTel = "";
    private String shopImage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rejection_order_detail;
    }

    @Override
    protected void initView(View mContentView) {
        // tv_title and setStatusBarColor are not declared in this class. The header text "详情"
        // means "details".
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_state = mContentView.findViewById(R.id.tv_state);
        iv_store = mContentView.findViewById(R.id.iv_store);
        tv_store_name = mContentView.findViewById(R.id.tv_store_name);
        tv_shopNo = mContentView.findViewById(R.id.tv_shopNo);
        tv_shopContact = mContentView.findViewById(R.id.tv_shopContact);
        tv_shopTel = mContentView.findViewById(R.id.tv_shopTel);
        tv_otherTel = mContentView.findViewById(R.id.tv_otherTel);
        tv_orderName = mContentView.findViewById(R.id.tv_orderName);
        tv_createDate = mContentView.findViewById(R.id.tv_createDate);
        tv_amountTotal = mContentView.findViewById(R.id.tv_amountTotal);
        tv_remarksInfo = mContentView.findViewById(R.id.tv_remarksInfo);
        recycleView = mContentView.findViewById(R.id.recycleView);
        ll_product_info = mContentView.findViewById(R.id.ll_product_info);
        iv_product_info = mContentView.findViewById(R.id.iv_product_info);
        ll_order_info = mContentView.findViewById(R.id.ll_order_info);
        iv_order_info = mContentView.findViewById(R.id.iv_order_info);
        ll_order_content = mContentView.findViewById(R.id.ll_order_content);
        ll_rejection_image_title = mContentView.findViewById(R.id.ll_rejection_image_title);
        iv_rejection_image = mContentView.findViewById(R.id.iv_rejection_image);
        ll_rejection_image = mContentView.findViewById(R.id.ll_rejection_image);
        iv_image1 = mContentView.findViewById(R.id.iv_image1);
        iv_image2 = mContentView.findViewById(R.id.iv_image2);
        iv_image3 = mContentView.findViewById(R.id.iv_image3);
        ll_relation_info = mContentView.findViewById(R.id.ll_relation_info);
        iv_relation_info = mContentView.findViewById(R.id.iv_relation_info);
        ll_relation_content = mContentView.findViewById(R.id.ll_relation_content);
        tv_saleOrderName = mContentView.findViewById(R.id.tv_saleOrderName);
        tv_saleDate = mContentView.findViewById(R.id.tv_saleDate);
        ll_remark = mContentView.findViewById(R.id.ll_remark);
        iv_remark_info = mContentView.findViewById(R.id.iv_remark_info);
        ll_rejection_reason = mContentView.findViewById(R.id.ll_rejection_reason);
        iv_rejection_reason = mContentView.findViewById(R.id.iv_rejection_reason);
        tv_reason = mContentView.findViewById(R.id.tv_reason);
        ll_application_remark = mContentView.findViewById(R.id.ll_application_remark);
        iv_application_remark = mContentView.findViewById(R.id.iv_application_remark);
        tv_application_remark = mContentView.findViewById(R.id.tv_application_remark);
    }

    @Override
    protected void initData() {
        mContext = this;
        // With no extras, orderId stays null and is still passed to the presenter by
        // requestGetDetail.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("id");
        }
        operationList = new ArrayList<>();
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around mList while the list is still empty. Rows appear only after
        // getRefuseOrderDetail adds the products and calls notifyDataSetChanged.
        backOrderDetailAdapter = new RejectionOrderDetailAdapter(this, mList, R.layout.item_rejection_order_detail_product);
        recycleView.setAdapter(backOrderDetailAdapter);


        // Only the order and product sections are forced closed here, matching their false flags.
        // The other sections keep whatever visibility the layout declares.
        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);
        // The detail is requested last, once the list and adapter exist, because the presenter's
        // callback writes into mList and backOrderDetailAdapter.
        requestGetDetail();
    }

    /**
     * Delegates to the presenter. The result comes back through getRefuseOrderDetail and any
     * message through showTips.
     */
    private void requestGetDetail() {
        mPresenter.getRefuseOrderDetail(orderId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // shopImage is set when the detail loads. Without a shop image it shows the "暂无图片" toast instead of
        // opening the viewer.
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(shopImage)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(shopImage);
                    ShowOriginPicActivity.navigateTo((Activity) mContext, shopImage, list);
                } else {
                    toast("暂无图片");
                }
            }
        });
        //订单信息
        ll_order_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first and then renders from it: when expanded, the arrow points
                // up and the content is VISIBLE; when collapsed, the arrow points down and the
                // content is GONE. The other section headers below follow the same pattern with
                // their own flag, icon and content view.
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

        //商品品名
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        //退单关系
        ll_relation_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowrRelationInfo = !isShowrRelationInfo;
                if (isShowrRelationInfo) {
                    iv_relation_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_relation_content.setVisibility(View.VISIBLE);
                } else {
                    iv_relation_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_relation_content.setVisibility(View.GONE);
                }
            }
        });

        //退单图片
        ll_rejection_image_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowImage = !isShowImage;
                if (isShowImage) {
                    iv_rejection_image.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_rejection_image.setVisibility(View.VISIBLE);
                } else {
                    iv_rejection_image.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_rejection_image.setVisibility(View.GONE);
                }
            }
        });

        //备注
        ll_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        //拒绝原因
        ll_rejection_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowReason = !isShowReason;
                if (isShowReason) {
                    iv_rejection_reason.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_reason.setVisibility(View.VISIBLE);
                } else {
                    iv_rejection_reason.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_reason.setVisibility(View.GONE);
                }
            }
        });

        //审核备注
        ll_application_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowApplication = !isShowApplication;
                if (isShowApplication) {
                    iv_application_remark.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_application_remark.setVisibility(View.VISIBLE);
                } else {
                    iv_application_remark.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_application_remark.setVisibility(View.GONE);
                }
            }
        });

        //关联的销售单
        tv_saleOrderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saleOrderId is empty until the detail has loaded, so a tap before then does
                // nothing. Afterwards the sales order detail screen opens with the id under the
                // same "id" extra key that this screen reads.
                if (!TextUtils.isEmpty(saleOrderId)) {
                    Intent intent = new Intent(RejectionOrderDetailActivity.this, SalesOrderDetailActivity.class);
                    intent.putExtra("id", saleOrderId);
                    startActivity(intent);
                }

            }
        });

        //店铺电话
        tv_shopTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No call is attempted before a number has loaded. shopTel comes straight from the
                // bean, so it can also stay empty after loading.
                if (TextUtils.isEmpty(shopTel)) {
                    return;
                }
                // Requests CALL_PHONE with request code 1, which the other-phone handler also
                // uses. The number is dialled directly through ACTION_CALL rather than opening the
                // dialer.
                MPermissionUtils.requestPermissionsResult(RejectionOrderDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopTel));
                                // Permission is checked again just before startActivity, because
                                // ACTION_CALL needs CALL_PHONE. If it is not granted at that
                                // moment, the handler returns without any message.
                                if (ActivityCompat.checkSelfPermission(RejectionOrderDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                // The toast says the call permission is not enabled.
                                toast("未开启拨打电话权限");
                            }
                        });
            }
        });

        //其他电话
        tv_otherTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // otherTel is assigned only when the bean has a non-empty other number. In that
                // case the view shows "-" and this guard ignores taps on it.
                if (TextUtils.isEmpty(otherTel)) {
                    return;
                }
                MPermissionUtils.requestPermissionsResult(RejectionOrderDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // otherTel is read when permission is granted, not when the tap
                                // happened, so the number dialled is whatever the field holds at
                                // that moment.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + otherTel));
                                if (ActivityCompat.checkSelfPermission(RejectionOrderDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                toast("未开启拨打电话权限");
                            }
                        });
            }
        });
    }

    /**
     * Left empty, so a list error causes no visible change on this screen.
     */
    @Override
    public void get_list_error() {

    }

    @Override
    public void showTips(String msg) {
        // Keeps the base class's message display and then clears isReloadOrder.
        super.showTips(msg);
        isReloadOrder = false;
    }

    @Override
    public void getRefuseOrderDetail(RejectionOrderDetailBean bean) {

        // The rejection-reason section is hidden first, and only state "4" shows it again. An
        // unrecognised state leaves the reason hidden and tv_state with its previous text and
        // color.
        ll_rejection_reason.setVisibility(View.GONE);
        String state = bean.getRefuseState();
        // Each state string maps to a label and a color. For example, "2" gives "待入库" in #F7B500
        // and makes the review-remark section visible, while "4" gives "已拒绝" in #6236FF together
        // with the rejection reason text.
        if ("1".equals(state)) {
            tv_state.setText("待审核");
            tv_state.setTextColor(Color.parseColor("#C3291C"));
        } else if ("2".equals(state)) {
            tv_state.setText("待入库");
            tv_state.setTextColor(Color.parseColor("#F7B500"));
            ll_application_remark.setVisibility(View.VISIBLE);
        } else if ("3".equals(state)) {
            tv_state.setText("已入库");
            tv_state.setTextColor(Color.parseColor("#0091FF"));
            ll_application_remark.setVisibility(View.VISIBLE);
        } else if ("4".equals(state)) {
            tv_state.setText("已拒绝");
            tv_state.setTextColor(Color.parseColor("#6236FF"));
            ll_rejection_reason.setVisibility(View.VISIBLE);
            tv_reason.setText(bean.getRefuseReason());
        }
        // The store thumbnail shows icon_defalut_picture as its placeholder. The same URL is kept
        // in shopImage so the iv_store click handler can open it full size.
        GlideUtils.loadImageRound(mContext, bean.getShopImage(), R.drawable.icon_defalut_picture, iv_store);
        shopImage = bean.getShopImage();
        tv_store_name.setText(bean.getShopName());
        tv_shopNo.setText(bean.getShopNo());
        tv_shopContact.setText(bean.getShopContact());
        tv_shopTel.setText(bean.getShopTel());
        shopTel = bean.getShopTel();
        // An empty other number is shown as "-". The otherTel field is assigned only in the
        // non-empty branch.
        if (!TextUtils.isEmpty(bean.getOtherTel())) {
            tv_otherTel.setText(bean.getOtherTel());
            otherTel = bean.getOtherTel();
        } else {
            tv_otherTel.setText("-");
        }
        tv_orderName.setText(bean.getRefuseName());
        tv_createDate.setText(bean.getRefuseDate());
        // The total is prefixed with a yuan sign, so a total of "12.5" is displayed as "¥12.5".
        tv_amountTotal.setText("¥" + bean.getRefuseTotal());

        // Empty or null notes are displayed as "暂无信息", meaning "no information". The review note
        // below uses the same fallback.
        if (!TextUtils.isEmpty(bean.getRefuseNote())) {
            tv_remarksInfo.setText(bean.getRefuseNote());
        } else {
            tv_remarksInfo.setText("暂无信息");
        }

        if (!TextUtils.isEmpty(bean.getCheckNote())) {
            tv_application_remark.setText(bean.getCheckNote());
        } else {
            tv_application_remark.setText("暂无信息");
        }
        tv_saleOrderName.setText(bean.getSaleOrderName());
        // setFlags replaces every paint flag with the underline flag alone. That is why
        // anti-aliasing has to be switched back on in the next line.
        tv_saleOrderName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_saleOrderName.getPaint().setAntiAlias(true);
        // The sale order id is kept so that tapping the underlined sale order name can open it.
        saleOrderId = bean.getSaleOrderId();
        tv_saleDate.setText(bean.getSaleOrderDate());

        // The rows are replaced only when product data is present. A null list leaves the previous
        // rows on screen.
        if (bean.getProductData() != null) {
            mList.clear();
            mList.addAll(bean.getProductData());
            // The order state is passed to the adapter before notifyDataSetChanged, so the rebound
            // rows can use the current state.
            backOrderDetailAdapter.setOrderState(state);
            backOrderDetailAdapter.notifyDataSetChanged();
        }

        // Only indices 0 to 2 are used, filling iv_image1 to iv_image3 in order. Further URLs are
        // ignored, and with fewer images the remaining image views are left unchanged.
        List<String> refuseImage = bean.getRefuseImage();
        if (refuseImage != null && refuseImage.size() > 0) {
            for (int i = 0; i < refuseImage.size(); i++) {
                // Each iteration has its own final copy of the URL, so each listener opens the
                // image it was attached to.
                final String imageUrl = refuseImage.get(i);
                if (i == 0) {
                    GlideUtils.loadImageRound(mContext, imageUrl, R.drawable.icon_defalut_picture, iv_image1);
                    iv_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The viewer gets a one-item list holding only this image, so it opens
                            // that single image rather than the full set.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(imageUrl);
                            if (list.size() > 0) {
                                ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl, list);
                            } else {
                                Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } else if (i == 1) {
                    GlideUtils.loadImageRound(mContext, imageUrl, R.drawable.icon_defalut_picture, iv_image2);
                    iv_image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(imageUrl);
                            if (list.size() > 0) {
                                ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl, list);
                            } else {
                                Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } else if (i == 2) {
                    GlideUtils.loadImageRound(mContext, imageUrl, R.drawable.icon_defalut_picture, iv_image3);
                    iv_image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(imageUrl);
                            if (list.size() > 0) {
                                ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl, list);
                            } else {
                                Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        }

    }

    @Override
    public void getRefuseOrderList(String type, String btype, List<RejectionOrderBean> list) {

    }
}
