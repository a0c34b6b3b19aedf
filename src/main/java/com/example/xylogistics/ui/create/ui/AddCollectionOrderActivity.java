/*
 * Lets the user pick debt orders for one shop from a paged, date-filterable list and returns the
 * picks as JSON. initData reads shopId and the earlier picks from the intent, binds the adapter to
 * mList and requests page 1. The presenter answers through getSaleOrderList, which adds the page,
 * ticks rows whose id matches an earlier pick, and switches between the list and the empty view.
 * Refresh, load-more and the date dialog each set nuber and isxia before requesting, and isxia
 * tells clearRefreshUi which indicator to stop. The confirm button merges old and new picks and
 * returns them with RESULT_OK.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomSelectStartAndEndDateDialog;
import com.example.xylogistics.ui.create.adapter.CollectionOrderAdapter;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateCollectionOrdersPresenter;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择欠款订单
 */
public class AddCollectionOrderActivity extends BaseTActivity<NewCreateCollectionOrdersPresenter>
        implements NewCreateCollectionOrdersContract.View {


    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private TextView tv_sure;


    private CollectionOrderAdapter collectionOrderAdapter;

    private List<DebtOrderBean> mList = new ArrayList<>();
    /**
     * Starts as the orders chosen earlier (passed in as JSON) and is used to pre-tick rows by id;
     * on confirm it is rebuilt from the earlier picks not loaded in mList plus the ticked rows.
     */
    private List<DebtOrderBean> selectOrderList = new ArrayList<>();

    /**
     * Page number sent with each request, starting at 1; when it is 1, getSaleOrderList replaces
     * mList instead of appending to it.
     */
    private int nuber = 1;

    /**
     * True for a first load, refresh or new date range, false for load-more; clearRefreshUi reads
     * it to decide between finishRefresh and finishLoadMore.
     */
    private boolean isxia = true;


    private Context context;

    /**
     * Filters sent with every request; they stay empty strings until the date dialog sets them or
     * the intent supplies a shop.
     */
    private String startDate = "";
    private String endDate = "";
    private String shopId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_collection_order;
    }

    @Override
    protected void initView(View view) {
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        layout_empty = view.findViewById(R.id.layout_empty);

        mSwipeLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(AddCollectionOrderActivity.this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(AddCollectionOrderActivity.this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                isxia = true;
                // Going back to page 1 makes the response replace the whole list.
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                // False skips the loading dialog because the pull header already shows progress.
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout) {
                //上拉加载
                isxia = false;
                nuber += 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("欠款订单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        shopId = getIntent().getExtras().getString("shopId","");


        Bundle   bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("selectProductListData");
            if (!TextUtils.isEmpty(jsonData) ) {
                //已选订单数据
                List<DebtOrderBean> tempList = BaseApplication.mGson.fromJson(jsonData,
                        new TypeToken<List<DebtOrderBean>>() {}.getType());
                if (tempList != null) {
                    selectOrderList.addAll(tempList);
                }
            }
        }


        collectionOrderAdapter = new CollectionOrderAdapter(this, mList, R.layout.item_collectioin_order);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(collectionOrderAdapter);

        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a second dialog from opening while one is still showing.
                if (bottomSelectStartAndEndDateDialog != null && bottomSelectStartAndEndDateDialog.isShowing()) {
                    return;
                }
                 bottomSelectStartAndEndDateDialog = new BottomSelectStartAndEndDateDialog(AddCollectionOrderActivity.this,
                         new BottomSelectStartAndEndDateDialog.OnDialogClickListener() {
                            @Override
                            public void sure(String start, String end) {
                                //返回 开始和结束的日期
                                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)){
                                    // The search icon turns red when either date is set and goes
                                    // back to normal only when both are empty.
                                    updateSearchBtn(false);
                                }else {
                                    updateSearchBtn(true);
                                }

                                startDate = start;
                                endDate = end;
                                nuber = 1;
                                isxia = true;
                                // The rows from the old date range are cleared at once, so they
                                // are not shown while the filtered page loads.
                                mList.clear();
                                collectionOrderAdapter.notifyDataSetChanged();
                                requestGetList(true);
                            }
                        });

                // Fills the dialog with the range that is currently applied.
                bottomSelectStartAndEndDateDialog.setData(startDate,endDate);
                 bottomSelectStartAndEndDateDialog.show();

            }
        });


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                  // Earlier picks that were not loaded on any page are kept as they are; loaded
                  // rows are returned only if they are ticked.
                  List<DebtOrderBean> notLoaded = new ArrayList<>();
                  // Example: earlier picks are A and B, and the loaded rows are A (now unticked)
                  // and C (ticked). B was never loaded, so it is kept, and the result is [B, C]. A
                  // is dropped because its loaded row is no longer ticked.
                  for (DebtOrderBean old : selectOrderList) {
                      boolean loaded = false;
                      for (DebtOrderBean row : mList) {
                          if (row.getId().equals(old.getId())) {
                              loaded = true;
                              break;
                          }
                      }
                      if (!loaded) {
                          notLoaded.add(old);
                      }
                  }
                  selectOrderList.clear();
                  selectOrderList.addAll(notLoaded);
                  for (int i = 0; i < mList.size(); i++) {
                      if (mList.get(i).isSelect()){
                          //选中的数据
                          selectOrderList.add(mList.get(i));
                      }
                  }

                  // An empty result is not returned; the screen stays open and a toast is shown.
                  if (selectOrderList.size() == 0){

                      toast("请选择订单");
                      return;
                  }
                Intent intent = new Intent();
                // The result goes back under "jsonData", while the input arrived under
                // "selectProductListData".
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(selectOrderList));
                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }


    /**
     * 获取欠款订单列表
     */
    public void requestGetList(boolean p){
        if (p){
            showLoadingDialog("");
        }
        // The page size "10" matches the full-page check in getSaleOrderList.
        mPresenter.getSaleOrderList(startDate,endDate,shopId,nuber+"","10");
    }


    @Override
    public void showTips(String msg) {
        // On error the refresh or load-more indicator is stopped as well, so it does not keep
        // spinning.
        super.showTips(msg);
        clearRefreshUi();
    }

    private BottomSelectStartAndEndDateDialog bottomSelectStartAndEndDateDialog;



    /**
     * Only changes the title icon to show whether a date filter is active.
     */
    public void updateSearchBtn(boolean p) {
        if (p){
            //搜索
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        }else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    /**
     * This screen uses only getSaleOrderList and showTips from the view contract; the other
     * callbacks do nothing here.
     */
    @Override
    public void getStoreCategoryList(List<CategoryBean> categoryBeans) {

    }

    @Override
    public void getStoreList(List<CollectionStoreBean> list) {

    }

    @Override
    public void getSaleOrderList(List<DebtOrderBean> list) {
        clearRefreshUi();
        // Page 1 replaces the list; later pages append to it.
        if (nuber == 1) {
            mList.clear();
            collectionOrderAdapter.notifyDataSetChanged();

        }
        if (list != null) {
            mList.addAll(list);
            //选中的数据处理
            if (selectOrderList != null){
                // Each earlier pick is compared with every row in mList, not only the new page,
                // and matching rows have their select flag set to true.
                for (int i = 0; i < selectOrderList.size(); i++) {

                    DebtOrderBean bean = selectOrderList.get(i);

                    for (int j = 0; j < mList.size(); j++) {
                        if (mList.get(j).getId().equals(bean.getId())){
                            mList.get(j).setSelect(true);
                        }
                    }
                }
            }

        }
        collectionOrderAdapter.notifyDataSetChanged();
        // With no rows, the whole refresh layout is hidden and the empty view is shown instead.
        if (mList != null && mList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        // A full page means more may follow. For example, 10 rows keep load-more enabled, while 7
        // rows mark the list as having no more data.
        if (list != null && list.size() >= 10) {
            mSwipeLayout.setNoMoreData(false);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
    }


    private void clearRefreshUi() {
        if (isxia){
            mSwipeLayout.finishRefresh(true);
        }else{
            mSwipeLayout.finishLoadMore(true);
        }
    }


    @Override
    public void getList(List<CollectionOrderBean> list) {

    }

    @Override
    public void getDetail(CollectionOrderDetailBean collectionOrderDetailBean) {

    }

    @Override
    public void createNewSuccess() {

    }


    @Override
    public void cancelOrder() {

    }

    @Override
    public void getUserList(CollectionUserBean collectionUserBean) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
