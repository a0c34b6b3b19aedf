/*
 * Shows the item lines of one breakage report, using the id and floorId extras passed from the
 * list screen. Lines are paged 20 at a time through the presenter's lossInfo. A bottom search
 * dialog narrows the lines by product name or barcode and restarts from page 1. Results arrive in
 * lossInfo, which replaces or appends rows according to isxia, using the same refresh/load-more
 * scheme as the list screen. lossList is left empty here.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomSearchProductDialog;
import com.example.xylogistics.ui.use.adpter.BreakageReportDetailAdapter;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;
import com.example.xylogistics.ui.use.contract.BreakageReportContract;
import com.example.xylogistics.ui.use.presenter.BreakageReportReportPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BreakageReportDetailActivity extends BaseTActivity<BreakageReportReportPresenter> implements BreakageReportContract.View {
    private LinearLayout ll_report_time;
    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;

    /**
     * Paging state mirrors the list screen; lossInfo sends the page number with a page size of 20.
     */
    private int nuber = 1;
    /**
     * When true, the next lossInfo result replaces mList; when false, it is appended.
     */
    private boolean isxia = true;
    private Context mContext;
    private List<OverflowReportDetailBean.DataBean> mList = new ArrayList<>();
    private BreakageReportDetailAdapter breakageReportDetailAdapter;
    private String name = "";
    private String barcode = "";
    /**
     * id has no default; without intent extras it stays null and is sent that way. floorId falls
     * back to an empty string.
     */
    private String id;
    private String floorId ="";

    private BottomSearchProductDialog bottomSearchProductDialog;

    @Override
    protected int getLayoutId() {
        // This screen reuses the list screen's layout, and initView hides the ll_report_time row.
        return R.layout.activity_overflow_report;
    }

    @Override
    protected void initView(View view) {
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 in replace mode, without the loading dialog.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more appends the next page, e.g. page 2 after the first.
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
        ll_report_time = (LinearLayout) view.findViewById(R.id.ll_report_time);
        // The ll_report_time row of the shared layout is hidden on this screen.
        ll_report_time.setVisibility(View.GONE);
    }

    /**
     * When type is true, the loading dialog is shown first. The page size "20" matches the
     * threshold checked in lossInfo.
     */
    private void requestGetList(boolean type) {
        if (type) {
            showLoadingDialog();
        }
        mPresenter.lossInfo(id, name, barcode,floorId, nuber + "", "20");
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("报损明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        // The extras are read before the first request because requestGetList sends id and
        // floorId.
        Bundle b = getIntent().getExtras();
        if(b!=null){
            id =b.getString("id");
            floorId = b.getString("floorId","");
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        breakageReportDetailAdapter = new BreakageReportDetailAdapter(this, mList, R.layout.item_breakage_report);
        recycleView.setAdapter(breakageReportDetailAdapter);
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSearchProductDialog = new BottomSearchProductDialog(mContext, new BottomSearchProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String productBarcode, String productName) {
                        // The search icon turns red when either the barcode or the name is set.
                        if (TextUtils.isEmpty(productBarcode) && TextUtils.isEmpty(productName)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        // A new search term resets paging to page 1 in replace mode.
                        name = productName;
                        barcode = productBarcode;
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // The dialog is prefilled with the current name and barcode.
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

    private void clearRefreshUi() {
        // Finishes the refresh indicator in replace mode and the load-more indicator otherwise.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void lossList(List<OverflowReportBean.ResultBean.DataBean> dataBeans) {

    }

    @Override
    public void lossInfo(List<OverflowReportDetailBean.DataBean> dataBeans) {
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
            breakageReportDetailAdapter.notifyDataSetChanged();
        }
        // The empty view appears only when no rows have been loaded at all.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }
}
