/*
 * Shows a paged list of retail orders with running totals, pull-to-refresh, load-more and a
 * bottom-sheet filter. requestGetList builds a request from the filter fields and the page counter
 * `nuber`, and the presenter answers through getRetailOrderList on success or showTips on failure.
 * `isxia` tells those callbacks whether the answer replaces the list (refresh) or appends to it
 * (load more), and which spinner to stop. Tapping a row opens RetailOrderDetailActivity with the
 * order id. That screen posts a RetailOrderDetailBean on EventBus after a cancel or submit, and
 * onSaleOrderActionEvent then reloads page one.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryRetailOrderDialog;
import com.example.xylogistics.ui.use.adpter.RetailOrderAdapter;
import com.example.xylogistics.ui.use.bean.RequestGetRetailListBean;
import com.example.xylogistics.ui.use.bean.RetailListBean;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.example.xylogistics.ui.use.contract.RetailOrderContract;
import com.example.xylogistics.ui.use.presenter.RetailOrdertPresenter;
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

public class RetailOrderActivity extends BaseTActivity<RetailOrdertPresenter> implements RetailOrderContract.View {
    private TextView tv_total, tv_num;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;

    /**
     * 1-based page number sent with each request; reset to 1 by refresh, search and the EventBus
     * event, raised by load-more.
     */
    private int nuber = 1;
    /**
     * True while the pending request is a refresh (replace rows, finishRefresh), false for
     * load-more (append rows, finishLoadMore, roll the page back on error).
     */
    private boolean isxia = true;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after initData.
     */
    private List<RetailListBean.DataBean> mList;
    private RetailOrderAdapter retailOrderAdapter;
    private Context mContext;

    private String orderName; //订单名称
    private String productName;  //商品名称
    private String orderState; //订单状态
    private String payState; //支付方式
    private String dateBegin = ""; //开始时间
    private String dateEnd = ""; //结束时间

    private BottomQueryRetailOrderDialog queryRetailOrderDialog; //查询弹框

    @Override
    protected void initView(View view) {
        tv_total = view.findViewById(R.id.tv_total);
        tv_num = view.findViewById(R.id.tv_num);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        //设置 Header 为 经典样式
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典样式
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1 in refresh mode so the response replaces the rows
                // instead of being appended.
                isxia = true;
                nuber = 1;
                // No loading dialog here because the refresh header already shows progress.
                requestGetList(false);
            }
        });
        //上拉加载监听
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page number is bumped before the request; a failed load-more steps it back in
                // showTips, so the next attempt asks for the same page again.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
        // Paired with the unregister in onDestroy; without it onSaleOrderActionEvent never
        // receives the detail screen's posts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("零售单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        retailOrderAdapter = new RetailOrderAdapter(R.layout.item_retail_order, mList);
        recycleView.setAdapter(retailOrderAdapter);
        // Passing true shows the dialog and also forces page 1 in refresh mode for the first load.
        requestGetList(true);
    }

    /**
     * With isShowDialog true it resets to page 1 in refresh mode itself; with false the caller
     * must already have set nuber and isxia. Example: after two load-mores nuber is 3, so page "3"
     * is requested with the current filters.
     */
    private void requestGetList(boolean isShowDialog) {
        if (isShowDialog) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequestGetRetailListBean bean = new RequestGetRetailListBean();
        bean.setOrderName(orderName);
        bean.setProductName(productName);
        bean.setOrderState(orderState);
        bean.setPayState(payState);
        bean.setBeginDate(dateBegin);
        bean.setEndDate(dateEnd);
        bean.setPage(nuber + "");
        // Page size and page number are both sent as strings.
        bean.setSize("20");
        mPresenter.getRetailOrderList(bean);
    }


    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryRetailOrderDialog = new BottomQueryRetailOrderDialog(mContext, new BottomQueryRetailOrderDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String beginDate, String endDate, String orderName, String productName, String payType, String orderState) {
                        // The search icon turns red when any of the six filters has a value, so
                        // the user can see a filter is active.
                        if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(orderName) && TextUtils.isEmpty(productName) && "".equals(payType)&&"".equals(orderState)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        // Filters are kept in fields so later refresh and load-more pages reuse
                        // them and the dialog reopens prefilled.
                        dateBegin = beginDate;
                        dateEnd = endDate;
                        RetailOrderActivity.this.productName = productName;
                        RetailOrderActivity.this.orderName = orderName;
                        RetailOrderActivity.this.payState = payType;
                        RetailOrderActivity.this.orderState = orderState;

                        // Rows are cleared and the adapter notified at once so stale results
                        // vanish while the filtered search loads; requestGetList(true) then resets
                        // paging again.
                        mList.clear();
                        nuber = 1;
                        retailOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // Prefill the dialog with the filters currently in effect.
                queryRetailOrderDialog.setData(dateBegin, dateEnd, productName, orderName, payState,orderState);
                queryRetailOrderDialog.show();
            }
        });

        retailOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent context = new Intent(RetailOrderActivity.this, RetailOrderDetailActivity.class);
                // The order id travels under the "id" extra, which RetailOrderDetailActivity reads
                // in its initData.
                context.putExtra("id",mList.get(position).getOrderId());
                startActivity(context);
            }
        });
    }

    /**
     * Switches the title search icon between the red and plain drawables.
     */
    public void updateSearchBtn(boolean isDarkHasData) {
        if (isDarkHasData) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_order;
    }

    @Override
    public void showTips(String msg) {
        // On failure a load-more rolls the page back: if page 3 fails, nuber returns to 2 and the
        // next pull-up asks for 3 again. A failed refresh leaves nuber at 1.
        super.showTips(msg);
        if (!isxia) nuber--;
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // The whole refresh layout is hidden, so while the empty view shows, only a new search or
        // the EventBus event can reload; getRetailOrderList makes it visible again once rows
        // exist.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    //请求完成刷新控件状态
    private void clearRefreshUi() {
        // Both branches report success to the layout, including when reached from the error path.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * The posted bean carries no data; its type alone signals that an order changed, and page 1 is
     * reloaded without a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(RetailOrderDetailBean bean) {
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
    public void getRetailOrderList(String orderPriceTotal, String orderCount, List<RetailListBean.DataBean> dataBeans) {
        // Stop the spinner first; rows are cleared only in refresh mode, so a load-more response
        // is appended to what is already shown.
        clearRefreshUi();
        if (isxia) mList.clear();
        // Totals are overwritten by every response, whatever number of rows has been loaded.
        tv_total.setText("订单金额：¥ " + orderPriceTotal);
        tv_num.setText("订单数量：" + orderCount);

        // A null row list leaves the rows and the no-more-data state as they were.
        if (dataBeans != null) {
            retailOrderAdapter.removeAllFooterView();
            // A short page ends paging: 7 rows mark no more data, 20 rows keep load-more enabled.
            if (dataBeans.size() < 10) {
                //设置是否加载更多
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeans);
        }

        // The empty view depends on the combined list after appending, not on this page alone.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        retailOrderAdapter.notifyDataSetChanged();


    }

    /**
     * This screen ignores the detail, cancel and confirm callbacks of the shared view contract.
     */
    @Override
    public void getRetailOrderDetail(RetailOrderDetailBean bean) {

    }

    @Override
    public void cancelRetailOrder() {

    }

    @Override
    public void confirmRetailData() {

    }
}
