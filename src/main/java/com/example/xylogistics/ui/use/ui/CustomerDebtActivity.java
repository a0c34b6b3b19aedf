/*
 * Shows a paged list of customer debts with a summary of total debt and shop count. Requests go
 * through the presenter's needMoneyList and needMoneyTotal, and the results come back through the
 * contract callbacks. Five filter fields are set from the bottom query dialog and sent with every
 * request. Tapping a row passes the shopId and date range to the detail screen. Paging state is
 * shared by pull-to-refresh, load-more, dialog searches and EventBus events: nuber is the page
 * sent with a fixed size of 20, isxia chooses between replacing and appending results, and
 * loadingMore lets a failed load-more roll nuber back.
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

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryCustomerDebtDialog;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;
import com.example.xylogistics.ui.use.adpter.CustomerDebtAdapter;
import com.example.xylogistics.ui.use.bean.CustomerDebtDetailBean;
import com.example.xylogistics.ui.use.contract.CustomerDebtContract;
import com.example.xylogistics.ui.use.presenter.CustomerDetbPresenter;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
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
 * 客户欠款
 */

public class CustomerDebtActivity extends BaseTActivity<CustomerDetbPresenter> implements CustomerDebtContract.View {
    private TextView tv_last_update_time, tv_debt_money, tv_debt_shop; //最后更新时间  欠款总额 欠款门店
    private LinearLayout layout_empty;//空页面
    private SmartRefreshLayout mSwipeLayout; //刷新
    private RecyclerView recycleView;
    private CustomerDebtAdapter customerDebtAdapter;
    private Context mContext;
    private BottomQueryCustomerDebtDialog customerDebtDialog;
    /**
     * Page number sent as a string with each list request. It starts at 1 and is reset to 1 by
     * refresh, search and EventBus events.
     */
    private int nuber = 1;
    /**
     * When true, the next list result replaces mDataList and clearRefreshUi finishes the refresh
     * header. When false, results are appended and the load-more footer is finished.
     */
    private boolean isxia = true;
    /**
     * True only while a load-more request is pending, so showTips can undo its nuber++. For
     * example, a failed request for page 3 leaves nuber at 2.
     */
    private boolean loadingMore = false;

    /**
     * Filters start empty, are passed unchanged to both presenter calls, and are restored into the
     * dialog when it reopens.
     */
    private String startDate = "";
    private String endDate = "";
    private String shopName = "";
    private String contactName = "";
    private String contactTel = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_debt;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = (TextView) view.findViewById(R.id.tv_last_update_time);
        tv_debt_money = (TextView) view.findViewById(R.id.tv_debt_money);
        tv_debt_shop = (TextView) view.findViewById(R.id.tv_debt_shop);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);

        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));//设置下拉刷新Header样式
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));//设置上拉加载Footer样式
        // Pull-to-refresh restarts at page 1 without the loading dialog, relying on the header's
        // own indicator.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestNeedMoneyList(false);
            }
        });
        // Load-more advances the page before requesting, and marks loadingMore so a failure can
        // revert the increment.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                loadingMore = true;
                requestNeedMoneyList(false);
            }
        });

        // Registering here lets onMoneyListBeant receive MoneyListBean events posted while this
        // screen exists, such as the one the detail screen posts after a payment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mContext = this;
        tv_title.setText("客户欠款");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        // The try/catch means a failure in DateUtil only leaves the update-time label unset
        // instead of aborting initData.
        try {
            tv_last_update_time.setText("数据更新至："+DateUtil.getCurrentYMD());
        } catch (Exception e) {
            e.printStackTrace();
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over mDataList, and every change to that list is followed by
        // notifyDataSetChanged.
        customerDebtAdapter = new CustomerDebtAdapter(this, mDataList, R.layout.item_customer_debt_info);
        recycleView.setAdapter(customerDebtAdapter);

        //获取汇总
        requestNeedMoneyTotal();


        //获取列表
        requestNeedMoneyList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a query dialog is already showing, so only one is open at
                // a time.
                if (customerDebtDialog != null && customerDebtDialog.isShowing()) {
                    return;
                }
                customerDebtDialog = new BottomQueryCustomerDebtDialog(mContext, 0, new BottomQueryCustomerDebtDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate, String endDate, String storeMaster, String shopName, String principalMobile) {
                        // The search icon turns red when any of the five returned values is
                        // non-empty, and reverts when all are empty.
                        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(storeMaster) && TextUtils.isEmpty(shopName) && TextUtils.isEmpty(principalMobile)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        CustomerDebtActivity.this.startDate = startDate;
                        CustomerDebtActivity.this.endDate = endDate;
                        CustomerDebtActivity.this.contactName = storeMaster;
                        CustomerDebtActivity.this.shopName = shopName;
                        CustomerDebtActivity.this.contactTel = principalMobile;

                        // Old rows are cleared immediately so they don't stay visible under new
                        // filters. Resetting to page 1 with isxia true makes the response replace
                        // the list.
                        mDataList.clear();
                        customerDebtAdapter.notifyDataSetChanged();
                        isxia = true;
                        nuber = 1;
                        requestNeedMoneyList(true);
                        requestNeedMoneyTotal();

                    }
                });
                // Prefills the new dialog with the filters currently in effect.
                customerDebtDialog.setData(startDate, endDate, contactName, shopName, contactTel);
                customerDebtDialog.show();
            }
        });

        customerDebtAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mDataList. The detail screen receives the shop and current
                // date range, but not the name or phone filters.
                Intent intent = new Intent(mContext, CustomerDebtDetailActivity.class);
                intent.putExtra("shopId", mDataList.get(position).getShopId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
            }
        });



    }


    /**
     * 获取汇总
     */
    public void requestNeedMoneyTotal() {
        mPresenter.needMoneyTotal(startDate, endDate, shopName, contactName, contactTel);
    }

    /**
     * 获取列表
     */
    public void requestNeedMoneyList(boolean isDialog) {
        // Only the first load and dialog searches pass true. Refresh, load-more and events rely on
        // the swipe layout's indicators instead.
        if (isDialog){
            showLoadingDialog();
        }
        // Page size is fixed at 20, and needMoneyList compares the result size with the same 20.
        mPresenter.needMoneyList(startDate, endDate, shopName, contactName, contactTel, nuber + "", "20");
    }

    private void clearRefreshUi() {
        // Finishes whichever indicator the current request started, based on isxia.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        // Rolls back a failed load-more so retrying asks for the same page. Refresh failures leave
        // nuber at 1.
        if (loadingMore) {
            nuber--;
            loadingMore = false;
        }
        clearRefreshUi();
    }


    @Override
    public void needMoneyInfo(CustomerDebtDetailBean customerDebtDetailBean) {

    }

    private List<MoneyListBean> mDataList = new ArrayList<>();

    @Override
    public void needMoneyList(List<MoneyListBean> list) {
        // The loadingMore flag and the indicator are cleared first so they settle even when the
        // list is null.
        loadingMore = false;
        clearRefreshUi();
        if (isxia) {
            mDataList.clear();
        }
        // A null list appends nothing and leaves the no-more-data flag as it was.
        if (list != null) {
            // A page shorter than 20 rows disables further load-more. A full page keeps it on, so
            // 40 rows in total takes a third request that returns fewer rows.
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mDataList.addAll(list);
        }

        customerDebtAdapter.notifyDataSetChanged();


        // Visibility depends on the whole accumulated list, not only the latest page.
        if (mDataList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void needMoneyTotal(List<TotalMoneyBean> list) {
        // Only the first element is used. A null or empty list, or a null first entry, leaves the
        // previous summary on screen.
        if (list == null || list.isEmpty()) return;
        TotalMoneyBean totalMoneyBean = list.get(0);
        if (totalMoneyBean == null) return;
        tv_debt_shop.setText(totalMoneyBean.getTotalShop());
        // A null amount shows 0. Amounts above 9999.99 are divided by 10000 at scale 2 with
        // divide2 and suffixed with 万. Smaller amounts such as 9999.99 are shown as received.
        String money = totalMoneyBean.getTotalMoney() == null ? "0" : (MathUtils.stringToDouble(totalMoneyBean.getTotalMoney()) > 9999.99 ? MathUtils.divide2(MathUtils.stringToDouble(totalMoneyBean.getTotalMoney()), 10000, 2) + "万" : totalMoneyBean.getTotalMoney());
        tv_debt_money.setText(money);
    }

    @Override
    public void putPayMoney() {

    }


    /**
     * Red search icon means at least one filter is active.
     */
    public void updateSearchBtn(boolean isShow) {
        if (isShow) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }


    /**
     * 更新事件
     *
     * @param moneyListBeant
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyListBeant(MoneyListBean moneyListBeant) {
        // Reloads the summary and page 1 with the current filters. isxia is set so the reply
        // replaces the list and finishes the refresh indicator.
        isxia = true;
        nuber = 1;
        requestNeedMoneyTotal();
        requestNeedMoneyList(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishes the indicator isxia selects, then removes the EventBus registration made in
        // initView.
        clearRefreshUi();
        EventBus.getDefault().unregister(this);
    }
}
