/*
 * Shows a paged ranking of rows fetched through QuickSellerPresenter.saleReportAppList, 20 rows
 * per page, filtered by a date range and a name and ordered by one of three kinds with a "0"/"1"
 * sort flag. initView wires pull-to-refresh and load-more, initData fills the default dates,
 * builds the adapter and makes the first request, and initEvent hooks up the three tabs, the
 * search dialog and row taps. Every request reads the shared fields startDate, endDate, name,
 * kind, sort and nuber, and the reply handler uses isxia to decide whether to replace or append
 * rows. initEvent registers the row listener on the adapter, so initData must have created the
 * adapter first. Tapping a row opens QuickSellerDetailActivity with that row's product id and the
 * current date range.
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
import com.example.xylogistics.dialog.BottomQueryQuickSellerDialog;
import com.example.xylogistics.ui.use.adpter.QuickSellerAdapter;
import com.example.xylogistics.ui.use.bean.QuickSellerBean;
import com.example.xylogistics.ui.use.bean.QuickSellerListBean;
import com.example.xylogistics.ui.use.contract.QuickSellerContract;
import com.example.xylogistics.ui.use.presenter.QuickSellerPresenter;
import com.example.xylogistics.util.DateUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 畅销排行
 */

public class QuickSellerActivity extends BaseTActivity<QuickSellerPresenter> implements QuickSellerContract.View, View.OnClickListener {

    private Context mContext;
    private TextView tv_last_update_time;
    private LinearLayout ll_total_money;
    private TextView tv_total_money;
    private ImageView iv_total_money;
    private LinearLayout ll_sale_num;
    private TextView tv_sale_num;
    private ImageView iv_sale_num;
    private LinearLayout ll_single;
    private TextView tv_single;
    private ImageView iv_single;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    private BottomQueryQuickSellerDialog queryQuickSellerDialog;

    /**
     * Request bounds, empty until initData fills defaults or the search dialog supplies values.
     */
    private String startDate = "";
    private String endDate = "";
    private int kind = 1;//1总额 2销量 3单量
    /**
     * In onClick, "0" goes with the down arrow and "1" with the up arrow; the value is sent with
     * each request and also given to the adapter.
     */
    private String sort = "0";
    private String name = "";
    /**
     * Page number sent with each request. It starts at 1, goes back to 1 on refresh, search or tab
     * change, and goes up by one on load-more.
     */
    private int nuber = 1;
    /**
     * True when the next reply should replace the rows (refresh or new query) and false when it
     * should append them (load-more). It also picks which animation clearRefreshUi ends.
     */
    private boolean isxia = true;

    /**
     * The list handed to the adapter; replies clear or extend it and then call
     * notifyDataSetChanged.
     */
    private List<QuickSellerListBean.DataBean> mDataList;
    private QuickSellerAdapter adapter;

    /**
     * Each flag is flipped only by a repeat tap on its own tab; selecting a different tab leaves
     * these flags as they are.
     */
    private boolean isTotalMoneySort = false;//总额排序切换状态
    private boolean isSaleNumSort = false;//销量排序切换状态
    private boolean isSingleSort = false;//单量排序切换状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_seller;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);

        ll_total_money = view.findViewById(R.id.ll_total_money);
        tv_total_money = view.findViewById(R.id.tv_total_money);
        iv_total_money = view.findViewById(R.id.iv_total_money);

        ll_sale_num = view.findViewById(R.id.ll_sale_num);
        tv_sale_num = view.findViewById(R.id.tv_sale_num);
        iv_sale_num = view.findViewById(R.id.iv_sale_num);

        ll_single = view.findViewById(R.id.ll_single);
        tv_single = view.findViewById(R.id.tv_single);
        iv_single = view.findViewById(R.id.iv_single);

        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        //刷新
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh reloads page 1 without the loading dialog, because the header already
        // shows progress.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the reply is appended as the
                // next page of 20.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        mContext = this;
        tv_title.setText("畅销排行");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        //默认近三个月
        if (TextUtils.isEmpty(startDate)) {
            try {
                String before3MonthOneDay = DateUtil.getBefore3MonthOneDay();
                startDate = before3MonthOneDay;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //默认昨天
        if (TextUtils.isEmpty(endDate)) {
            // The "updated to" label is set only in this branch, from getBeforeOneDay_1() plus a
            // fixed end-of-day time. An exception in either DateUtil call leaves the label unset,
            // and an exception in the first call also leaves endDate empty.
            try {
                String beforeOneDay = DateUtil.getBeforeOneDay();//截止日期默认是昨天
                endDate = beforeOneDay;

                String beforeOneDay_1 = DateUtil.getBeforeOneDay_1();
                tv_last_update_time.setText("数据更新至：" + beforeOneDay_1 + " 23:59:59");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mDataList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickSellerAdapter(this, mDataList, R.layout.item_quick_seller_info);
        // The adapter starts with the same sort flag ("0") as the first request.
        adapter.setSort(sort);
        recycleView.setAdapter(adapter);
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        ll_total_money.setOnClickListener(this);
        ll_sale_num.setOnClickListener(this);
        ll_single.setOnClickListener(this);

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the dialog is already showing is ignored. Otherwise a new dialog is
                // built each time and prefilled through setData with the current filters.
                if (queryQuickSellerDialog != null) {
                    if (queryQuickSellerDialog.isShowing()) {
                        return;
                    }
                }
                queryQuickSellerDialog = new BottomQueryQuickSellerDialog(mContext, new BottomQueryQuickSellerDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String start, String end, String queryName) {
                        // The search icon turns red when any of the three raw dialog values is
                        // non-empty. This is checked before the empty dates below are replaced
                        // with defaults.
                        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end) && TextUtils.isEmpty(queryName)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }

                        startDate = start;
                        endDate = end;
                        name = queryName;

                        //默认本月初
                        if (TextUtils.isEmpty(startDate)) {
                            try {
                                String thisMonthStart = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                startDate = thisMonthStart;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        //默认今天
                        if (TextUtils.isEmpty(endDate)) {
                            try {
                                String theCurrentTime = DateUtil.getDateForYYYY_MM_DD(new Date());
                                endDate = theCurrentTime;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // A new filter always restarts at page 1 and replaces the list, with the
                        // loading dialog shown.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                queryQuickSellerDialog.setData(startDate, endDate, name);
                queryQuickSellerDialog.show();
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mDataList, which holds the same rows the adapter shows.
                QuickSellerListBean.DataBean bean = mDataList.get(position);

                Intent intent = new Intent(mContext, QuickSellerDetailActivity.class);
                intent.putExtra("productId", bean.getProductId());
                // The detail screen gets the date range currently in force, so its totals cover
                // the same period as this list.
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
            }
        });
    }

    /**
     * 网络请求-畅销排行列表
     * @param isDialog 是否显示加载框
     */
    private void requestGetList(boolean isDialog) {
        if (isDialog) {
            showLoadingDialog();
        }
        // The page size "20" must match the threshold in saleReportAppList. For the first default
        // request, kind and sort go as "1" and "0", and the page goes as "1".
        mPresenter.saleReportAppList(startDate, endDate, name, kind + "", sort, nuber + "", "20");
    }

    @Override
    public void saleReportAppInfo(QuickSellerBean bean) {

    }

    @Override
    public void saleReportAppList(QuickSellerListBean bean) {
        List<QuickSellerListBean.DataBean> data = bean.getData();

        // The refresh or load-more animation is finished before the rows change, using the same
        // isxia that was set when the request was made.
        clearRefreshUi();

        // For a refresh or new query, the old rows are dropped before the new page is added.
        if (isxia) {
            mDataList.clear();
            adapter.notifyDataSetChanged();
        }
        if (data != null) {
            // A page with fewer than 20 rows marks the end of the data. For example, 13 rows turn
            // load-more off. Exactly 20 rows keep it on, so the next load-more may return nothing.
            if (data.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mDataList.addAll(data);
        }
        // The empty view is chosen by the total row count, not this page's, so an empty load-more
        // page keeps the earlier rows visible.
        if (mDataList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_total_money://总额
                if (kind != 1) {
                    kind = 1;

                    iv_total_money.setImageResource(R.drawable.icon_arrow_down_gray);
                    sort = "0";
                } else {
                    isTotalMoneySort = !isTotalMoneySort;
                    if (isTotalMoneySort) {
                        iv_total_money.setImageResource(R.drawable.icon_arrow_top_gray);
                        sort = "1";
                    } else {
                        iv_total_money.setImageResource(R.drawable.icon_arrow_down_gray);
                        sort = "0";
                    }
                }
                isxia = true;
                nuber = 1;
                adapter.setSort(sort);
                updateTab(1);
                requestGetList(true);
                break;
            case R.id.ll_sale_num://销量
                if (kind != 2) {
                    kind = 2;

                    iv_sale_num.setImageResource(R.drawable.icon_arrow_down_gray);
                    sort = "0";
                } else {
                    isSaleNumSort = !isSaleNumSort;
                    if (isSaleNumSort) {
                        iv_sale_num.setImageResource(R.drawable.icon_arrow_top_gray);
                        sort = "1";
                    } else {
                        iv_sale_num.setImageResource(R.drawable.icon_arrow_down_gray);
                        sort = "0";
                    }
                }
                isxia = true;
                nuber = 1;
                adapter.setSort(sort);
                updateTab(2);
                requestGetList(true);
                break;
            case R.id.ll_single://单量
                if (kind != 3) {
                    kind = 3;

                    iv_single.setImageResource(R.drawable.icon_arrow_down_gray);
                    sort = "0";
                } else {
                    isSingleSort = !isSingleSort;
                    if (isSingleSort) {
                        iv_single.setImageResource(R.drawable.icon_arrow_top_gray);
                        sort = "1";
                    } else {
                        iv_single.setImageResource(R.drawable.icon_arrow_down_gray);
                        sort = "0";
                    }
                }
                isxia = true;
                nuber = 1;
                adapter.setSort(sort);
                updateTab(3);
                requestGetList(true);
                break;
        }
    }

    /**
     * 更新类别状态
     * @param position 1总额 2销量 3单量
     */
    private void updateTab(int position) {
        // The chosen tab gets white text, a visible arrow and a blue background. The other two get
        // black text, a white background and an INVISIBLE arrow, which keeps the arrow's space in
        // the layout. Any other position changes nothing.
        switch (position) {
            case 1://总额
                tv_total_money.setTextColor(Color.parseColor("#ffffff"));
                iv_total_money.setVisibility(View.VISIBLE);

                tv_sale_num.setTextColor(Color.parseColor("#000000"));
                iv_sale_num.setVisibility(View.INVISIBLE);

                tv_single.setTextColor(Color.parseColor("#000000"));
                iv_single.setVisibility(View.INVISIBLE);

                ll_total_money.setBackgroundResource(R.drawable.bg_round_blue_26);
                ll_sale_num.setBackgroundResource(R.drawable.bg_round_white_30);
                ll_single.setBackgroundResource(R.drawable.bg_round_white_30);

                break;
            case 2://销量
                tv_total_money.setTextColor(Color.parseColor("#000000"));
                iv_total_money.setVisibility(View.INVISIBLE);

                tv_sale_num.setTextColor(Color.parseColor("#ffffff"));
                iv_sale_num.setVisibility(View.VISIBLE);

                tv_single.setTextColor(Color.parseColor("#000000"));
                iv_single.setVisibility(View.INVISIBLE);

                ll_total_money.setBackgroundResource(R.drawable.bg_round_white_30);
                ll_sale_num.setBackgroundResource(R.drawable.bg_round_blue_26);
                ll_single.setBackgroundResource(R.drawable.bg_round_white_30);
                break;
            case 3://单量
                tv_total_money.setTextColor(Color.parseColor("#000000"));
                iv_total_money.setVisibility(View.INVISIBLE);

                tv_sale_num.setTextColor(Color.parseColor("#000000"));
                iv_sale_num.setVisibility(View.INVISIBLE);

                tv_single.setTextColor(Color.parseColor("#ffffff"));
                iv_single.setVisibility(View.VISIBLE);

                ll_total_money.setBackgroundResource(R.drawable.bg_round_white_30);
                ll_sale_num.setBackgroundResource(R.drawable.bg_round_white_30);
                ll_single.setBackgroundResource(R.drawable.bg_round_blue_26);
                break;
        }
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // Must run before isxia is changed for the next request; otherwise it would finish the
        // wrong animation.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
}
