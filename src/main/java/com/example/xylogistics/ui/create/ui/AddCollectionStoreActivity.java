/*
 * Lets the user pick the customer for a collection order and returns that choice to the calling
 * screen. Categories are requested first. Their callback selects the first category and starts a
 * refresh, and the presenter answers each store request through getStoreList. The fields nuber,
 * isxia, categId, select_category_id and keywords hold the paging and filter state that every
 * request and callback reads. Search text is delayed through MyHandler messages, so a pause in
 * typing or an emptied box causes one reload instead of one per keystroke.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.create.adapter.CategoryAdapter;
import com.example.xylogistics.ui.create.adapter.CollectionShopAdapter;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateCollectionOrdersPresenter;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;
import com.example.xylogistics.util.ViewCalculateUtil;
import com.example.xylogistiics.GPS.GPSUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 收款客户选择页面
 */

public class AddCollectionStoreActivity extends BaseTActivity<NewCreateCollectionOrdersPresenter> implements NewCreateCollectionOrdersContract.View {
    private Get2Api server;
    /**
     * One-based page number sent with each store request. It is reset to 1 by refresh, category
     * change, search and clear, and increased only by load-more.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a first-page refresh and false for load-more.
     * clearRefreshUi uses it to decide which indicator to finish.
     */
    private boolean isxia = true;
    private boolean isClearSearch = false; // 是否清除搜索
    private String shopId = "";
    private LinearLayout img_back;
    private SmartRefreshLayout mSwipeLayout;
    private Context context;
    private ListView region_list, shop_list;
    private LinearLayout layout_empty;
    private CollectionShopAdapter shop;
    private List<CollectionStoreBean> shopListData;
    private List<CategoryBean> regionListData;
    private CategoryAdapter region;
    private EditText seek_nr;
    private RelativeLayout rl_clear;
    /**
     * categId is the category sent with the next request. select_category_id is the category the
     * user last chose, and clearing a search restores categId from it.
     */
    private String categId = "";
    private String select_category_id = "";
    private String status = "0";
    private String orderType = "";
    private String currentGps = "";
    private String gpsState = "0";
    private GPSUtils gpsUtils;
    /**
     * Current search text, sent with every store request. It is emptied by clear actions.
     */
    private String keywords = "";

    /**
     * QUERY runs a keyword search and is always posted with a 1000 ms delay. CLEAR restores the
     * chosen category without a keyword.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;

    MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the activity only weakly, so a delayed message cannot keep a finished activity
     * reachable. Once it is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddCollectionStoreActivity> mActivityReference;

        MyHandler(AddCollectionStoreActivity activity) {
            mActivityReference = new WeakReference<AddCollectionStoreActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddCollectionStoreActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addstore;
    }

    @Override
    protected void initView(View view) {
        seek_nr = view.findViewById(R.id.seek_nr);
        rl_clear = view.findViewById(R.id.rl_clear);

        region_list =  view.findViewById(R.id.region_list);
        ViewCalculateUtil.setViewLinearLayoutParam(region_list, 88, ViewGroup.LayoutParams.MATCH_PARENT, false);
        shop_list = view.findViewById(R.id.shop_list);
        layout_empty = view.findViewById(R.id.layout_empty);
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        // 刷新
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh reloads page 1 with the current filters. It passes false because the
        // refresh header already shows progress, so no loading dialog is added.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetStoreList(false);
            }
        });
        // nuber is raised before the request. Because it is then not 1, getStoreList appends the
        // result instead of replacing the list.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber = nuber + 1;
                requestGetStoreList(false);
            }
        });
    }

    @Override
    protected void initData() {
        // 设置状态栏颜色
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("客户列表");

        // orderType falls back to "1" only when extras exist but lack the key. With no extras it
        // stays "" when sent to both presenter calls.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            orderType = b.getString("orderType", "1"); // 订单类型
        }

        gpsUtils = new GPSUtils(getApplication());
        gpsUtils.start();

        shopListData = new ArrayList<>();
        shop = new CollectionShopAdapter(context, shopListData);
        shop_list.setAdapter(shop);
        // 分类列表
        regionListData = new ArrayList<>();
        region = new CategoryAdapter(getApplication(), regionListData, categId);
        region.setArea_id("-1");
        region_list.setAdapter(region);
        // No store request is made here. The store list loads only after getStoreCategoryList has
        // picked a category.
        requestGetCategory();
    }

    @Override
    protected void initEvent() {
        // 输入发生改变
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())
                        && TextUtils.isEmpty(seek_nr.getText().toString())) {

                    // isClearSearch stops a second reset when the text becomes empty again. For
                    // example, the clear button or the REQUEST_CODE_CLEAR handler calling
                    // setText("") re-enters this callback, and without the flag each empty state
                    // would queue another reload. A keyword still in use is always cleared.
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) { // 重置查询
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        }
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                } else {
                    // Debounce: each keystroke cancels the pending QUERY and posts a new one 1000
                    // ms ahead. Typing "a", "b", "c" quickly therefore runs one search, 1 s after
                    // "c".
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = s.toString();

                    // 输入停止一秒后再查询
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                }
            }
        });

        // 清空搜索
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                isClearSearch = true;
                keywords = "";
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                nuber = 1;
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
            }
        });

        // 空状态点击重新加载
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuber = 1;
                requestGetStoreList(false);
            }
        });

        // 分类
        region_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                categId = "" + regionListData.get(position).getId();
                // Re-selecting the current category does nothing unless a keyword is set, which
                // keeps the loaded pages as they are.
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // The list is emptied at once so old rows are not shown under the new category.
                // requestGetStoreList(true) then shows the loading dialog and forces page 1.
                shopListData.clear();
                shop.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                region.setArea_id(select_category_id);
                region.notifyDataSetChanged();
                requestGetStoreList(true);
            }
        });

        // 选择客户并返回
        shop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (shopListData.size() <= 0) return;
                CollectionStoreBean bean = shopListData.get(position);
                CollectionStoreBean.MoneyInfoBean moneyInfoBean = bean.getMoneyInfo();
                Intent intent = new Intent();
                intent.putExtra("shopId", "" + bean.getId());
                intent.putExtra("shopName", bean.getName());
                intent.putExtra("needMoney", bean.getNeedMoney());

                if (moneyInfoBean != null) {
                    intent.putExtra("billed", moneyInfoBean.getBilled()); // 已记账
                    intent.putExtra("unbilled", moneyInfoBean.getUnbilled()); // 未记账
                } else {
                    intent.putExtra("billed", "");
                    intent.putExtra("unbilled", "");
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 获取分类
    public void requestGetCategory() {
         mPresenter.getStoreCategoryList(orderType);
    }

    // 获取门店
    public void requestGetStoreList(boolean isRefesh) {
        if (isRefesh) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        mPresenter.getStoreList(orderType, keywords, categId,
                nuber + "", "10");
    }

    /**
     * Stops only the indicator that belongs to the request in flight, based on isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * A tip shown by the base class also ends the refresh or load-more spinner, so it does not
     * keep spinning.
     */
    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        clearRefreshUi();
    }

    @Override
    public void getSaleOrderList(List<DebtOrderBean> debtOrderList) {

    }

    /**
     * Categories are appended to the adapter's list. An empty result returns early, so no store
     * request is ever made and the screen stays blank. Otherwise the first category is selected
     * and autoRefresh fires onRefresh, which loads page 1.
     */
    @Override
    public void getStoreCategoryList(List<CategoryBean> list) {
        this.regionListData.addAll(list);
        if (regionListData.size() == 0) {
            return;
        }
        categId = ""+regionListData.get(0).getId();
        select_category_id = categId;
        region.setArea_id(select_category_id);
        region.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();
    }

    /**
     * Page 1 replaces the list and later pages append to it. The test uses nuber at callback time.
     * The empty view and toast show whenever the whole list is empty, not only the latest page.
     * For example, 10 rows leave load-more enabled, while 7 rows or null disable it.
     */
    @Override
    public void getStoreList(List<CollectionStoreBean> storeList) {
        clearRefreshUi();

        if (nuber == 1) {
            this.shopListData.clear();
            shop.notifyDataSetChanged();
        }

        if (storeList != null) {
            this.shopListData.addAll(storeList);
        }

        shop.notifyDataSetChanged();

        // 处理空状态
        if (this.shopListData != null && this.shopListData.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
            toast("该单据暂无收款客户");
        }

        if (storeList == null || storeList.size() < 10) {
            mSwipeLayout.setNoMoreData(true);
        } else {
            mSwipeLayout.setNoMoreData(false);
        }
    }

    @Override
    public void getDetail(CollectionOrderDetailBean bean) {

    }

    @Override
    public void getUserList(CollectionUserBean bean) {

    }

    @Override
    public void getList(List<CollectionOrderBean> list) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void cancelOrder() {

    }

    /**
     * Always returns false. Both cases do nothing until categories have loaded.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Clearing isClearSearch means that emptying the box later queues a CLEAR again. The
            // keyword search runs within the first category, not the chosen one.
            // select_category_id is left unchanged, so a clear can restore it.
            case REQUEST_CODE_QUERY: {
                if (regionListData == null || regionListData.size() == 0) {
                    toast("没有门店信息");
                    return false;
                }
                isClearSearch = false;
                nuber = 1;
                shopListData.clear();
                shop.notifyDataSetChanged();
                categId = ""+regionListData.get(0).getId();
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                return false;
            }
            // The setText("") call here re-enters afterTextChanged. isClearSearch was already set
            // when this message was queued and keywords is now empty, so no second CLEAR is
            // posted.
            case REQUEST_CODE_CLEAR: {
                // 恢复已选分类并重新查询
                if (regionListData == null || regionListData.size() == 0) {
                    return false;
                }
                keywords = "";
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                nuber = 1;
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                return false;
            }
        }
        return false;
    }

    /**
     * Results with request code 1 and result code 1 are passed back to this screen's caller as
     * RESULT_OK, and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 1) {
            this.setResult(RESULT_OK, data);
            this.finish();
        }
    }

    /**
     * Location updates are stopped and pending QUERY and CLEAR messages removed, so no delayed
     * search runs against a destroyed screen. After that the handler and both lists are set to
     * null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();
            gpsUtils.destroyLocation();
        }
        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        }

        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
            mHandler.removeMessages(REQUEST_CODE_CLEAR);
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            mHandler = null;
        }

        if (shopListData != null) {
            shopListData.clear();
            shopListData = null;
        }

        if (regionListData != null) {
            regionListData.clear();
            regionListData = null;
        }
    }
}
