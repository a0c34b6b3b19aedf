/*
 * Shows a paged list of outbound stock movements with pull-to-refresh and load-more, 20 rows per
 * page. The default range is the last seven days, and a bottom dialog can change the filters. Page
 * number, refresh mode and filter fields are shared state: listeners and the dialog set them, and
 * requestGetList sends them to the presenter. The presenter answers through outboundApp, which
 * appends or replaces rows depending on isxia. A barcode entered in the dialog or returned from a
 * scan is looked up through the presenter, and the result is handed back to the open dialog.
 * Tapping a row opens a detail screen with that row as JSON.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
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
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryOutboundReportDialog;
import com.example.xylogistics.ui.use.adpter.OutboundReportAdapter;
import com.example.xylogistics.ui.use.bean.OutboundReportDetailBean;
import com.example.xylogistics.ui.use.bean.OutboundReportInfoBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.OutboundReportContract;
import com.example.xylogistics.ui.use.presenter.OutboundReportPresenter;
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

public class OutboundReportActivity extends BaseTActivity<OutboundReportPresenter> implements OutboundReportContract.View {

    /**
     * A 1-based page number sent with each request. It is reset to 1 on refresh or a new filter
     * and incremented on load-more.
     */
    private int nuber = 1;

    // true when refreshing from the first page, false when loading the next page
    private boolean isxia = true;
    /**
     * Rows gathered across all loaded pages. The adapter holds this same instance.
     */
    private List<OutboundReportInfoBean.DataBean> mList = new ArrayList<>();
    private OutboundReportAdapter outboundReportAdapter;
    private SmartRefreshLayout mSwipeLayout;
    private TextView tv_last_update_time;
    private LinearLayout layout_empty;
    private BottomQueryOutboundReportDialog bottomQueryOutboundReportDialog;
    private Context mContext;
    private String start_date = "";
    private String end_date = "";
    private String floor = "";
    private String barcode = "";
    /**
     * Unlike the other filters these start as null, and they are sent as they are until the dialog
     * sets them.
     */
    private String name, partner;
    private RecyclerView recycleView;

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outbound_report;
    }

    private void requestGetList(boolean isShow) {
        // The blocking dialog is shown only for the first load and for filter changes.
        if (isShow) {
            showLoadingDialog();
        }
        // The page size "20" here must match the size check in outboundApp that decides whether
        // more pages exist.
        mPresenter.outboundApp(start_date, end_date, name, partner, nuber + "", 20 + "", floor, barcode);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("出库流水");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        outboundReportAdapter = new OutboundReportAdapter(this, mList, R.layout.item_warehoursing_report);
        recycleView.setAdapter(outboundReportAdapter);
        try {
            // Today minus 6 days through today gives seven days including today; on the 15th the
            // range starts on the 9th.
            start_date = DateUtil.getDateForYYYY_MM_DD(DateUtil.offsetDay(new Date(), -6));
            end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
            tv_last_update_time.setText("数据更新至：" + DateUtil.getCurrentYMD());
        } catch (ParseException e) {
            // On a parse failure the dates stay "" and the request below is still sent.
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
                // A new dialog is built on each click and kept in the field, so barcode results
                // reach the one currently open.
                bottomQueryOutboundReportDialog = new BottomQueryOutboundReportDialog(mContext, new BottomQueryOutboundReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startTime, String endTime, String name, String partner, String floor, String code) {
                        // The title icon turns red when any of these five filters is set; the
                        // barcode is not part of this check.
                        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(name)
                                && TextUtils.isEmpty(partner) && TextUtils.isEmpty(floor)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        start_date = startTime;
                        end_date = endTime;
                        // Only when both dates are empty does the range fall back to the default
                        // seven days. A single empty date is sent as empty.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)) {
                            try {
                                start_date = DateUtil.getDateForYYYY_MM_DD(DateUtil.offsetDay(new Date(), -6));
                                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // The qualified names are needed because the callback parameters shadow
                        // these fields.
                        OutboundReportActivity.this.floor = floor;
                        OutboundReportActivity.this.name = name;
                        OutboundReportActivity.this.partner = partner;
                        isxia = true;
                        nuber = 1;
                        barcode = code;
                        requestGetList(true);
                    }

                    @Override
                    public void onBarcodeIuput(String barcode) {
                        if (mPresenter != null && !TextUtils.isEmpty(barcode)) {
                            mPresenter.outboundReportScanBarcode(barcode);
                        }
                    }
                });
                bottomQueryOutboundReportDialog.setData(start_date, end_date, partner, name, floor, barcode);
                bottomQueryOutboundReportDialog.show();
            }
        });
        outboundReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(mContext, OutboundReportDetailActivity.class);
                // The tapped row is serialized with the shared Gson instance and sent as the
                // "jsonData" extra to the detail screen.
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(mList.get(postion)));
                startActivity(intent);
            }
        });
    }

    @Override
    public void outboundApp(List<OutboundReportInfoBean.DataBean> list) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (list != null) {
            // A page with fewer than 20 rows, for example 13, or an empty page disables load-more.
            // A full page of 20 keeps it on. A null list changes neither the rows nor this flag.
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            outboundReportAdapter.notifyDataSetChanged();
        }
        // The empty view depends on the total gathered so far, not on the size of the last page.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void outboundReportScanBarcode(ReportScanBarcodeBean bean) {
        // Barcode info goes only to a dialog that has been created. Without one the result is
        // dropped.
        if (bean != null) {
            if (bottomQueryOutboundReportDialog != null) {
                bottomQueryOutboundReportDialog.seBarCodeInfo(bean);
            }
        }
    }

    @Override
    public void showEmpty() {
        // The refresh layout is hidden as well, so pull-to-refresh is unavailable until a filter
        // request returns rows.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // isxia must not change between the request and this call, or the wrong indicator would be
        // stopped.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void outboundReportAppInfo(OutboundReportDetailBean bean) {

    }

    /**
     * The request code matched in onActivityResult.
     */
    public static final int SCAN_BARCODE_CODE = 0X11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this request code and non-null data is handled.
        if (requestCode == SCAN_BARCODE_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The "result" extra goes to the same barcode lookup the dialog uses.
                String result = data.getExtras().getString("result");
                mPresenter.outboundReportScanBarcode(result);
            }
        }
    }
}
