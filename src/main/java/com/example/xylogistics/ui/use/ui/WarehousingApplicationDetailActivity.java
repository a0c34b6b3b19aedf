package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.ui.CreateApplicationOrderActivity;
import com.example.xylogistics.ui.create.ui.UpdateApplicationOrderActivity;
import com.example.xylogistics.ui.use.adpter.ApplyDetailProductAdapter;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.PlaceRecommendBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;
import com.example.xylogistics.ui.use.contract.WareHousingApplicationContract;
import com.example.xylogistics.ui.use.presenter.WareHousingApplicationPresenter;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one warehousing application. It loads the record by id, shows its fields and
 * product list, and offers only the actions allowed for the current state, confirm state, supplier
 * kind and order type. It reloads itself when an ApplyOrderActivonEvent is posted.
 */
public class WarehousingApplicationDetailActivity extends BaseTActivity<WareHousingApplicationPresenter> implements WareHousingApplicationContract.View {
    private Context mContext;
    private TextView tv_state;//状态
    private TextView tv_orderNo;//单号
    private TextView tv_relation_order;//关联预约单
    private TextView tv_warehouse;//仓库类型
    private TextView tv_floorName;//楼宇
    private TextView tv_type;//类型
    private TextView tv_inState;//入库状态
    private TextView tv_planDate;//计划入库日期
    private TextView tv_confirmDate;//确认入库日期
    private LinearLayout ll_bottom_btn;//底部按钮
    private TextView tv_update;//修改
    private TextView tv_submit;//提交
    private TextView tv_copy;//复制
    private TextView tv_cancel;//取消
    private LinearLayout ll_product_info;//订单商品信息
    private ImageView iv_product_info;//订单商品下箭头
    private RecyclerView recycleView;//商品
    private LinearLayout ll_reject_reason;//拒绝理由
    private ImageView iv_reject_reason;//拒绝理由下箭头
    private TextView tv_reject_reason;//拒绝理由数据
    private TextView tv_reject_reason_tip;//拒绝理由提示文字
    private TextView tv_confirmState;//确认状态
    private CancelOrderCauseDialog cancelOrderCauseDialog;//取消单据弹框
    private String id;//单据id
    private ApplyDetailProductAdapter applyDetailProductAdapter;//单据商品信息适配器
    private List<WareHouseingApplicationDetailBean.ProductInfoBean> productList;//详情中的单据商品信息
    private boolean isShowRejectReason = false;//是否显示拒绝原因
    private boolean isShowProductInfoReason = false;//是否显示商品信息
    private List<String> operationList;//在右边弹窗中需要显示哪些内容
    private WareHouseingApplicationDetailBean detailBean;
    private String version = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehousing_application_detail;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);//最右边按钮设置图片
        mContext = this;
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_orderNo = (TextView) findViewById(R.id.tv_orderNo);
        tv_relation_order = (TextView) findViewById(R.id.tv_relation_order);
        tv_warehouse = (TextView) findViewById(R.id.tv_warehouse);
        tv_floorName = (TextView) findViewById(R.id.tv_floorName);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_inState = (TextView) findViewById(R.id.tv_inState);
        tv_planDate = (TextView) findViewById(R.id.tv_planDate);
        tv_confirmDate = (TextView) findViewById(R.id.tv_confirmDate);
        ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
        tv_update = (TextView) findViewById(R.id.tv_update);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_copy = (TextView) findViewById(R.id.tv_copy);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);

        ll_product_info = (LinearLayout) findViewById(R.id.ll_product_info);
        iv_product_info = (ImageView) findViewById(R.id.iv_product_info);
        recycleView = (RecyclerView) findViewById(R.id.recycleView);
        ll_reject_reason = (LinearLayout) findViewById(R.id.ll_reject_reason);
        tv_reject_reason = (TextView) findViewById(R.id.tv_reject_reason);
        iv_reject_reason = (ImageView) findViewById(R.id.iv_reject_reason);
        tv_reject_reason_tip = (TextView) findViewById(R.id.tv_reject_reason_tip);
        tv_confirmState = (TextView) findViewById(R.id.tv_confirmState);

    }

    @Override
    protected void initData() {
        // Without extras or an "id" key, the id stays null or empty. The menu click handler then
        // does nothing.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        // Both lists must exist before requestGetInfo, because getInfo clears and fills them and
        // the adapter is bound to productList.
        operationList = new ArrayList<>();
        productList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        applyDetailProductAdapter = new ApplyDetailProductAdapter(this, productList, R.layout.item_apply_detail_product);
        recycleView.setAdapter(applyDetailProductAdapter);
        requestGetInfo();
    }

    public void requestGetInfo() {
        mPresenter.getInfo(id);
    }

    public void requestSubmit() {
        mPresenter.draftToSent(id);
    }


    public void requestCancel(String cancelReason) {
        mPresenter.toCancel(id, cancelReason);
    }

    /**
     * Confirm and refuse send the version from the last detail load together with the id.
     */
    public void requestConfim() {
        mPresenter.confirm(id, version);
    }

    public void requestRefuse(String refuseReason) {
        mPresenter.toRefuse(id, refuseReason, version);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Registration is paired with unregister in onDestroy. Without that, the bus would keep
        // this activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu only opens once an id is known, since every action it offers targets
                // that id.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // The dialog receives the live operationList, so it shows whatever the latest
                // getInfo built.
                new BottomFourAndThreeItemChooseDialog(mContext, operationList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String type) {
                        // The action is chosen by the label text. These strings must match the
                        // ones added to operationList in getInfo exactly.
                        if ("提交".equals(type)) {//这个提交是指 草稿状态下的提交

                            new TowCommomDialog(mContext, "您确定要提交申请吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    if (isConfirm) {
                                        requestSubmit();
                                    }
                                    dialog.dismiss();
                                }
                            }).show();
                        } else if ("复制单据".equals(type)) {
                            Intent intent = new Intent(mContext, CreateApplicationOrderActivity.class);
                            intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                            startActivity(intent);
                        } else if ("取消单据".equals(type)) {//待提交或者待入库 取消单据
                            new TowCommomDialog(mContext, "您确定要取消此单据吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    if (isConfirm) {
                                        // Cancelling from the menu sends an empty reason. The
                                        // bottom cancel button asks for a reason instead.
                                        requestCancel("");
                                    }
                                    dialog.dismiss();
                                }
                            }).show();
                        } else if ("确认入库".equals(type)) {//这个确认入状态是该按钮只有跳到申请入库确认必录页面
                            // Confirming entry does not call the server here. It opens the entry
                            // info page with the current detail as JSON.
                            new TowCommomDialog(mContext, "请优先填写或修改入库信息？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    if (isConfirm) {
                                        Intent intent = new Intent(mContext, WarehousingApplicationInfoActivity.class);
                                        intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                                        startActivity(intent);
                                    }
                                    dialog.dismiss();
                                }
                            }).show();
                        } else if ("拒绝单据".equals(type)) {//拒绝单据
                            CancelOrderCauseDialog dialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm, String cancelCause) {
                                    if (isConfirm) {
                                        requestRefuse(cancelCause);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.setHintMessage("请输入拒绝单据的理由～");
                            dialog.show();
                        } else if ("确认单据".equals(type)) {//确认单据
                            new TowCommomDialog(mContext, "您确定要对此单据进行确认吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    if (isConfirm) {
                                        requestConfim();
                                    }
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    }
                }).show();
            }
        });
        ll_reject_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between expanded and collapsed, and the arrow icon is swapped to
                // match.
                isShowRejectReason = !isShowRejectReason;
                if (isShowRejectReason) {
                    iv_reject_reason.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_reject_reason.setVisibility(View.VISIBLE);
                } else {
                    iv_reject_reason.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_reject_reason.setVisibility(View.GONE);
                }
            }
        });
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowProductInfoReason = !isShowProductInfoReason;
                if (isShowProductInfoReason) {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView.setVisibility(View.VISIBLE);
                } else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView.setVisibility(View.GONE);
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CreateApplicationOrderActivity.class);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This prevents a second cancel dialog from opening while one is already showing.
                if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                    return;
                }
                cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isConfirm, String cancelcause) {
                        if (isConfirm) {
                            requestCancel(cancelcause);
                        }
                        dialog.dismiss();
                    }
                });
                cancelOrderCauseDialog.setHintMessage("请输入取消单据的原因～");
                cancelOrderCauseDialog.show();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这个提交是指 草稿状态下的提交
                new TowCommomDialog(mContext, "您确定要提交此单据吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            requestSubmit();
                        }
                        dialog.dismiss();
                    }
                }).show();

            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UpdateApplicationOrderActivity.class);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getPlace(List<PlaceListBean> mList) {

    }

    /**
     * 详情请求成功
     */
    @Override
    public void getInfo(WareHouseingApplicationDetailBean bean) {
        // The bean is kept so that copy, update and confirm-entry can pass it on as JSON. Those
        // actions send null until the first detail response arrives.
        detailBean = bean;
        tv_orderNo.setText(bean.getName());//设置单号
        // The version is sent back with confirm and refuse. Each successful load replaces it.
        version = bean.getVersion();
        // The confirm label is hidden by default. Only the pending-entry branch shows it again.
        tv_confirmState.setVisibility(View.GONE);
        applyDetailProductAdapter.notifyDataSetChanged();
        // States are compared as strings: "1" cancelled, "2" draft, "3" pending entry, "4" stored.
        // Any other value leaves the state text, the action list and the bottom bar as they were
        // from the previous load.
        if ("1".equals(bean.getState())) {//已取消
            tv_state.setText("已取消");
            tv_state.setTextColor(Color.parseColor("#8C8C8C"));
            operationList.clear();
            operationList.add("复制单据");
            // The reason panel is shown but stays collapsed until it is tapped. The tip switches
            // its title to the cancel reason.
            ll_reject_reason.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.GONE);
            tv_reject_reason_tip.setText("取消理由");

        } else if ("2".equals(bean.getState())) {//待提交
            tv_state.setText("待提交");
            tv_state.setTextColor(Color.parseColor("#D50000"));
            operationList.clear();
            operationList.add("复制单据");//在右边弹窗中需要显示哪些内容
            operationList.add("取消单据");
            ll_bottom_btn.setVisibility(View.VISIBLE);
            // A draft has update and submit in the bottom bar. Copy and cancel are moved into the
            // right-hand menu instead.
            tv_copy.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);

        } else if ("3".equals(bean.getState())) {//待入库
            tv_state.setText("待入库");
            tv_state.setTextColor(Color.parseColor("#08979C"));
            operationList.clear();
            ll_bottom_btn.setVisibility(View.VISIBLE);
            tv_copy.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);

            // Supplier kind comes from saved preferences rather than from the bean. The same
            // record can therefore offer different actions to different accounts.
            String supplierKind = SpUtils.getString(mContext, "supplierKind", "");
            if ("1".equals(supplierKind)) {//1：供应商管理员  2：供应商主账号   3：供应商子账号
                //供应商管理员没有《确认入库》和《确认单据》

            } else if ("2".equals(supplierKind)) {
                // The empty check is needed because an empty floor kind must fall through to 确认入库.
                // A shared warehouse (kind "1") needs the document confirmed first, and any other
                // kind goes straight to entry confirmation.
                if (!TextUtils.isEmpty(bean.getFloorKind()) && bean.getFloorKind().equals("1")) {//1 共享仓
                    operationList.add("确认单据");
                } else {
                    operationList.add("确认入库");
                }
            } else if ("3".equals(supplierKind)) {
                operationList.add("确认入库");
            } else {
                // An unknown or missing supplier kind, including the "" default from SpUtils, is
                // treated like a sub-account.
                operationList.add("确认入库");

            }
            // 拒绝单据 is always appended last in the pending-entry state. Every confirm-state branch
            // except "1" may then remove it again.
            operationList.add("拒绝单据");
            // The confirm state can only narrow or extend the action list built above, so this
            // block must run after the supplier-kind branch. For example, supplier kind "2" on a
            // shared warehouse with confirm state "2" starts as [确认单据, 拒绝单据] and ends empty, so
            // the right button is hidden.
            if ("2".equals(bean.getConfirmState())) {//已确认
                if (operationList.contains("确认单据")) {
                    operationList.remove("确认单据");
                }
                if (operationList.contains("拒绝单据")) {
                    operationList.remove("拒绝单据");
                }

                tv_confirmState.setVisibility(View.VISIBLE);
                tv_confirmState.setText("已确认");
            } else if ("3".equals(bean.getConfirmState())) {//已拒绝
                if (operationList.contains("拒绝单据")) {
                    operationList.remove("拒绝单据");
                }
                if (operationList.contains("确认单据")) {
                    operationList.remove("确认单据");
                }

                tv_confirmState.setVisibility(View.VISIBLE);
                tv_confirmState.setText("已拒绝");
                ll_reject_reason.setVisibility(View.VISIBLE);
                tv_reject_reason_tip.setText("拒绝理由");
                if (bean.getRefuseReason() != null) {
                    tv_reject_reason.setText(bean.getRefuseReason());
                } else {
                    tv_reject_reason.setText("暂无信息");
                }

            } else if ("0".equals(bean.getConfirmState())) {//待普通用户操作，表示不需要确认
                tv_confirmState.setText("");
                tv_confirmState.setVisibility(View.GONE);
                if (operationList.contains("确认单据")) {
                    operationList.remove("确认单据");
                }
                if (operationList.contains("拒绝单据")) {
                    operationList.remove("拒绝单据");
                }
            } else if ("1".equals(bean.getConfirmState())) {//待确认状态，需要对单据进行确认，且确认以后才能入库
                tv_confirmState.setVisibility(View.VISIBLE);
                tv_confirmState.setText("待确认");
                if ("1".equals(supplierKind)) {
                    operationList.add("确认单据");
                }

            } else {
                if (operationList.contains("确认单据")) {
                    operationList.remove("确认单据");
                }
                if (operationList.contains("拒绝单据")) {
                    operationList.remove("拒绝单据");
                }
            }
            //订单类型为2或3时隐藏取消按钮
            if ("2".equals(bean.getOrderType())) {//随机单（与供应商有关）	Supplier
                tv_cancel.setVisibility(View.GONE);
            } else if ("3".equals(bean.getOrderType())) {//闪购单（与供应商无关）	SupplierType
                tv_cancel.setVisibility(View.GONE);
            }
        } else if ("4".equals(bean.getState())) {//已入库
            tv_state.setText("已入库");
            tv_state.setTextColor(Color.parseColor("#1677FF"));
            operationList.clear();
            operationList.add("复制单据");
            ll_bottom_btn.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getFloorName())) {
            tv_floorName.setText(bean.getFloorName());
        } else {
            tv_floorName.setText("-");
        }
        //2：商行仓	1：共享仓
        if ("2".equals(bean.getFloorKind())) {
            tv_warehouse.setText("商行仓");
        } else {
            tv_warehouse.setText("共享仓");
        }

        tv_relation_order.setText(bean.getRelation());
        tv_type.setText(bean.getType());
        tv_inState.setText(bean.getInstate());
        tv_planDate.setText(bean.getPlanDate());
        tv_confirmDate.setText(bean.getConfirmDate());

        // The list is cleared before refilling, because the adapter holds this same list instance.
        // A null or empty product list leaves the list empty.
        productList.clear();
        if (bean.getProductInfo() != null && bean.getProductInfo().size() > 0) {
            productList.addAll(bean.getProductInfo());
        }
        // The adapter receives both states before it is notified, so its rows render with the
        // current status values.
        applyDetailProductAdapter.setConfirimStatus(bean.getConfirmState());
        applyDetailProductAdapter.setStatus(bean.getState());
        applyDetailProductAdapter.notifyDataSetChanged();

        // Only a cancelled record sets tv_reject_reason here, which is shared by the cancel-reason
        // and refuse-reason panels.
        if ("1".equals(bean.getState()) && !TextUtils.isEmpty(bean.getCancelReson())) {
            tv_reject_reason.setText(bean.getCancelReson());
        } else if ("1".equals(bean.getState())) {
            tv_reject_reason.setText("暂无信息");
        }
        // The right-hand menu button is shown only when at least one action exists. For example, a
        // cancelled or stored record shows it for 复制单据 alone.
        if (operationList.size() > 0) {
            ll_right_btn.setVisibility(View.VISIBLE);
        } else {
            ll_right_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void editSubmit() {

    }

    @Override
    public void getList(List<WareHousingApplicationInfoBean.DataBean> mList) {

    }

    @Override
    public void getFloorList(List<FloorListBean> mList) {

    }

    @Override
    public void getListError() {

    }

    @Override
    public void recommendPlace(List<PlaceRecommendBean> mList) {

    }

    /**
     * 单据有操作后重新请求详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderActivonEvent(ApplyOrderActivonEvent event) {
        requestGetInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }
}
