/*
 * Shows a paged list of unsalable items together with sale and unsold money totals, filtered by
 * date range, name, barcode and floor kind. initView binds the views and wires the pull-to-refresh
 * and load-more gestures, and initData then uses those views, sets the default date range and
 * sends the first request. The title-bar button opens a filter dialog whose sure callback stores
 * the filters and restarts from page 1. Every request goes to the presenter, which answers through
 * unSalableList and unSalableTotal. The page number, the refresh-or-append flag and the five
 * filter fields are shared by all these paths.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryUnsalableReportDialog;
import com.example.xylogistics.ui.use.adpter.UnsalableReportAdapter;
import com.example.xylogistics.ui.use.bean.UnsalableBean;
import com.example.xylogistics.ui.use.bean.UnsalableTotalBean;
import com.example.xylogistics.ui.use.contract.UnsalableReportContract;
import com.example.xylogistics.ui.use.presenter.UnsalableReportReportPresenter;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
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

public class UnsalableReportActivity extends BaseTActivity<UnsalableReportReportPresenter> implements UnsalableReportContract.View {

    //当前页
    private int nuber = 1;
    //是否下拉刷新  true 下拉刷新 false 加载更多
    private boolean isxia = true;
    /**
     * Passed to the adapter in initData; unSalableList changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<UnsalableBean> mList = new ArrayList<>();

    private UnsalableReportAdapter unsalableReportAdapter;
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private Context mContext;
    /**
     * 最后更新时间
     */
    private TextView tv_last_update_time;
    /**
     * 滞销金额
     */
    private TextView tv_no_sale;
    /**
     * 销售金额
     */
    private TextView tv_sale;
    private BottomQueryUnsalableReportDialog bottomSearchProductDialog;

    @Override
    protected void initView(View view) {
        tv_last_update_time = (TextView) view.findViewById(R.id.tv_last_update_time);
        tv_no_sale = (TextView) view.findViewById(R.id.tv_no_sale);
        tv_sale = (TextView) view.findViewById(R.id.tv_sale);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to the first page without a loading dialog, because the refresh
                // header already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                // The page is advanced before the request, so the presenter fetches the next page,
                // e.g. 1 to 2.
                nuber += 1;
                requestGetList(false);
            }
        });

    }

    /**
     * Sends the paged list request and the unpaged totals request with the same filters. isShow is
     * true for the first load and for searches, and false for gestures that show their own
     * indicator.
     */
    private void requestGetList(boolean isShow) {
        if (isShow)
            showLoadingDialog();
        mPresenter.unSalableList(start_date, end_date, name, barcode, floorKind, nuber+"", "20");
        mPresenter.unSalableTotal(start_date, end_date, name, barcode, floorKind);
    }

    /**
     * Filter values sent with every request. They start empty and are set by initData and then by
     * the filter dialog.
     */
    private String start_date = "";
    private String end_date = "";
    private String name = "";
    private String barcode = "";
    private String floorKind = "";

    @Override
    protected void initData() {

        mContext = this;
        setStatusBarColor(
                this,
                Color.parseColor("#ffffff"));
        tv_title.setText("滞销排行");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);


        recycleView.setLayoutManager(new LinearLayoutManager(this));
        unsalableReportAdapter = new UnsalableReportAdapter(UnsalableReportActivity.this, mList, R.layout.item_unsalable_report);
        recycleView.setAdapter(unsalableReportAdapter);
        // If DateUtil throws, the dates keep their previous values (empty on first load) and the
        // request below is still sent.
        try {
            // The default range runs from the first day three months back to the day before today,
            // and the label shows that previous day up to 23:59:59.
            start_date =   DateUtil.getBefore3MonthOneDay();//获取三个月前第一天时间
            end_date = DateUtil.getBeforeOneDay();
            tv_last_update_time.setText("数据更新至：" + DateUtil.getBeforeOneDay_1() + " 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestGetList(true);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSearchProductDialog = new BottomQueryUnsalableReportDialog(mContext, new BottomQueryUnsalableReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate, String endDate, String name, String barcode, String floorKind) {
                        // The icon turns red when any of the five filter values is non-empty, and
                        // is reset when all of them are empty.
                        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) &&
                                TextUtils.isEmpty(name) && TextUtils.isEmpty(barcode) && TextUtils.isEmpty(floorKind)){
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        }else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        start_date = startDate;
                        end_date = endDate;
                        // With both dates cleared, the range falls back to this month's start
                        // through today, which is not the three-month default used in initData.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)){
                            try {
                                start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // The this-qualifier is required because the callback parameters shadow
                        // the fields.
                        UnsalableReportActivity.this.floorKind = floorKind;
                        UnsalableReportActivity.this.name = name;
                        UnsalableReportActivity.this.barcode = barcode;
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }

                });
                // Pre-fills the dialog with the current filters. setData takes barcode before
                // name, the reverse of the order in sure.
                bottomSearchProductDialog.setData(start_date, end_date, barcode, name, floorKind);
                bottomSearchProductDialog.show();
            }
        });
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Only the animation matching the current mode is finished.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * A null amount leaves its text unchanged. Amounts below 10000 are shown as the raw string
     * with 元. Larger ones are passed to MathUtils.divide2 with 10000 and 3, and the resulting
     * double is shown with 万, so "25000" should become 2.5万.
     */
    @Override
    public void unSalableTotal(UnsalableTotalBean unsalableTotalListBean) {
        if (unsalableTotalListBean.getSaleMoney() != null) {
            if (MathUtils.stringToDouble(unsalableTotalListBean.getSaleMoney()) < 10000) {
                tv_sale.setText(unsalableTotalListBean.getSaleMoney() + "元");
            } else {
                double v = MathUtils.divide2(MathUtils.stringToDouble(unsalableTotalListBean.getSaleMoney()), 10000, 3);
                tv_sale.setText(v + "万");
            }
        }

        if (unsalableTotalListBean.getQtyMoney() != null){
            if (MathUtils.stringToDouble(unsalableTotalListBean.getQtyMoney()) < 10000) {
                tv_no_sale.setText(unsalableTotalListBean.getQtyMoney() + "元");
            } else {
                double v = MathUtils.divide2(MathUtils.stringToDouble(unsalableTotalListBean.getQtyMoney()), 10000, 3);
                tv_no_sale.setText(v + "万");
            }
        }

    }

    @Override
    public void unSalableList(List<UnsalableBean> unsalableBeanList) {
        // The animation is stopped first, so it ends even when the list is null.
        clearRefreshUi();
        if (isxia) {
            // A refresh clears old rows even when the result is null, so a null refresh ends in
            // the empty state.
            mList.clear();
        }
        if (unsalableBeanList != null) {
            // A page shorter than the page size of 20 is treated as the last page. For example, 12
            // rows disables load-more, and 20 keeps it enabled.
            if (unsalableBeanList.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(unsalableBeanList);
            unsalableReportAdapter.notifyDataSetChanged();
        }
        // The empty check runs on the accumulated list, so a load-more that returns nothing keeps
        // the rows already shown.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsalable_report;
    }


}
