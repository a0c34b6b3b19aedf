/*
 * Shows a paged list of breakage report summaries, by default from the first of the current month
 * through today. The user can narrow it through a bottom filter dialog and open a detail screen
 * for any row. Each request goes through the presenter's lossList with a page number and a page
 * size of 20, and results arrive in this view's lossList callback. Pull-to-refresh, load-more and
 * the filter dialog all share the nuber/isxia paging state and the filter fields. Each of them
 * sets both before calling requestGetList, so the callback knows whether to replace or append.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryOverflowReportDialog;
import com.example.xylogistics.ui.use.adpter.OverflowReportAdapter;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;
import com.example.xylogistics.ui.use.contract.BreakageReportContract;
import com.example.xylogistics.ui.use.presenter.BreakageReportReportPresenter;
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

public class BreakageReportActivity extends BaseTActivity<BreakageReportReportPresenter> implements BreakageReportContract.View {
    private TextView tv_last_update_time;
    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;

    /**
     * nuber is the 1-based page number sent with each request. isxia set to true means the next
     * result replaces the list (refresh or new filter); false means it is appended (load more).
     */
    private int nuber = 1;
    private boolean isxia = true;
    private Context mContext;
    /**
     * Holds every page loaded so far; it is cleared only when a result arrives in replace mode.
     */
    private List<OverflowReportBean.ResultBean.DataBean> mList = new ArrayList<>();
    private OverflowReportAdapter overflowReportAdapter;
    /**
     * Filter values are sent with every request. The dates are set to the current month range in
     * initData. name starts as null while the others start as empty strings.
     */
    private String start_date = "";
    private String end_date = "";
    private String name;
    private String barcode = "";
    private String floorKind = "";
    private String inventUser = "";
    private String floorName = "";

    private BottomQueryOverflowReportDialog bottomQueryOutboundReportDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overflow_report;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = (TextView) view.findViewById(R.id.tv_last_update_time);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 in replace mode. No loading dialog is shown because
                // the refresh header already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more switches to append mode and asks for the next page, e.g. page 3 after
                // two pages have loaded.
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
    }

    /**
     * When type is true, the blocking loading dialog is shown first; this is used for the first
     * load and for filter changes. The fixed page size of 20 is what lossList compares against to
     * detect the last page.
     */
    private void requestGetList(boolean type) {
        if (type) {
            showLoadingDialog();
        }
        mPresenter.lossList(start_date, end_date, name, barcode, floorKind, floorName, inventUser, nuber + "", 20 + "");
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("报损统计");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        overflowReportAdapter = new OverflowReportAdapter(this, mList, R.layout.item_overflow_report);
        recycleView.setAdapter(overflowReportAdapter);
        // If date formatting throws, the dates stay as they were (empty on first start) and the
        // request below still goes out.
        try {
            start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
            end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
            tv_last_update_time.setText("数据更新至：" + DateUtil.getCurrentYMD());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first load shows the loading dialog and fetches page 1 in replace mode.
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomQueryOutboundReportDialog = new BottomQueryOverflowReportDialog(mContext, new BottomQueryOverflowReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String start_date, String end_date, String name, String barcode, String inventUser, String floorKind, String floorName) {
                        // The search icon turns red when any of the seven filter values is
                        // non-empty, and goes back to the plain icon when all are empty.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date) && TextUtils.isEmpty(name) && TextUtils.isEmpty(barcode) && TextUtils.isEmpty(floorKind) && TextUtils.isEmpty(inventUser)&& TextUtils.isEmpty(floorName)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        BreakageReportActivity.this.start_date = start_date;
                        BreakageReportActivity.this.end_date = end_date;
                        // Only when both dates are cleared does the range fall back to this month
                        // through today. If just one date is given, the other is sent as it came
                        // from the dialog.
                        if (TextUtils.isEmpty(BreakageReportActivity.this.start_date) && TextUtils.isEmpty(BreakageReportActivity.this.end_date)) {
                            try {
                                BreakageReportActivity.this.start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                BreakageReportActivity.this.end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        BreakageReportActivity.this.floorKind = floorKind;
                        BreakageReportActivity.this.inventUser = inventUser;
                        BreakageReportActivity.this.name = name;
                        BreakageReportActivity.this.barcode = barcode;
                        BreakageReportActivity.this.floorName = floorName;
                        // Any new filter restarts paging at page 1 in replace mode.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // The dialog is prefilled with the current filters. setData takes barcode before
                // name, while sure reports name before barcode.
                bottomQueryOutboundReportDialog.setData(start_date, end_date, barcode, name, inventUser, floorKind,floorName);
                bottomQueryOutboundReportDialog.show();
            }
        });
        overflowReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, BreakageReportDetailActivity.class);
                // position indexes mList directly, so mList must stay in step with what the
                // adapter shows.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("floorId",mList.get(position).getFloorId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Stops whichever indicator matches the current mode. Because the filter dialog also sets
     * isxia to true, finishRefresh is called even when no pull-refresh was started.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void lossList(List<OverflowReportBean.ResultBean.DataBean> dataBeans) {
        clearRefreshUi();

        if (isxia) {
            mList.clear();
        }
        if (dataBeans != null) {
            if (dataBeans.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeans);
            overflowReportAdapter.notifyDataSetChanged();
        }
        // The empty check looks at the whole accumulated list, so an empty later page keeps the
        // earlier rows visible.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void lossInfo(List<OverflowReportDetailBean.DataBean> dataBeans) {

    }
}
