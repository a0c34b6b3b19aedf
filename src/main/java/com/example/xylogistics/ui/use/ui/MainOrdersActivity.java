/*
 * Shows a paged list of orders fetched through the presenter, with pull-to-refresh, load-more, a
 * filter dialog and a tap-through to a detail screen. Each request is built in requestGetList from
 * the current filter fields and page number, and the presenter answers through getList on success
 * or showTips on failure. The fields nuber (page) and isxia (replace or append) are shared by
 * every path and decide whether results replace or extend mList and which refresh indicator is
 * finished. Filters from the dialog and any posted RetailOrderDetailBean restart loading from page
 * 1.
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
import com.example.xylogistics.dialog.BottomQueryMainOrdersDialog;
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.contract.NewCreateMainOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMainOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.MainOrdesrAdapter;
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

/**
 * 干线单
 */
public class MainOrdersActivity extends BaseTActivity<NewCreateMainOrdersPresenter> implements NewCreateMainOrdersContract.View {

    private RecyclerView recycleView;
    private MainOrdesrAdapter mainOrderAdapter;
    private List<MainOrderListBean> mList;
    private LinearLayout layout_empty;
    /**
     * One-based page number sent with each request; it goes up on load-more and is rolled back in
     * showTips when that load fails.
     */
    private int nuber = 1;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * True when the pending request replaces the list (first load, refresh, new filter, bus
     * event); false when it appends the next page.
     */
    private boolean isxia = true;
    private Context mContext;
    private BottomQueryMainOrdersDialog queryMainOrdersDialog;
    /**
     * Current filter values, sent as they are in every request; dateBegin and dateEnd start empty
     * while the others start null.
     */
    private String name,barcode,productName,dateBegin = "", dateEnd = "", state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_orders;
    }

    @Override
    protected void initView(View view) {
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 without the loading dialog, since the header
                // already shows progress.
                isxia =true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia =false;
                // Moves to the next page, e.g. 2 to 3; if that request fails, showTips brings it
                // back to 2.
                nuber++;
                requestGetList(false);
            }
        });

        // Needed for onSaleOrderActionEvent to be delivered; it pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("干线单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this same mList, so later clear and addAll calls followed by
        // notifyDataSetChanged update the list on screen; mList must not be replaced by a new
        // instance.
        mainOrderAdapter = new MainOrdesrAdapter(this, mList, R.layout.item_main_order);
        recycleView.setAdapter(mainOrderAdapter);
        requestGetList(true);
    }

    /**
     * 获取列表
     */
    private void requestGetList(boolean isDialog) {
        // Passing true also resets paging, so any call made with the dialog always starts again
        // from page 1 in replace mode.
        if(isDialog){
            showLoadingDialog();
            isxia =true;
            nuber = 1;
        }
        RequestListBean bean = new RequestListBean();
        bean.setName(name);
        bean.setProductName(productName);
        bean.setBarcode(barcode);
        bean.setState(state);

        bean.setStartDate(dateBegin);
        bean.setEndDate(dateEnd);
        bean.setPage("" + nuber);
        // Page size is fixed at 20 and sent as a string, like the page number.
        bean.setSize("20");
        mPresenter.getList(bean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryMainOrdersDialog = new BottomQueryMainOrdersDialog(mContext, new BottomQueryMainOrdersDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startTime, String endTime, String orderNum, String productName, String barCode, String status) {
                        // The icon turns red when any value is set; barCode and status must equal
                        // "" exactly for the plain icon, so a null in either also counts as set.
                        if(TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)&&TextUtils.isEmpty(orderNum)&&TextUtils.isEmpty(productName) &&"".equals(barCode) && "".equals(status)){
                            updateSearchBtn(false);
                        }else{
                            updateSearchBtn(true);
                        }
                        dateBegin = startTime;
                        dateEnd = endTime;
                        MainOrdersActivity.this.productName = productName;
                        name = orderNum;
                        barcode = barCode;
                        MainOrdersActivity.this.state = status;
                        // Old results are cleared at once so they don't stay on screen while the
                        // filtered first page loads.
                        mList.clear();
                        nuber = 1;
                        mainOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // Pre-fills the dialog with the filters now in force, so reopening it shows the
                // last search.
                queryMainOrdersDialog.setData(dateBegin,dateEnd,productName,name,barcode,state);
                queryMainOrdersDialog.show();
            }
        });

        mainOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainOrdersActivity.this,MainOrderDetailActivity.class);
                // The position indexes mList directly, and the order id is passed under the extra
                // key "id".
                intent.putExtra("id",mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void updateSearchBtn(boolean isShow) {
        if(isShow){
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        }else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Only a failed load-more of page 2 or later rolls the page back, e.g. 3 to 2, so the next
        // load-more asks for the same page again.
        if(!isxia && nuber > 1){
            nuber--;
        }
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Stops the header spinner for a refresh or the footer spinner for a load-more, chosen by
     * isxia.
     */
    private void clearRefreshUi(){
        if(isxia){
            mSwipeLayout.finishRefresh(true);
        }else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * bus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(RetailOrderDetailBean event) {
        // Any posted RetailOrderDetailBean quietly reloads page 1, keeping the current filters.
        isxia =true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getList(List<MainOrderListBean> list) {
        // The indicator is stopped before the data is applied, so the spinner also ends on an
        // empty or null result.
        clearRefreshUi();
        if(isxia){
            mList.clear();
        }
        if(list!=null){
            // Load-more stays enabled for any page of 10 or more items, e.g. a page of 15 out of a
            // size of 20 still allows another request.
            if(list.size()<10){
                mSwipeLayout.setNoMoreData(true);
            }else{
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
        }
        // showEmpty hides the refresh layout, so pull-to-refresh is unavailable until a new filter
        // or bus event fills the list again.
        if(mList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        mainOrderAdapter.notifyDataSetChanged();
    }

    /**
     * The contract's remaining callbacks are not used by this list screen and are left empty.
     */
    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getAddress(List<AddressInfoBean> list) {

    }

    @Override
    public void getCategory(List<CategoryBean> list) {

    }

    @Override
    public void getProductList(List<ProductBean> list) {

    }

    @Override
    public void getDetail(MainOrdersDetailBean bean) {

    }
}
