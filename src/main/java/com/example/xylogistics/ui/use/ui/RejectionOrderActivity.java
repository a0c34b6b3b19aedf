/*
 * Shows a paged list of rejection orders with a total amount and count, filtered through a bottom
 * search dialog and a status wheel. Each query path ends in requestGetList, which copies the
 * filter fields and the page counter into a request bean and hands it to the presenter. The
 * presenter answers through getRefuseOrderList, get_list_error or showTips. The fields nuber and
 * isxia are shared state: with isxia true the reply replaces the list from page 1, and with false
 * it appends the next page. A subscribed EventBus event triggers a silent reload from page 1.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryRejectionOrderDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.RejectionOrderAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.RejectionOrderBean;
import com.example.xylogistics.ui.use.bean.RejectionOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetRejectionOrderListBean;
import com.example.xylogistics.ui.use.contract.RejectionOrderContract;
import com.example.xylogistics.ui.use.presenter.RejectionOrderPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RejectionOrderActivity extends BaseTActivity<RejectionOrderPresenter> implements RejectionOrderContract.View {

    private TextView tv_total, tv_num;
    private LinearLayout ll_order_state;
    private TextView tv_order_state;
    private ImageView iv_order_state;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;

    private Context mContext;

    //查询条件
    private String dateBegin = "", dateEnd = "", productName, shopName, orderName, deliveryType = "";
    /**
     * Current page number sent to the server, starting at 1; it is incremented before a load-more
     * request and decremented again if that request fails.
     */
    private int nuber = 1;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * True when the pending request refreshes page 1, false when it loads more; it decides whether
     * the reply clears mList and which animation clearRefreshUi finishes.
     */
    private boolean isxia = true;
    private BottomQueryRejectionOrderDialog bottomQueryRejectionOrderDialog;
    /**
     * Status code sent with each query: "0" for all, "1" to "4" for the four statuses picked in
     * the wheel dialog; stateStr keeps the matching label so the wheel can reopen on it.
     */
    private String orderState = "0";
    private String refuseName;
    private String stateStr = "全部";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rejection_order;
    }

    @Override
    protected void initView(View view) {
        tv_total = (TextView) view.findViewById(R.id.tv_total);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        ll_order_state = (LinearLayout) view.findViewById(R.id.ll_order_state);
        tv_order_state = (TextView) view.findViewById(R.id.tv_order_state);
        iv_order_state = (ImageView) view.findViewById(R.id.iv_order_state);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        mSwipeLayout = findViewById(R.id.swipe_container);
        //下拉刷新
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //正式刷新加载数据：顶部：刷新，底部加载更多
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down resets to page 1 without the loading dialog, since the header
                // animation already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; get_list_error undoes this step if the
                // request fails.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("拒收单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = RejectionOrderActivity.this;

        // These labels must match the strings compared in wheelViewSelect, otherwise a choice
        // falls through to the all-status branch.
        mOrderStateList = new ArrayList<>();
        mOrderStateList.add("全部");
        mOrderStateList.add("待审核");
        mOrderStateList.add("待入库");
        mOrderStateList.add("已入库");
        mOrderStateList.add("已拒绝");

        //显示列表
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        rejectionOrderAdapter = new RejectionOrderAdapter(this, mList, R.layout.item_rejection_order_info);
        recycleView.setAdapter(rejectionOrderAdapter);

        //请求数据
        requestGetList(true);
    }

    //调用接口
    private void requestGetList(boolean isShow) {
        // With isShow true the caller wants a fresh first page behind a blocking loading dialog,
        // so paging is reset here; with false the caller has already set nuber and isxia.
        if (isShow) {
            //加载框
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        //查询条件
        RequestGetRejectionOrderListBean requestGetReturnOrdersListBean = new RequestGetRejectionOrderListBean();
        requestGetReturnOrdersListBean.setOrderName(orderName);
        requestGetReturnOrdersListBean.setShopName(shopName);
        requestGetReturnOrdersListBean.setProductName(productName);
        requestGetReturnOrdersListBean.setBeginDate(dateBegin);
        requestGetReturnOrdersListBean.setEndDate(dateEnd);
        requestGetReturnOrdersListBean.setDeliveryType(deliveryType);
        // The page number is sent as text with a fixed size of 20 per page; filter fields that
        // were never set are passed on as null.
        requestGetReturnOrdersListBean.setPage(nuber + "");
        requestGetReturnOrdersListBean.setSize("20");
        requestGetReturnOrdersListBean.setOrderState(orderState);
        requestGetReturnOrdersListBean.setRefuseName(refuseName);
        // The reply arrives later through getRefuseOrderList or get_list_error, which must both
        // end the refresh animation.
        mPresenter.getRefuseOrderList(requestGetReturnOrdersListBean);
    }

    private List<String> mOrderStateList;
    private List<RejectionOrderBean> mList;
    private RejectionOrderAdapter rejectionOrderAdapter;

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so onBackOrderActivonEvent only fires
        // while the activity exists.
        EventBus.getDefault().register(this);

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built only when none is on screen, so repeated taps cannot stack
                // dialogs; each new dialog is prefilled with the current filters through setData.
                if (bottomQueryRejectionOrderDialog == null || !bottomQueryRejectionOrderDialog.isShowing()) {
                    bottomQueryRejectionOrderDialog = new BottomQueryRejectionOrderDialog(mContext, 1, new BottomQueryRejectionOrderDialog.OnDialogClickListener() {
                        @Override
                        public void sure(String beginDate, String endDate, String refuseName,
                                         String orderName, String shopName, String productName,
                                         String deliveryType) {
                            // The search icon turns red when at least one filter is non-empty,
                            // e.g. entering only a shop name gives updateSearchBtn(true).
                            if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate) &&
                                    TextUtils.isEmpty(orderName) && TextUtils.isEmpty(shopName) &&
                                    TextUtils.isEmpty(productName) && TextUtils.isEmpty(refuseName) &&
                                    TextUtils.isEmpty(deliveryType)) {
                                updateSearchBtn(false);
                            } else {
                                updateSearchBtn(true);
                            }


                            RejectionOrderActivity.this.dateBegin = beginDate;
                            RejectionOrderActivity.this.dateEnd = endDate;
                            RejectionOrderActivity.this.productName = productName;
                            RejectionOrderActivity.this.shopName = shopName;
                            RejectionOrderActivity.this.orderName = orderName;
                            RejectionOrderActivity.this.refuseName = refuseName;
                            RejectionOrderActivity.this.deliveryType = deliveryType;

                            // Dates count only as a pair keyed on the start: an end date given
                            // without a start date is dropped, and both become empty strings.
                            if (TextUtils.isEmpty(dateBegin)) {
                                dateBegin = "";
                                dateEnd = "";
                            }

                            //清除列表数据
                            mList.clear();
                            rejectionOrderAdapter.notifyDataSetChanged();
                            //再调用接口
                            requestGetList(true);

                        }
                    });
                    bottomQueryRejectionOrderDialog.setData(dateBegin, dateEnd, productName, shopName, orderName, refuseName, deliveryType);
                    bottomQueryRejectionOrderDialog.show();
                }
            }
        });

        //选择状态
        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new wheel dialog is built on each tap; setSelectItem runs after show so the
                // wheel opens on the current status label.
                WheelViewDialog viewDialog = new WheelViewDialog(mContext, mOrderStateList);
                viewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Maps the chosen label to its status code, e.g. 已入库 gives "3"; any other
                        // label, including 全部, resets to "0" and restores the normal button style.
                        if ("待审核".equals(str)){
                            orderState = "1";
                            stateStr = "待审核";
                            updateStateBtn(true);
                        }
                        else if ("待入库".equals(str)) {
                            orderState = "2";
                            stateStr = "待入库";
                            updateStateBtn(true);
                        }else if ("已入库".equals(str)) {
                            orderState = "3";
                            stateStr = "已入库";
                            updateStateBtn(true);
                        }else if("已拒绝".equals(str)){
                            orderState = "4";
                            stateStr = "已拒绝";
                            updateStateBtn(true);
                        }else{
                            orderState = "0";
                            stateStr = "全部";
                            updateStateBtn(false);
                        }

                        //清除列表数据
                        mList.clear();
                        rejectionOrderAdapter.notifyDataSetChanged();
                        //再调用接口
                        requestGetList(true);
                    }
                });
                viewDialog.show();
                viewDialog.setSelectItem(stateStr);
            }
        });

        rejectionOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(RejectionOrderActivity.this, RejectionOrderDetailActivity.class);
                // The detail screen receives the row's refuse id under the extra key "id";
                // position indexes mList, the same list the adapter was built on.
                intent.putExtra("id", mList.get(position).getRefuseId());
                startActivity(intent);
            }
        });
    }

    /**
     * A red search icon marks that at least one filter from the search dialog is active.
     */
    public void updateSearchBtn(boolean isShaixuan) {
        if (isShaixuan) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    /**
     * Red text and arrow mark a specific status filter; black means all statuses.
     */
    public void updateStateBtn(boolean isShaixuan) {
        if (isShaixuan) {
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    @Override
    public void showTips(String tipsText) {
        // Also ends any running refresh or load-more animation, so the list does not stay in a
        // loading state after a message.
        super.showTips(tipsText);
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // The whole refresh layout is hidden, so pull-to-refresh is unavailable while the empty
        // view shows; getRefuseOrderList and get_list_error show it again once rows exist.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        //刷新数据 结束刷新
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackOrderActivonEvent(BackOrderActivonEvent onBackOrderActivonEvent) {
        // An incoming event reloads page 1 quietly, without the loading dialog, and replaces the
        // current rows.
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getRefuseOrderDetail(RejectionOrderDetailBean detailBean) {
    }

    @Override
    public void getRefuseOrderList(String orderTotal, String orderCount, List<RejectionOrderBean> refuseOrderList) {
        // The animation is stopped first; on a refresh the old rows are dropped so the reply
        // replaces them, and on a load-more the reply is appended.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        tv_total.setText("订单金额：" + "¥ " + orderTotal);
        tv_num.setText("订单数量：" + orderCount);

        if (refuseOrderList != null) {
            //加载更多，判断
            if (refuseOrderList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }

            mList.addAll(refuseOrderList);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
        // The empty view depends on the combined list, so a load-more that returns nothing keeps
        // the earlier rows visible.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        rejectionOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void get_list_error() {
        clearRefreshUi();
        // On failure the rows already loaded stay on screen; the empty view shows only if nothing
        // has been loaded yet.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        //加载更多失败后页码回退
        if (!isxia) {
            nuber--;
        }
    }

}
