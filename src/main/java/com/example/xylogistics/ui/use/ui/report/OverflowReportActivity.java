/*
 * Shows a paged overflow (surplus) report for a date range, with pull-to-refresh, load-more, a
 * seven-field filter dialog and navigation to a detail screen. initData sets the default range
 * from the start of the current month to today and requests page 1. The dialog callback in
 * initEvent stores the filters, recolors the search icon, restores the default dates when both are
 * cleared, and reloads from page 1. requestGetList sends all filters, the page number and a page
 * size of 20 to the presenter. profitList merges each returned page into mList, which is also the
 * list the item-click handler reads ids from.
 */
package com.example.xylogistics.ui.use.ui.report;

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
import com.example.xylogistics.dialog.BottomQueryOverflowReportDialog;
import com.example.xylogistics.ui.use.adpter.OverflowReportAdapter;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;
import com.example.xylogistics.ui.use.contract.OverflowReportContract;
import com.example.xylogistics.ui.use.presenter.OverflowReportReportPresenter;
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

//报溢统计
public class OverflowReportActivity extends BaseTActivity<OverflowReportReportPresenter> implements OverflowReportContract.View {
    private Context mContext;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;

    /**
     * Page number, reset to 1 on refresh or search and incremented on load-more; it is sent as
     * text with a page size of 20.
     */
    private int nuber = 1;
    /**
     * True for refresh or search, where results replace mList; false for load-more, where results
     * are appended.
     */
    private boolean isxia = true;

    private OverflowReportAdapter overflowReportAdapter;
    /**
     * Shared with the adapter and read by the item-click handler, so positions in the adapter
     * match indexes here.
     */
    private List<OverflowReportBean.ResultBean.DataBean> mList = new ArrayList<>();
    private SmartRefreshLayout mSwipeLayout;
    private BottomQueryOverflowReportDialog bottomQueryOutboundReportDialog;
    /**
     * Filter fields start as empty strings, except name, which starts null. start_date and
     * end_date are overwritten in initData with the month-to-date range.
     */
    private String start_date = "", end_date = "", barcode = "", name, floorKind = "", inventUser = "", floorName = "";
    private TextView tv_last_update_time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overflow_report;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        mSwipeLayout = (SmartRefreshLayout) (findViewById(R.id.swipe_container));
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(OverflowReportActivity.this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(OverflowReportActivity.this));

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
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    /**
     * The loading dialog is shown only when isShow is true, which happens on the first load and
     * dialog searches. Pull gestures rely on the refresh layout's own indicator.
     */
    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        mPresenter.profitList(start_date, end_date, name, barcode, floorKind, floorName, inventUser, nuber + "", "20");
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(OverflowReportActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("报溢统计");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        //列表
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        overflowReportAdapter = new OverflowReportAdapter(OverflowReportActivity.this, mList, R.layout.item_overflow_report);
        recycleView.setAdapter(overflowReportAdapter);

        try {
            // Default range from the first day of this month to today, both in yyyy-MM-dd form. If
            // parsing fails, the error is only printed and the request below still runs with
            // whatever dates were set.
            start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
            end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
            tv_last_update_time.setText("数据更新至："+ DateUtil.getCurrentYMD());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        requestGetList(true);
    }

    protected void initEvent() {
        super.initEvent();
        // Tapping the right title button opens a new filter dialog each time.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入
                bottomQueryOutboundReportDialog = new BottomQueryOverflowReportDialog(OverflowReportActivity.this.mContext, new BottomQueryOverflowReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String start, String end, String n, String b, String user, String floorK, String floorN) {
                        // The search icon turns red when any of the seven fields holds text. It
                        // returns to the plain icon only when all are empty, so it shows whether a
                        // filter is active.
                        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end) && TextUtils.isEmpty(n)
                                && TextUtils.isEmpty(b) && TextUtils.isEmpty(floorK) && TextUtils.isEmpty(user) && TextUtils.isEmpty(floorN)
                        ) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        start_date = start;
                        end_date = end;
                        // If both dates are cleared, the range falls back to the current month up
                        // to today. Clearing only one date keeps the other one as entered and
                        // sends the empty one as it is.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)) {
                            try {
                                start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        floorKind = floorK;
                        inventUser = user;
                        name = n;
                        barcode = b;
                        floorName = floorN;

                        // Like a pull-to-refresh, a new search starts again at page 1 and replaces
                        // the list. The difference is that it shows the loading dialog.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the current values. Note the argument order: setData
                // takes barcode before name, while the sure callback delivers name before barcode.
                bottomQueryOutboundReportDialog.setData(start_date, end_date, barcode, name, inventUser, floorKind, floorName);
                bottomQueryOutboundReportDialog.show();
            }
        });

        //条目点击
        overflowReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //OverflowReportDetailActivity
                Intent openCameraIntent = new Intent(mContext, OverflowReportDetailActivity.class);
                // id and floorId are read from the row at the clicked position.
                // OverflowReportDetailActivity reads these same two extra keys.
                openCameraIntent.putExtra("id", mList.get(position).getId());
                openCameraIntent.putExtra("floorId", mList.get(position).getFloorId());
                startActivity(openCameraIntent);
            }
        });
    }


    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }


    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void profitList(List<OverflowReportBean.ResultBean.DataBean> dataBeans) {
        // The finished animation follows isxia: refresh header for page 1, footer for load-more.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        //更新列表
        if (dataBeans != null) {
            // A page shorter than 20 rows turns load-more off. For example, 20 rows leaves it on,
            // and the next load-more asks for page 2.
            if (dataBeans.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeans);
            overflowReportAdapter.notifyDataSetChanged();
        }
        // Uses the total list size, so an empty load-more page still leaves earlier rows visible.
        // Only an empty result after a refresh or search shows the empty view.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void profitInfo(List<OverflowReportDetailBean.DataBean> dataBeans) {

    }
}
