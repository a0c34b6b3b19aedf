/*
 * Shows a paged, filterable list of shipping orders and keeps it in sync with the server through
 * SendCargoPresenter. Every fetch goes through requestGetList, which packs the current filter
 * fields and page number into a RequestGetShopOrderListBean; the presenter answers through
 * getShopOrderList, getShopOrderListError or showTips. The fields nuber (page) and isxia (replace
 * versus append) are set by pull-to-refresh, load-more, the search and state dialogs and the
 * EventBus reload, and the callbacks read them to decide whether to clear the list and which
 * refresh animation to finish. The EventBus registration made in initEvent is undone in onDestroy.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQuerySendCargoDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.adpter.SendCargoAdapter;
import com.example.xylogistics.ui.use.bean.RequestGetShopOrderListBean;
import com.example.xylogistics.ui.use.bean.SendCargoBean;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SendOrderDetailBean;
import com.example.xylogistics.ui.use.contract.SendCargoContract;
import com.example.xylogistics.ui.use.presenter.SendCargoPresenter;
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
 * 发货单列表
 */
public class SendCargoActivity extends BaseTActivity<SendCargoPresenter> implements SendCargoContract.View {
    private Context mContext;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    private SendCargoAdapter cargoAdapter;
    private List<SendCargoBean> mList;
    /**
     * One-based page number sent in each request: reset to 1 for refreshes and new filters, raised
     * by one for each load-more, and wound back in getShopOrderListError.
     */
    private int nuber = 1;
    /**
     * True when the next response replaces the list and the refresh header must finish; false when
     * it is appended and the load-more footer must finish.
     */
    private boolean isxia = true;

    private BottomQuerySendCargoDialog bottomQuerySendCargoDialog;
    /**
     * Search filters, empty by default and sent as they are in every request; only the search
     * dialog's callback changes them.
     */
    private String orderName = "";
    private String shopName = "";
    private String productName = "";
    private String orderType = "";
    private String dateBegin = "";
    private String dateEnd = "";
    /**
     * State code sent to the server: "0" for the first wheel entry, "1" to "4" for the other four
     * entries in list order.
     */
    private String orderState = "0";
    private List<String> mOrderStateList;
    /**
     * Label of the chosen state, kept in step with orderState and used to preselect the wheel when
     * it is opened again.
     */
    private String stateStr="全部";

    private TextView tv_total;
    private TextView tv_num;

    private LinearLayout ll_order_state;
    private TextView tv_order_state;
    private ImageView iv_order_state;
    @Override
    protected void initView(View view) {
        tv_total=view.findViewById(R.id.tv_total);
        tv_num=view.findViewById(R.id.tv_num);

        ll_order_state=view.findViewById(R.id.ll_order_state);
        tv_order_state=view.findViewById(R.id.tv_order_state);
        iv_order_state=view.findViewById(R.id.iv_order_state);

        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        //Header
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        //Footer
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the response to replace the list; no
                // loading dialog is shown because the header shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        //加载更多监听
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, so a failure must lower it again,
                // which getShopOrderListError does.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("发货订单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext=this;

        // The wheel shows these labels and its callback maps them back to codes by exact text, so
        // a label changed here must be changed there too.
        mOrderStateList=new ArrayList<>();
        mOrderStateList.add("全部");
        mOrderStateList.add("待发货");
        mOrderStateList.add("发货中");
        mOrderStateList.add("已发货");
        mOrderStateList.add("已取消");

        // This list is handed to the adapter and afterwards only cleared and appended in place,
        // never reassigned.
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        cargoAdapter = new SendCargoAdapter(this, mList, R.layout.item_send_cargo);
        recycleView.setAdapter(cargoAdapter);

        requestGetList(true);
    }

    private void requestGetList(boolean loading) {
        // loading=true is used for first loads and new filters: it forces page 1 and replace mode;
        // false keeps whatever page and mode the caller set.
        if (loading){
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequestGetShopOrderListBean bean=new RequestGetShopOrderListBean();
        bean.setOrderName(orderName);
        bean.setProductName(productName);
        bean.setShopName(shopName);
        bean.setOrderState(orderState);
        bean.setBeginDate(dateBegin);
        bean.setEndDate(dateEnd);
        bean.setPage(nuber+"");
        // Page size is 20 rows; getShopOrderListError uses the same size to rebuild the page
        // number.
        bean.setSize("20");
        bean.setOrderType(orderType);
        mPresenter.getShopOrderList(bean);
    }

    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a search dialog is already showing, so two dialogs never
                // stack.
                if(bottomQuerySendCargoDialog != null && bottomQuerySendCargoDialog.isShowing()){
                    return;
                }
                bottomQuerySendCargoDialog = new BottomQuerySendCargoDialog(mContext, new BottomQuerySendCargoDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startTime, String endTime, String productName, String storeName, String backLibraryOrder, String pinkType) {
                        // The search icon switches to its red variant when any of the six filters
                        // is non-empty; TextUtils.isEmpty treats null as empty.
                        if(TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(productName)
                                && TextUtils.isEmpty(pinkType) && TextUtils.isEmpty(storeName) && TextUtils.isEmpty(backLibraryOrder)) {
                            updateSearchBtn(false);
                        }else{
                            updateSearchBtn(true);
                        }

                        dateBegin =startTime;
                        dateEnd = endTime;
                        orderType = pinkType;
                        shopName = storeName;
                        SendCargoActivity.this.productName = productName;
                        orderName = backLibraryOrder;
                        // Rows are cleared at once so old results are not shown while the filtered
                        // request is running.
                        mList.clear();
                        cargoAdapter.notifyDataSetChanged();
                        nuber=1;
                        requestGetList(true);
                    }
                });
                // setData takes the current filters in its own order (dates, order, shop, product,
                // type), which differs from the order in which sure reports them.
                bottomQuerySendCargoDialog.setData(dateBegin,dateEnd,orderName,shopName,productName,orderType);
                bottomQuerySendCargoDialog.show();
            }
        });

        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog=new WheelViewDialog(mContext,mOrderStateList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Maps the picked label to its state code; any label not matched,
                        // including the first, resets to "0" and the plain arrow.
                        if("待发货".equals(str)){
                            orderState="1";
                            stateStr="待发货";
                            updateStateBtn(true);
                        }else if("发货中".equals(str)) {
                            orderState="2";
                            stateStr="发货中";
                            updateStateBtn(true);
                        }else if("已发货".equals(str)){
                            orderState="3";
                            stateStr="已发货";
                            updateStateBtn(true);
                        }else if("已取消".equals(str)){
                            orderState="4";
                            stateStr="已取消";
                            updateStateBtn(true);
                        }else{
                            orderState="0";
                            stateStr="全部";
                            updateStateBtn(false);
                        }
                        mList.clear();
                        cargoAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                dialog.show();
                // Preselects the current label once the dialog is showing.
                dialog.setSelectItem(stateStr);
            }
        });

        cargoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent=new Intent(SendCargoActivity.this,SendCargoDetailActivity.class);
                // Passes the tapped row's order id under the "id" extra; pos indexes mList, the
                // list the adapter displays.
                intent.putExtra("id",mList.get(pos).getOrderId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_cargo;
    }

    public void updateSearchBtn(boolean isShowBlue) {
        if(isShowBlue){
            // true shows the red search icon to mark active filters; false restores the plain one.
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        }else{
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    public void updateStateBtn(boolean isShowBlue) {
        if(isShowBlue){
            // true marks an active state filter with red text and a red arrow; false restores
            // black text and the plain arrow.
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        }else{
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    @Override
    public void showTips(String message) {
        super.showTips(message);
        // Stops whichever refresh animation is running, so a tip does not leave the header or
        // footer spinning.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // isxia picks the header or the footer to finish, matching the gesture that started the
        // request.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackOrderActivonEvent(SendOrderActivonEvent mActivonEvent) {
        // Any SendOrderActivonEvent reloads from page 1 on the main thread, keeping the current
        // filters and showing no loading dialog.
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
    public void getShopOrderList(String totalAmount, String totalCount, List<SendCargoBean> mList) {
        // The parameter mList shadows the field: this.mList is the displayed list and mList is the
        // page just received.
        clearRefreshUi();
        if (isxia) {
            this.mList.clear();
        }
        // Totals come from each response, so load-more pages overwrite them just as refreshes do.
        tv_total.setText("订单金额：¥ "+totalAmount);
        tv_num.setText("订单数量："+totalCount);
        if (mList != null) {
            // A page of fewer than 10 rows turns load-more off; for example, 7 rows sets
            // no-more-data and 20 rows leaves it off. A null page also turns it off.
            if (mList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            this.mList.addAll(mList);
        }else{
            mSwipeLayout.setNoMoreData(true);
        }
        // Emptiness is judged on the merged list, so an empty load-more page keeps the earlier
        // rows visible.
        if(this.mList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        cargoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShopOrderListError() {
        clearRefreshUi();
        if(this.mList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // Undoes the page advance from load-more so retrying asks for the same page; a failed
        // reload keeps the rows shown, so the page count follows them (size 20).
        if (isxia) {
            // For example, 45 rows shown gives (45 + 19) / 20 = 3; no rows gives 0, which is
            // raised to 1.
            nuber = Math.max(1, (this.mList.size() + 19) / 20);
        } else {
            nuber--;
        }
    }

    @Override
    public void applyOrder(SendOrderDetailBean sendOrderDetailBean) {

    }

    @Override
    public void reApplyOrder(SendOrderDetailBean sendOrderDetailBean) {

    }

    @Override
    public void getShopOrderDetail(SendCargoDetailBean sendCargoDetailBean) {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> salemanList) {

    }

    @Override
    public void putSaleOrder() {

    }
}
