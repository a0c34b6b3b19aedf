/*
 * Shows one advance-receipt order and lets the user approve or reject it. initData reads the order
 * id from the launching Intent and asks the presenter for the detail; the presenter answers
 * through getDetail, which fills the views and picks sections by order state. Approve and reject
 * each open a dialog whose confirmation calls the presenter. On success the presenter calls
 * confirmImprestOrder or cancelOrder, which post a RetailOrderDetailBean event;
 * onSaleOrderActionEvent receives it and fetches the detail again. Collapsible sections each keep
 * their own boolean flag, flipped on every header tap.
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

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.create.contract.NewCreateImprestOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateImprestOrdersPresenter;
import com.example.xylogistics.ui.use.bean.ImprestOrderBean;
import com.example.xylogistics.ui.use.bean.ImprestOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批通过：点击通过弹出 TowCommomDialog
 * 审批拒绝：点击拒绝出弹出 cancelcausedialog，然后返回原因
 */
public class ImprestOrderDetailActivity extends BaseTActivity<NewCreateImprestOrdersPresenter> implements NewCreateImprestOrdersContract.View {

    /**
     * Order key sent to every presenter call; it stays null if the Intent carried no extras, and
     * it is an empty string if the extras lack "id".
     */
    private String orderId;

    private LinearLayout ll_cancel_reason;

    private TextView tv_shop_name, tv_amountTotal, tv_phone, tv_other_phone, tv_payMoney, tv_giftMoney, tv_pay_type;
    private TextView tv_remark_info, tv_collection_person, tv_collection_date, tv_collection_time,
            tv_check_person, tv_check_date, tv_check_time, tv_cancel_name, tv_cancel_date, tv_cancel_time, tv_cancelInfo;
    private ImageView iv_pay_info, iv_remark_info, iv_collection_info, iv_check_info, iv_cancel_info_content, iv_pic_info, iv_cancel_info;
    private LinearLayout ll_pay_info_content, ll_pay_info, ll_remark_info, ll_collection, ll_remark, ll_collection_info_content, ll_collection_info;
    private LinearLayout ll_check, ll_check_info, ll_check_info_content, ll_cancel, ll_cancel_info, ll_pic_info;
    private LinearLayout ll_container_pic, ll_cancel_content;
    /**
     * Expand flags all start false, so the first tap on a header sets the flag true, shows the
     * content and switches the arrow to the up icon.
     */
    private boolean isShowCollectionInfo = false;
    private boolean isShowCheckInfo = false;
    private boolean isShowDeliveryman = false;
    private boolean isShowPic = false;
    private boolean isShowCancelInfo = false;
    private boolean isShowCancelRemark = false;

    //审核
    private LinearLayout ll_bottom_btn;
    private TextView tv_cancel, tv_pass;

    private TowCommomDialog commitDialog;//确认订单dialog

    private List<String> imageList;//图片地址列表
    private CancelOrderCauseDialog cancelOrderCauseDialog; // 取消原因dialog

    private Context mContext;

    /**
     * Read from the Intent extra "type" (0 when absent), but nothing in this class reads it
     * afterwards.
     */
    private int type;
    private TowCommomDialog towCommomDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imprest_order_detail;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(ImprestOrderDetailActivity.this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);

        tv_shop_name = view.findViewById(R.id.tv_shop_name);
        tv_amountTotal = view.findViewById(R.id.tv_amountTotal);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_other_phone = view.findViewById(R.id.tv_other_phone);
        ll_pay_info = view.findViewById(R.id.ll_pay_info);
        iv_pay_info = view.findViewById(R.id.iv_pay_info);
        ll_pay_info_content = view.findViewById(R.id.ll_pay_info_content);
        tv_payMoney = view.findViewById(R.id.tv_payMoney);
        tv_giftMoney = view.findViewById(R.id.tv_giftMoney);
        tv_pay_type = view.findViewById(R.id.tv_pay_type);
        ll_remark = view.findViewById(R.id.ll_remark);
        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        iv_remark_info = view.findViewById(R.id.iv_remark_info);
        tv_remark_info = view.findViewById(R.id.tv_remark_info);
        ll_collection = view.findViewById(R.id.ll_collection);
        ll_collection_info = view.findViewById(R.id.ll_collection_info);
        iv_collection_info = view.findViewById(R.id.iv_collection_info);
        ll_collection_info_content = view.findViewById(R.id.ll_collection_info_content);
        tv_collection_person = view.findViewById(R.id.tv_collection_person);
        tv_collection_date = view.findViewById(R.id.tv_collection_date);
        tv_collection_time = view.findViewById(R.id.tv_collection_time);
        ll_check = view.findViewById(R.id.ll_check);
        ll_check_info = view.findViewById(R.id.ll_check_info);
        iv_check_info = view.findViewById(R.id.iv_check_info);
        ll_check_info_content = view.findViewById(R.id.ll_check_info_content);
        tv_check_person = view.findViewById(R.id.tv_check_person);
        tv_check_date = view.findViewById(R.id.tv_check_date);
        tv_check_time = view.findViewById(R.id.tv_check_time);
        ll_cancel = view.findViewById(R.id.ll_cancel);
        ll_cancel_reason = view.findViewById(R.id.ll_cancel_reason);
        tv_cancelInfo = view.findViewById(R.id.tv_cancelInfo);
        ll_cancel_info = view.findViewById(R.id.ll_cancel_info);
        ll_cancel_content = view.findViewById(R.id.ll_cancel_content);
        iv_cancel_info_content = view.findViewById(R.id.iv_cancel_info_content);
        tv_cancel_name = view.findViewById(R.id.tv_cancel_name);
        tv_cancel_date = view.findViewById(R.id.tv_cancel_date);
        tv_cancel_time = view.findViewById(R.id.tv_cancel_time);
        iv_cancel_info = findViewById(R.id.iv_cancel_info);

        ll_pic_info = view.findViewById(R.id.ll_pic_info);
        iv_pic_info = view.findViewById(R.id.iv_pic_info);
        ll_container_pic = view.findViewById(R.id.ll_container_pic);

        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_pass = view.findViewById(R.id.tv_pass);
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The "" default means a missing key still yields a non-null id for getDetail.
            orderId = bundle.getString("id", "");
            type = bundle.getInt("type");
        }
        mContext = ImprestOrderDetailActivity.this;
        // Runs after mContext is set, because the presenter's reply reaches getDetail and
        // addPicView, which inflate with mContext.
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

        //审核人信息展开收起
        ll_check_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section listener follows the same pattern: flip the flag, then set the
                // arrow and the content visibility from the new value, so the view always matches
                // the flag.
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

        //收款人信息展开收起
        ll_collection_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCollectionInfo = !isShowCollectionInfo;
                if (isShowCollectionInfo) {
                    iv_collection_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_collection_info_content.setVisibility(View.VISIBLE);
                } else {
                    iv_collection_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_collection_info_content.setVisibility(View.GONE);
                }
            }
        });

        //备注信息展开收起
        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark section reuses the flag named isShowDeliveryman; it toggles only
                // tv_remark_info.
                isShowDeliveryman = !isShowDeliveryman;
                if (isShowDeliveryman) {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remark_info.setVisibility(View.VISIBLE);
                } else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remark_info.setVisibility(View.GONE);
                }
            }
        });

        //支付图片展开收起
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

        //取消人信息展开收起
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

        ll_cancel_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the cancel-reason text; its arrow is iv_cancel_info, which is separate
                // from the cancel-person arrow iv_cancel_info_content.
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


        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number dialled is whatever getDetail last wrote into tv_phone, namely the
                // contact telephone.
                final String phone = tv_phone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // Request code 1 identifies this CALL_PHONE request to the permission helper;
                    // an empty number shows a toast instead and never asks.
                    MPermissionUtils.requestPermissionsResult(ImprestOrderDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                            // Checks again inside the granted callback because ACTION_CALL needs
                            // the permission held at the moment startActivity runs.
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                toast("请开启拨打电话权限");
                            } else {
                                startActivity(phoneIntent);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            Toast.makeText(ImprestOrderDetailActivity.this, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(mContext, "没有联系人电话", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early while a reason dialog is on screen, so fast repeated taps do not
                // stack dialogs.
                if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                    return;
                }
                cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean iscommit, String remarks) {
                        // Only a committed dialog sends the reject request with the typed remarks;
                        // the dialog is dismissed in both cases.
                        if (iscommit) {
                            mPresenter.cancelOrder(orderId, remarks);
                        }
                        dialog.dismiss();
                    }
                });
                cancelOrderCauseDialog.show();
            }
        });

        //审核通过
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the reject button: a second tap while the confirm dialog shows
                // does nothing.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "请确认是否审核通过该预收款单据？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // This listener dismisses the dialog and calls the presenter only when
                        // confirmed; declining leaves dismissal to the dialog itself.
                        if (confirm) {
                            mPresenter.confirmImprestOrder(orderId);
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

    }

    /**
     * 更新详情(审核或者取消成功返回页面的数据)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(RetailOrderDetailBean message) {
        // Every RetailOrderDetailBean on the bus triggers a reload of this order, whatever screen
        // posted it. ThreadMode.MAIN lets getDetail touch views directly.
        mPresenter.getDetail(orderId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus after the base teardown, so no refresh reaches a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDetail(ImprestOrderDetailBean bean) {
        // Every field below comes from this DataBean.
        ImprestOrderDetailBean.DataBean data = bean.getData();
        ll_right_title_text.setVisibility(View.GONE);
        // 1待审核，2已收款（审核已通过），3 审核不通过（已取消）
        switch (data.getOrderState()) {
            case 1://待审核
                ll_check.setVisibility(View.GONE);
                ll_bottom_btn.setVisibility(View.VISIBLE);
                break;
            case 2://已收款（审核已通过）
                ll_check.setVisibility(View.VISIBLE);
                ll_bottom_btn.setVisibility(View.GONE);
                break;
            case 3://审核不通过（已取消）
                ll_check.setVisibility(View.GONE);
                ll_cancel.setVisibility(View.VISIBLE);
                ll_cancel_info.setVisibility(View.VISIBLE);
                ll_bottom_btn.setVisibility(View.GONE);
                break;
        }
        tv_shop_name.setText(data.getShopName());
        tv_amountTotal.setText(data.getAmountTotal());
        tv_phone.setText(data.getContactTel());
        // A null secondary phone shows "-", while a null contact phone is written to tv_phone as
        // it is.
        tv_other_phone.setText(data.getOtherTel() == null ? "-" : data.getOtherTel());
        // Amounts are joined with the yuan suffix as strings, so a pay money of 100 displays as
        // "100元".
        tv_payMoney.setText(data.getPayMoney() + "元");
        tv_giftMoney.setText(data.getGiftMoney() + "元");
        //1现金，2微信，3支付宝
        if (data.getPayType() == 1) {
            tv_pay_type.setText("现金");
        } else if (data.getPayType() == 2) {
            tv_pay_type.setText("微信");
        } else if (data.getPayType() == 3) {
            tv_pay_type.setText("支付宝");
        }
        ll_pic_info.setVisibility(View.VISIBLE);
        ll_collection.setVisibility(View.VISIBLE);
        ll_pic_info.setVisibility(View.VISIBLE);
        // Clears old thumbnails first, because each event-driven reload calls getDetail again and
        // would otherwise append duplicates.
        ll_container_pic.removeAllViews();
        imageList = data.getImageList();
        if (imageList != null && imageList.size() > 0) {
            if (imageList != null && imageList.size() > 0) {
                // Each URL becomes one thumbnail; a null or empty list leaves the cleared
                // container empty.
                for (int i = 0; i < imageList.size(); i++) {
                    addPicView(imageList.get(i));
                }
            }
        }

        // An empty or null note shows the placeholder text instead of a blank line.
        if (TextUtils.isEmpty(data.getNote())) {
            tv_remark_info.setText("暂无信息");
        } else {
            tv_remark_info.setText(data.getNote());
        }
        // Collection info shows the order's creator and creation date and time.
        tv_collection_person.setText(data.getCreateUser());
        tv_collection_date.setText(data.getCreateDate());
        tv_collection_time.setText(data.getCreateTime());

        //审核成员信息
        tv_check_person.setText(data.getOperatorUser());
        tv_check_date.setText(data.getOperatorDate());
        tv_check_time.setText(data.getOperatorTime());
        //取消成员信息
        tv_cancel_name.setText(data.getOperatorUser());
        tv_cancel_date.setText(data.getOperatorDate());
        tv_cancel_time.setText(data.getOperatorTime());

        // Empty or null cancel reasons fall back to the same placeholder the note uses.
        if (!TextUtils.isEmpty(data.getCancelReason())) {
            tv_cancelInfo.setText(data.getCancelReason());
        } else {
            tv_cancelInfo.setText("暂无信息");
        }
    }

    //添加图片view
    public void addPicView(final String imageUrl) {
        // Inflates one thumbnail row. Passing a null parent means the row's own root layout
        // parameters are not applied when it is inflated.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic__finish_layout, null);
        final ImageView picView = view.findViewById(R.id.iv_pic);
        // Loads the image through GlideUtils with corner radius 2 and the errsp drawable as
        // fallback.
        GlideUtils.loadImageRound(mContext, imageUrl, R.drawable.errsp, 2, picView);
        // Inserts at index 0, so the list [a, b, c] appears in the container as c, b, a.
        ll_container_pic.addView(view, 0);
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-element list holding only the tapped URL, not the whole
                // image list.
                final ArrayList<String> surlList = new ArrayList<>();
                surlList.add(imageUrl);
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Casting mContext to Activity works because mContext is this activity.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl, surlList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Required by the shared view contract; this screen does not show a list or create orders, so
     * these callbacks do nothing.
     */
    @Override
    public void getList(List<ImprestOrderBean> list) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {

    }

    @Override
    public void cancelOrder() {
        // Posting the event rather than calling getDetail directly also lets any other subscriber
        // to RetailOrderDetailBean refresh; this activity's own subscriber reloads the detail.
        EventBus.getDefault().post(new RetailOrderDetailBean());
    }

    @Override
    public void confirmImprestOrder() {
         // Same event as a rejection, so an approval also reloads this screen and moves it to
         // state 2's layout.
         EventBus.getDefault().post(new RetailOrderDetailBean());
    }
}
