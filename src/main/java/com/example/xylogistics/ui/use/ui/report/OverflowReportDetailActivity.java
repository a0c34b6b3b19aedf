/*
 * Shows the paged overflow detail rows for one record. The record id and floorId arrive as Intent
 * extras from the summary screen. initData reads those extras, builds the list and requests page
 * 1. The search dialog in initEvent filters by name and barcode and reloads from page 1.
 * requestGetList sends the id, filters, floorId and paging to the presenter's profitInfo. The
 * profitInfo override merges each page into mList the same way the summary screen does.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomSearchProductDialog;
import com.example.xylogistics.ui.use.adpter.OverflowReportDetailAdapter;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;
import com.example.xylogistics.ui.use.contract.OverflowReportContract;
import com.example.xylogistics.ui.use.presenter.OverflowReportReportPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//报溢明细
public class OverflowReportDetailActivity extends BaseTActivity<OverflowReportReportPresenter> implements OverflowReportContract.View {

    private Context mContext;
    private LinearLayout layout_empty, ll_report_time;
    private RecyclerView recycleView;

    /**
     * The page number changes on load-more, and profitInfo sends it with a page size of 20.
     */
    private int nuber = 1;
    /**
     * True for refresh or search, where results replace mList and the header is finished; false
     * for load-more, where results are appended and the footer is finished.
     */
    private boolean isxia = true;

    private OverflowReportDetailAdapter overflowReportAdapter;
    private List<OverflowReportDetailBean.DataBean> mList = new ArrayList<>();
    private SmartRefreshLayout mSwipeLayout;
    private BottomSearchProductDialog bottomSearchProductDialog;
    /**
     * id and floorId select the record and come from the Intent. name and barcode come from the
     * search dialog and start empty.
     */
    private String id = "", name = "", barcode = "", floorId = "";

    @Override
    protected int getLayoutId() {
        // Reuses the summary screen's layout. The report-time row from that layout is hidden in
        // initView.
        return R.layout.activity_overflow_report;
    }

    @Override
    protected void initView(View view) {
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        mSwipeLayout = (SmartRefreshLayout) (findViewById(R.id.swipe_container));
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(OverflowReportDetailActivity.this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(OverflowReportDetailActivity.this));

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
        // This lookup runs after the refresh listeners are attached; it only hides the report-time
        // row and does not affect them.
        ll_report_time = view.findViewById(R.id.ll_report_time);
        ll_report_time.setVisibility(View.GONE);
    }

    /**
     * Pull gestures pass false so only the refresh layout's indicator shows; the first load and
     * searches pass true to show the loading dialog.
     */
    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        mPresenter.profitInfo(id, name, barcode,floorId, nuber + "", "20");
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(OverflowReportDetailActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("报溢明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        // Without extras, id and floorId keep their empty defaults. With extras, a missing floorId
        // falls back to an empty string, while id is read with no fallback.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            floorId = bundle.getString("floorId", "");
        }
        //列表
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        overflowReportAdapter = new OverflowReportDetailAdapter(OverflowReportDetailActivity.this, mList, R.layout.item_overflow_detail_report);
        recycleView.setAdapter(overflowReportAdapter);
        requestGetList(true);
    }

    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入品名

                bottomSearchProductDialog = new BottomSearchProductDialog(OverflowReportDetailActivity.this.mContext, new BottomSearchProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String b, String n) {
                        // The search icon turns red when either the barcode or the name holds
                        // text, and plain when both are empty.
                        if (TextUtils.isEmpty(b) && TextUtils.isEmpty(n)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        name = n;
                        barcode = b;
                        // A new search resets to page 1 and sets isxia, so the results replace the
                        // current list instead of being appended.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // setData takes name first, while the sure callback delivers barcode first.
                bottomSearchProductDialog.setData(name, barcode);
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
     * The finished animation follows isxia, matching the gesture or search that started the
     * request.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void profitList(List<OverflowReportBean.ResultBean.DataBean> dataBeans) {

    }

    @Override
    public void profitInfo(List<OverflowReportDetailBean.DataBean> dataBeans) {
        clearRefreshUi();
        // Clearing before adding makes page 1 replace the list. On load-more, existing rows are
        // kept.
        if (isxia) {
            mList.clear();
        }
        //更新列表
        if (dataBeans != null) {
            // A result of fewer than 20 rows turns off load-more; a full page of 20 keeps it on
            // for the next page.
            if (dataBeans.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeans);
            overflowReportAdapter.notifyDataSetChanged();
        }
        // Uses the total list size, so an empty load-more page keeps earlier rows. Only an empty
        // refresh or search result shows the empty view and hides the list.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }
}
