/*
 * Shows a paged, filterable list of indent goods orders with pull-to-refresh and load-more. Two
 * fields hold the shared paging state: nuber is the page number, and isxia tells getList whether
 * to replace or append rows and tells clearRefreshUi which indicator to close. Results come back
 * through getList and failures through showTips, which rolls back a failed load-more page. The
 * filter dialog and SendOrderActivonEvent posts both restart from page 1. The EventBus
 * subscription is registered in initView and removed in onDestroy.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryIndentGoodOrdersDialog;
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateIndentOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateIndentOrderPresenter;
import com.example.xylogistics.ui.use.adpter.IndentGoodsOrderAdapter;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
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

/**
 * 订货单管理
 */
public class IndentGoodsOrdersActivity extends BaseTActivity<NewCreateIndentOrderPresenter> implements NewCreateIndentOrderContract.View {

    private Context mContext;  // 上下文
    private RecyclerView recycleView;   //列表控件
    private List<IndentListBean.DataBean> mList;  //结果容器
    private SmartRefreshLayout mSwipeLayout;    //刷新控件
    /**
     * 1-based page number, sent as a string. It goes up before each load-more and comes back down
     * when that request fails.
     */
    private int nuber = 1;
    /**
     * True when the next result should replace the list and close the refresh header. False when
     * it should be appended and close the load-more footer.
     */
    private boolean isxia = true;
    private LinearLayout layout_empty;
    private IndentGoodsOrderAdapter imprestOrdesAdapter;
    private BottomQueryIndentGoodOrdersDialog queryImprestOrdersDialog;
    /**
     * Dates start as "" while the other filters start as null; both are sent to the request
     * unchanged.
     */
    private String dateBegin = "", dateEnd = "";//查询条件，开始时间和结束时间
    private String orderName;//查询条件，单据编号
    private String shopName;//查询条件，商行名称
    private String contactName;//查询条件，联系人
    private String productName;//查询条件，商品名称
    private String barcode;      //查询条件，条形码
    private String state;    //查询条件，状态

    @Override
    protected void initView(View view) {
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        // Looked up on the activity rather than on the passed view, unlike the other views here.
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                // Passes false so no loading dialog covers the pull-to-refresh header; paging is
                // reset by hand just above.
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                // Moved up before the request; showTips moves it back if the request fails.
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("订货单");

        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        imprestOrdesAdapter = new IndentGoodsOrderAdapter(this, mList, R.layout.item_indent_goods_order);
        recycleView.setAdapter(imprestOrdesAdapter);
        // The first load passes true, which shows the loading dialog and resets paging to page 1
        // as a replacing load.
        requestGetList(true);
    }

    /**
     * 进行网络请求
     *
     * @param isFirst 是否第一次网络请求
     */
    private void requestGetList(boolean isFirst) {
        // Only the first load and filter changes come here with true; refresh, load-more and the
        // event set isxia and nuber themselves.
        if (isFirst) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequesBean requesBean = new RequesBean();
        requesBean.setContactName(contactName);
        requesBean.setOrderName(orderName);
        requesBean.setShopName(shopName);
        requesBean.setContactName(contactName);
        requesBean.setProductName(productName);
        requesBean.setBarcode(barcode);
        requesBean.setState(state);
        requesBean.setBeginDate(dateBegin);
        requesBean.setEndDate(dateEnd);
        requesBean.setPage(nuber + "");
        // Page size is fixed at 20 rows per request.
        requesBean.setSize("20");
        mPresenter.getList(requesBean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and prefilled below with the current filters,
                // so reopening it shows what is active.
                queryImprestOrdersDialog = new BottomQueryIndentGoodOrdersDialog(mContext, new BottomQueryIndentGoodOrdersDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegin, String dateEnd, String orderName, String shopName, String applyBy, String productName, String barcode, String state) {
                        // When all eight returned values are empty, the plain search icon comes
                        // back; otherwise the red icon marks an active filter.
                        if (TextUtils.isEmpty(dateBegin) && TextUtils.isEmpty(dateEnd) && TextUtils.isEmpty(orderName) && TextUtils.isEmpty(shopName) && "".equals(applyBy) &&
                                "".equals(productName) && "".equals(barcode) && "".equals(state)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        IndentGoodsOrdersActivity.this.dateBegin = dateBegin;
                        IndentGoodsOrdersActivity.this.dateEnd = dateEnd;
                        IndentGoodsOrdersActivity.this.state = state;
                        IndentGoodsOrdersActivity.this.contactName = applyBy;
                        IndentGoodsOrdersActivity.this.productName = productName;
                        IndentGoodsOrdersActivity.this.barcode = barcode;
                        IndentGoodsOrdersActivity.this.shopName = shopName;
                        IndentGoodsOrdersActivity.this.orderName = orderName;

                        // Old rows are cleared and the adapter is notified before the request, so
                        // results from the previous filter are gone while the new ones load.
                        mList.clear();
                        nuber = 1;
                        imprestOrdesAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // The argument order here differs from sure's: contactName goes third, ahead of
                // orderName and shopName.
                queryImprestOrdersDialog.setData(dateBegin, dateEnd, contactName, orderName, shopName, productName, barcode, state);
                queryImprestOrdersDialog.show();
            }
        });

        imprestOrdesAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(IndentGoodsOrdersActivity.this, IndentGoodsDetailActivity.class);
                // The position indexes mList, the same list the adapter shows, and the order id is
                // passed to the detail screen as "id".
                intent.putExtra("id", mList.get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    public void updateSearchBtn(boolean isFilter) {
        if (isFilter) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_good_orders;
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Only a failed load-more steps the page back, so the next load-more asks for the same
        // page again. For example, if page 3 fails, nuber returns to 2, and the next pull asks for
        // 3.
        if (!isxia && nuber > 1) {
            nuber = nuber - 1;
        }
        // Runs on failure as well, so the spinning header or footer always stops.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // The refresh layout is hidden as well, so pull-to-refresh is not reachable while the
        // empty view shows; getList brings it back once rows arrive.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * 清理刷新
     */
    private void clearRefreshUi() {
        // Closes whichever indicator the current request started, based on isxia.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(SendOrderActivonEvent event) {
        // Delivered on the main thread; reloads from page 1 as a replacing load without the
        // loading dialog.
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取列表
     */
    @Override
    public void getList(List<IndentListBean.DataBean> dataBeanList) {
        // The indicator is closed before the data is applied, whatever the result.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (dataBeanList != null) {
            // A page of fewer than 10 rows marks the end of the data and turns off further
            // load-more; 10 or more turns it back on.
            if (dataBeanList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeanList);
        }
        // The empty view depends on the whole list, so an empty load-more page keeps the rows
        // already shown.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

        // 刷新适配器
        imprestOrdesAdapter.notifyDataSetChanged();
    }

    /**
     * The remaining callbacks are required by the shared contract and do nothing on this list
     * screen.
     */
    @Override
    public void get_counterman_info(List<SalemanBean> dataBeanList) {

    }

    @Override
    public void put_createSuccess() {

    }

    @Override
    public void getDetail(IndentOrderDetailBean bean) {

    }

    @Override
    public void getGoodOrderDetail(IndentGoodsOrderDetailBean bean) {

    }

    @Override
    public void confirmSuccess() {

    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void finishSuccess() {

    }


}
