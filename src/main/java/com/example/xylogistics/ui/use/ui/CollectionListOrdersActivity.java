/*
 * Shows a paged, filterable list of collection orders and opens a detail screen when a row is
 * tapped. Filters picked in a bottom dialog are kept in fields. On every request they are copied,
 * with the current page, into a RequestListBean sent through the presenter, which answers through
 * getList, showTips or showEmpty. The page counter nuber and the flag isxia are shared by the
 * refresh, load-more, filter and event paths: when isxia is true the next result replaces the
 * list, and when it is false the result is appended. An EventBus subscription, registered in
 * initView and dropped in onDestroy, reloads page one whenever a CollectionOrderDetailBean is
 * posted.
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
import com.example.xylogistics.dialog.BottomQueryCollectionOrdersDialog;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateCollectionOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.CollectionListOrdesrAdapter;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;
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

public class CollectionListOrdersActivity extends BaseTActivity<NewCreateCollectionOrdersPresenter> implements NewCreateCollectionOrdersContract.View {



    private RecyclerView recycleView;

    private CollectionListOrdesrAdapter collectionListOrdesrAdapter;
    /**
     * The same list instance is handed to the adapter in initData, so the code changes it in place
     * and then calls notifyDataSetChanged.
     */
    private List<CollectionOrderBean> mList;
    private LinearLayout layout_empty;
    private BottomQueryCollectionOrdersDialog queryMainOrdersDialog;
    private Context mContext;
    private SmartRefreshLayout mSwipeLayout;//刷新

    /**
     * startDate and endDate start as empty strings in initView; the other filters stay null until
     * the dialog's sure callback sets them.
     */
    private String startDate;
    private String endDate;
    private String orderName;
    private String contactName;
    private String shopName;
    private String userName;
    private String state;

    /**
     * nuber is the 1-based page number sent with each request; isxia records whether the pending
     * request is a refresh (true) or a load-more (false).
     */
    private int nuber = 1;
    private boolean isxia=true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_list_order;
    }

    @Override
    protected void initView(View inflate) {
        startDate ="";
        endDate  = "";
        layout_empty = inflate.findViewById(R.id.layout_empty);
        recycleView = inflate.findViewById(R.id.recycleView);

        mSwipeLayout = this.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to page one with isxia true makes getList clear the old rows before
                // adding the new ones.
                isxia =true;
                nuber=1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia =false;
                // The page is advanced before the request. If it fails, showTips steps it back: a
                // failed page 3 returns nuber to 2, so the next load-more asks for page 3 again.
                nuber++;
                requestGetList(false);
            }
        });

        // Without this registration onOrderActionEvent never fires; it pairs with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }



    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        tv_title.setText("收款单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;

        mList = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        collectionListOrdesrAdapter = new CollectionListOrdesrAdapter(this, mList, R.layout.item_collection_list_order);
        recycleView.setAdapter(collectionListOrdesrAdapter);

        // The first load passes true, so it shows the loading dialog and forces page one.
        requestGetList(true);
    }

    /**
     * Passing true shows the loading dialog and resets to page one in replace mode; false keeps
     * whatever page state the caller has already set.
     */
    private void requestGetList(boolean isJuhua) {
        if (isJuhua){
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }

        RequestListBean requestListBean = new RequestListBean();
        requestListBean.setName(orderName);
        requestListBean.setShopName(shopName);
        requestListBean.setContactName(contactName);
        requestListBean.setUserName(userName);
        requestListBean.setState(state);
        requestListBean.setStartDate(startDate);
        requestListBean.setEndDate(endDate);

        // The page and the fixed size of 20 are sent as strings.
        requestListBean.setPage(nuber + "");
        requestListBean.setSize("20");
        mPresenter.getList(requestListBean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; setData below seeds it with the current
                // filters so it reopens with the previous choices.
                queryMainOrdersDialog = new BottomQueryCollectionOrdersDialog(mContext, new BottomQueryCollectionOrdersDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate,String endDate,
                                     String orderName,String shopName,
                                     String contactName,String peopleName,
                                     String status) {

                        //更新是否有筛选条件
                        if (TextUtils.isEmpty(startDate)&&TextUtils.isEmpty(endDate)
                                &&TextUtils.isEmpty(orderName)
                                &&TextUtils.isEmpty(shopName)
                                &&"".equals(contactName)
                                &&"".equals(peopleName)
                                &&"".equals(status)){
                            // The icon goes back to plain only when the first four values are null
                            // or empty and the last three are exactly empty strings; a null in
                            // those last three leaves it red.
                            updateSearchBtn(false);
                        }else {
                            updateSearchBtn(true);
                        }
                        // The qualified this is needed because the callback parameters shadow the
                        // fields of the same names.
                        CollectionListOrdersActivity.this.startDate = startDate;
                        CollectionListOrdersActivity.this.endDate = endDate;
                        CollectionListOrdersActivity.this.userName = peopleName;
                        CollectionListOrdersActivity.this.contactName = contactName;
                        CollectionListOrdersActivity.this.orderName = orderName;
                        CollectionListOrdersActivity.this.shopName = shopName;
                        CollectionListOrdersActivity.this.state = status;

                        // The list is cleared and redrawn right away so stale rows disappear while
                        // the filtered request runs; requestGetList(true) then resets to page one.
                        mList.clear();
                        nuber = 1;
                        collectionListOrdesrAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }


                });
                queryMainOrdersDialog.setData(startDate,endDate,shopName,orderName,contactName,userName,state);
                queryMainOrdersDialog.show();
            }
        });

        // The row position indexes mList, and that order's id goes to the detail screen as the
        // "id" extra.
        collectionListOrdesrAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CollectionListOrdersActivity.this,CollectionOrderDetailActivity.class);
                intent.putExtra("id",mList.get(position).getId());
                startActivity(intent);

            }
        });


    }


    public void updateSearchBtn(boolean hasSearch){
        if (hasSearch){
            // The red icon marks that at least one filter is active.
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        }else {

            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }



    /**
     * 错误信息
     * @param errorMsg
     */
    @Override
    public void showTips(String errorMsg) {
        super.showTips(errorMsg);
        // Only a failed load-more beyond page one rolls the counter back; a failed refresh stays
        // on page one.
        if (!isxia && nuber > 1) {
            nuber--;
        }
        // Ends whichever animation is running so the layout does not stay stuck in the refreshing
        // or loading state.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        // Hiding the refresh layout also hides the list; getList makes it visible again once rows
        // exist.
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi(){
        // isxia picks which animation to stop, matching the request that was sent.
        if (isxia){
            mSwipeLayout.finishRefresh(true);
        }else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderActionEvent(CollectionOrderDetailBean collectionOrderDetailBean) {
        isxia  =true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getSaleOrderList(List<DebtOrderBean> list) {

    }

    @Override
    public void getStoreCategoryList(List<CategoryBean> list) {

    }

    @Override
    public void getStoreList(List<CollectionStoreBean> list) {

    }

    @Override
    public void getUserList(CollectionUserBean list) {

    }

    @Override
    public void getList(List<CollectionOrderBean> list) {
        // The animation is stopped first so it ends even when the result is null or empty.
        clearRefreshUi();
        if (isxia){
            mList.clear();
        }
        if (list != null) {

            // Fewer than 10 rows disables further loading. For example, 7 rows turns load-more
            // off, while 15 rows leaves it on. A null list leaves this state and the rows
            // unchanged.
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
        }


        // The check is on the whole list, so a load-more that returns nothing keeps the earlier
        // rows on screen.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

        collectionListOrdesrAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDetail(CollectionOrderDetailBean collectionOrderDetailBean) {

    }

    /**
     * 新建成功
     */
    @Override
    public void createNewSuccess() {

    }

    @Override
    public void cancelOrder() {

    }

}
