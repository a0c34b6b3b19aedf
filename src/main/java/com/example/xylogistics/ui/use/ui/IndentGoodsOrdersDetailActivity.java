/*
 * Shows the line items tied to one order, whose id comes from the launching intent's extras under
 * "orderId", and lets the user narrow them by order type, date range and order name through a
 * bottom filter dialog. initData builds the list and sends the first request. The presenter's
 * reply comes back through getGoodOrderDetail, which fills the shared mList and switches between
 * the list and the empty view. The flags isxia and nuber are shared by the refresh listeners, the
 * filter callback and the reply handler. Tapping a row opens the sales, return or rejection detail
 * screen for that row's order.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryIndentGoodOrdersDetailDialog;
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateIndentOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateIndentOrderPresenter;
import com.example.xylogistics.ui.use.adpter.IndentGoodsOrderDetailAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the contract callbacks, only getGoodOrderDetail, showTips and showEmpty do work here; the
 * other view callbacks are left empty.
 */
public class IndentGoodsOrdersDetailActivity extends BaseTActivity<NewCreateIndentOrderPresenter> implements NewCreateIndentOrderContract.View {

    private RecyclerView recycleView;
    private Context mContext;
    private IndentGoodsOrderDetailAdapter imprestOrdesAdapter;
    private List<IndentGoodsOrderDetailBean.DataBean> mList;
    private LinearLayout layout_empty;
    /**
     * Page counter: set to 1 on refresh and on each new filter, and raised by one on load-more.
     * requestGetList does not send it to the presenter.
     */
    private int nuber = 1;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * True while the pending request is a refresh, so its reply replaces the list. False for a
     * load-more, so its reply is appended. It also picks which spinner clearRefreshUi stops.
     */
    private boolean isxia = true;
    private BottomQueryIndentGoodOrdersDetailDialog queryImprestOrdersDialog;
    private String orderId;
    /**
     * Filter values start as empty strings, so the first request sends empty filters rather than
     * null.
     */
    private String orderType = "";
    private String dateBegin = "";
    private String dateEnd = "";
    private List<String> strList = new ArrayList<>();
    private String orderName = "";

    @Override
    protected void initView(View view) {
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down starts over from the first page. It passes false, so no loading dialog
                // appears over the refresh header.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestGetList sends no page number, so this query matches a refresh. Only isxia
                // differs, which makes getGoodOrderDetail append instead of replace.
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;
        // With no extras at all, orderId stays null. The default given to getString only covers a
        // bundle that lacks the key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId", "");
        }
        strList.add("全部");
        strList.add("销售单");
        strList.add("退货单");
        strList.add("拒收单");
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        imprestOrdesAdapter = new IndentGoodsOrderDetailAdapter(this, mList, R.layout.item_indent_goods_order_detail);
        recycleView.setAdapter(imprestOrdesAdapter);
        // The first load goes through requestGetList(true), which shows the loading dialog and
        // puts paging back into refresh mode.
        requestGetList(true);
    }

    /**
     * With show true, the call shows the loading dialog and forces refresh mode with page 1, so
     * the reply replaces the list. The pull-to-refresh and load-more listeners pass false and set
     * the flags themselves first.
     */
    private void requestGetList(boolean show) {
        if (show) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        mPresenter.getOrderGoodsOrderData(orderId, orderType, dateBegin, dateEnd, orderName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_good_orders_detail;
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Its sure callback is the only place where the
                // four filter fields change.
                queryImprestOrdersDialog = new BottomQueryIndentGoodOrdersDetailDialog(mContext, new BottomQueryIndentGoodOrdersDetailDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegins, String dateEnds, String orderNames,String type) {
                        // The search icon turns red when any filter is set. For example, only
                        // dateBegin set gives red, while all fields blank with type "" gives the
                        // plain icon.
                        if (TextUtils.isEmpty(dateBegins) && TextUtils.isEmpty(dateEnds) && TextUtils.isEmpty(orderNames) && "".equals(type)) {
                            updateSearchBtn(false);
                        }else {
                            updateSearchBtn(true);
                        }
                        dateBegin = dateBegins;
                        dateEnd = dateEnds;
                        orderType = type;
                        orderName = orderNames;
                        // The list is cleared and the adapter notified before the request, so rows
                        // from the old filter leave the screen while the new query runs.
                        mList.clear();
                        nuber = 1;
                        isxia = true;
                        imprestOrdesAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the filters currently in effect.
                queryImprestOrdersDialog.setData(dateBegin, dateEnd, orderName, orderType);
                queryImprestOrdersDialog.show();
            }
        });
        imprestOrdesAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IndentGoodsOrderDetailBean.DataBean dataBean = mList.get(position);
                // The row's orderType picks the detail screen: 1 for sales, 2 for return, 3 for
                // rejection; any other value does nothing. Each screen gets the row's order id
                // under "id".
                int orderType = dataBean.getOrderType();
                if (orderType == 1) {
                    Intent intent = new Intent(IndentGoodsOrdersDetailActivity.this, SalesOrderDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getOrderId());
                    startActivity(intent);
                } else if (orderType == 2) {
                    Intent intent = new Intent(IndentGoodsOrdersDetailActivity.this, ReturnOrderDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getOrderId());
                    startActivity(intent);
                } else if (orderType == 3) {
                    Intent intent = new Intent(IndentGoodsOrdersDetailActivity.this, RejectionOrderDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getOrderId());
                    startActivity(intent);
                }
            }
        });
    }

    public void updateSearchBtn(boolean isDoing) {
        if (isDoing) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    public void getList(List<IndentListBean.DataBean> data) {
    }

    @Override
    public void getDetail(IndentOrderDetailBean indentOrderDetailBean) {
    }

    @Override
    public void put_createSuccess() {
    }

    @Override
    public void get_counterman_info(List<SalemanBean> data) {
    }

    @Override
    public void cancelSuccess() {
    }

    @Override
    public void confirmSuccess() {
    }

    @Override
    public void finishSuccess() {
    }

    @Override
    public void showTips(String s) {
        // Besides showing the message, stops whichever spinner is running, so a request that ends
        // here does not leave the header or footer spinning.
        super.showTips(s);
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // Hides the whole refresh layout, so pull-to-refresh is unavailable while the list is
        // empty. Only a reply with rows, such as one after changing filters, makes it visible
        // again.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // isxia decides which animation ends: the refresh header when true, the load-more footer
        // when false.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getGoodOrderDetail(IndentGoodsOrderDetailBean indentGoodsOrderDetailBean) {
        // Stops the spinner first. A refresh then replaces mList, while a load-more appends to it.
        List<IndentGoodsOrderDetailBean.DataBean> data = indentGoodsOrderDetailBean.getData();
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (data != null) {
            // Any non-null reply, however short, turns off further load-more, so the footer stops
            // offering more after the first answer.
            mSwipeLayout.setNoMoreData(true);
            mList.addAll(data);
        }
        // The empty check is on the combined list, not on the reply, so a load-more that returns
        // nothing still shows the rows already loaded.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        imprestOrdesAdapter.notifyDataSetChanged();
    }
}
