/*
 * Shows a paged list of imprest orders that can be filtered, refreshed and extended by scrolling.
 * Every load goes through requestGetList, which packs the current filter fields and page number
 * into a RequesBean for the presenter. The answer arrives in getList, which either replaces or
 * appends to mList depending on isxia. The fields nuber and isxia are shared by the
 * pull-to-refresh, load-more, search-dialog and event-bus paths, so each path sets both before
 * requesting. A failed request reaches showTips, which undoes the page step of a load-more.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.BottomQueryImprestOrdersDialog;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.contract.NewCreateImprestOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateImprestOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.ImprestOrdesAdapter;
import com.example.xylogistics.ui.use.bean.ImprestOrderBean;
import com.example.xylogistics.ui.use.bean.ImprestOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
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

public class ImprestOrdersActivity extends BaseTActivity<NewCreateImprestOrdersPresenter> implements NewCreateImprestOrdersContract.View{
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    /**
     * Page to request next, starting at 1; load-more increments it before the request and showTips
     * takes it back on failure.
     */
    private int nuber = 1;//请求第几页
    /**
     * True when the pending request replaces the list (first load, refresh, search, event), false
     * when it appends a further page; it also tells clearRefreshUi which indicator to stop.
     */
    private boolean isxia = true;
    private List<ImprestOrderBean> mList;
    private ImprestOrdesAdapter imprestOrdesAdapter;
    private Context mContext;
    /**
     * The date bounds start as empty strings while the other filters start as null; both kinds are
     * passed to the request unchanged.
     */
    private String dateBegin = "";
    private String dateEnd = "";
    private String orderName;
    private String shopName;
    private String contactName;
    private String userName;
    private String state;
    private BottomQueryImprestOrdersDialog queryImprestOrdersDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imprest_orders;
    }

    @Override
    protected void initView(View view) {
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down restarts from page 1 and marks the result to replace the list.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                // Example: with page 2 shown, this asks for page 3; if that request fails,
                // showTips returns nuber to 2, so the next attempt asks for page 3 again.
                nuber += 1;
                requestGetList(false);
            }
        });
        // Registered here and released in onDestroy, so onSaleOrderActionEvent receives events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("预收款单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same mList instance, so every later clear or addAll on mList must
        // be followed by notifyDataSetChanged.
        imprestOrdesAdapter = new ImprestOrdesAdapter(this, mList, R.layout.item_imprest_order);
        recycleView.setAdapter(imprestOrdesAdapter);
        requestGetList(true);
    }

    /**
     * Only the initial load and a search pass true, which shows the loading dialog and resets to
     * page 1; refresh and load-more set the page themselves and rely on the refresh layout's own
     * indicator.
     */
    private void requestGetList(boolean isFirst) {
        if (isFirst){
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequesBean requesBean = new RequesBean();
        requesBean.setContactName(contactName);
        requesBean.setOrderName(orderName);
        requesBean.setShopName(shopName);
        requesBean.setUserName(userName);
        requesBean.setState(state);
        requesBean.setBeginDate(dateBegin);
        requesBean.setEndDate(dateEnd);
        requesBean.setPage(nuber + "");
        // Page size is fixed at 20 items per request.
        requesBean.setSize("20");
        mPresenter.getList(requesBean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and prefilled through setData with the
                // filters currently in effect.
                queryImprestOrdersDialog = new BottomQueryImprestOrdersDialog(mContext, new BottomQueryImprestOrdersDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String beginDate, String endDate, String orderName, String shopName, String contactName, String userName, String state) {
                        // The search icon turns red when any filter value is non-empty, so the
                        // user can see that the list is filtered.
                        if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(orderName) && TextUtils.isEmpty(shopName) && "".equals(contactName)
                                && "".equals(userName) && "".equals(state)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        dateBegin=beginDate;
                        dateEnd=endDate;
                        ImprestOrdersActivity.this.state=state;
                        ImprestOrdersActivity.this.contactName=contactName;
                        ImprestOrdersActivity.this.userName=userName;
                        ImprestOrdersActivity.this.shopName=shopName;
                        ImprestOrdersActivity.this.orderName=orderName;
                        // Old rows are removed and the adapter notified before the request, so
                        // results from the previous filter are not shown while the new search
                        // loads.
                        mList.clear();
                        nuber = 1;
                        imprestOrdesAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                queryImprestOrdersDialog.setData(dateBegin,dateEnd,contactName,orderName,shopName,userName,state);
                queryImprestOrdersDialog.show();
            }
        });
        imprestOrdesAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ImprestOrdersActivity.this, ImprestOrderDetailActivity.class);
                // The detail screen receives only the order id, under the "id" extra.
                intent.putExtra("id", mList.get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    public void updateSearchBtn(boolean isSearch) {
        if (isSearch) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    /**
     * Called when a request fails; for a load-more the page counter is stepped back so the failed
     * page is requested again next time, then the active indicator is stopped.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        if (!isxia) {
            nuber -= 1;
        }
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Stops whichever indicator matches the request kind recorded in isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * Any RetailOrderDetailBean posted on the bus triggers a reload of page 1 on the main thread,
     * without the loading dialog.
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
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getList(List<ImprestOrderBean> list) {
        // The indicator is stopped before the list is touched, so it ends even when the result is
        // null or empty.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (list != null) {
            // A result shorter than 10 items disables further load-more; 10 or more leaves it
            // enabled.
            if (list.size() < 10){
            mSwipeLayout.setNoMoreData(true);
        }else {
            mSwipeLayout.setNoMoreData(false);
        }
            mList.addAll(list);
        }
        // When nothing is left after merging, the empty view replaces the refresh layout;
        // otherwise the list is shown again, which undoes an earlier showEmpty.
        if (mList.size() == 0) {
        showEmpty();
    } else {
        layout_empty.setVisibility(View.GONE);
        mSwipeLayout.setVisibility(View.VISIBLE);
    }
        imprestOrdesAdapter.notifyDataSetChanged();
}

    @Override
    public void getDetail(ImprestOrderDetailBean bean) {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    public void confirmImprestOrder() {

    }
}
