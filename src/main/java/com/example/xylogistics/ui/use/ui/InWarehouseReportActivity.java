/*
 * Shows inbound warehouse records for a date range, paged 20 at a time, with filters chosen in a
 * bottom dialog. Loads run through requestGetList into the presenter's inboundApp call, and
 * results come back to inboundApp here, which replaces or appends to mList according to isxia. The
 * date range defaults to the last seven days, both at start and when the dialog is confirmed with
 * no dates. Barcodes typed into the dialog or returned by a scanner screen are sent to the
 * presenter, and its answer is written back into the dialog.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryWarehousingReportDialog;
import com.example.xylogistics.ui.use.adpter.WareHousingReportAdapter;
import com.example.xylogistics.ui.use.bean.InWareHouseReportBean;
import com.example.xylogistics.ui.use.bean.InWarehouseDetailBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.WarehouseReportContract;
import com.example.xylogistics.ui.use.presenter.WarehouseReportPresenter;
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

public class InWarehouseReportActivity extends BaseTActivity<WarehouseReportPresenter>
        implements WarehouseReportContract.View {
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    /**
     * Page number sent with each request; load-more derives it from the current list size instead
     * of counting up.
     */
    private int nuber = 1;//请求第几页
    private boolean isxia = true;
    private List<InWareHouseReportBean.DataBean> mList;
    private WareHousingReportAdapter wareHousingReportAdapter;
    private Context mContext;
    private BottomQueryWarehousingReportDialog bottomQueryWarehousingReportDialog;
    /**
     * Dates are kept as strings produced by DateUtil.getDateForYYYY_MM_DD; initData replaces these
     * empty values with a default range.
     */
    private String start_date = "";
    private String end_date = "";
    private String orderTypr;
    private TextView tv_last_update_time;
    private String name;
    private String floor = "";
    private String barcode = "";
    /**
     * Request code that onActivityResult matches to recognise a scanner result.
     */
    public static final int SCAN_BARCODE_CODE = 17;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_report;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                // Example: with 40 rows loaded, 40 / 20 + 1 asks for page 3; recomputing from the
                // list size keeps the page in step with the rows actually shown.
                nuber = mList.size() / 20 + 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("入库流水");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        // If DateUtil throws ParseException, whatever was already assigned stays and the stack
        // trace is printed, leaving any unset dates empty.
        try {
            // An offset of -6 days through today gives a seven-day window that counts today, e.g.
            // on day 10 the range runs from day 4 to day 10.
            start_date = DateUtil.getDateForYYYY_MM_DD(DateUtil.offsetDay(new Date(), -6));
            end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
            tv_last_update_time.setText("数据更新至：" + DateUtil.getCurrentYMD());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        wareHousingReportAdapter = new WareHousingReportAdapter(this, mList, R.layout.item_warehoursing_report);
        recycleView.setAdapter(wareHousingReportAdapter);
        // The first load shows the loading dialog; refresh and load-more call with false and rely
        // on the layout's own indicator.
        requestGetList(true);
    }

    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        // Null name and order type pass through as they are; the page size of 20 here is the same
        // number inboundApp uses to decide when no more data exists.
        mPresenter.inboundApp(start_date, end_date, name, orderTypr, nuber + "", "20", floor, barcode);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping again while the dialog is open does nothing; otherwise a fresh dialog is
                // created and prefilled with the current filters through setData.
                if (bottomQueryWarehousingReportDialog != null && bottomQueryWarehousingReportDialog.isShowing()) {
                    return;
                }
                bottomQueryWarehousingReportDialog = new BottomQueryWarehousingReportDialog(mContext, new BottomQueryWarehousingReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String start_date, String end_date, String name, String orderTypr, String floor, String barcode) {
                        // The barcode is not part of this check, so a barcode-only filter leaves
                        // the grey icon.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date) && TextUtils.isEmpty(name) && TextUtils.isEmpty(orderTypr) && TextUtils.isEmpty(floor)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        InWarehouseReportActivity.this.start_date = start_date;
                        InWarehouseReportActivity.this.end_date = end_date;
                        // No dates chosen: fall back to the last seven days
                        if (TextUtils.isEmpty(InWarehouseReportActivity.this.start_date) && TextUtils.isEmpty(InWarehouseReportActivity.this.end_date)) {
                            try {
                                InWarehouseReportActivity.this.start_date = DateUtil.getDateForYYYY_MM_DD(DateUtil.offsetDay(new Date(), -6));
                                InWarehouseReportActivity.this.end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        InWarehouseReportActivity.this.floor = floor;
                        InWarehouseReportActivity.this.name = name;
                        InWarehouseReportActivity.this.orderTypr = orderTypr;
                        // A confirmed search always restarts at page 1 and replaces the list.
                        isxia = true;
                        nuber = 1;
                        InWarehouseReportActivity.this.barcode = barcode;
                        requestGetList(true);
                    }

                    @Override
                    public void onBarcodeIuput(String barcode) {
                        // Typed barcodes go to the presenter for lookup; the result arrives in
                        // inboundReportScanBarcode, not in the list.
                        if (mPresenter != null && !TextUtils.isEmpty(barcode)) {
                            mPresenter.inboundReportScanBarcode(barcode);
                        }
                    }
                });
                bottomQueryWarehousingReportDialog.setData(start_date, end_date, orderTypr, name, floor, barcode);
                bottomQueryWarehousingReportDialog.show();
            }
        });
        wareHousingReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, InWarehouseReportDetailActivity.class);
                // The whole row is serialized with the shared Gson instance and passed as the
                // "jsonData" extra, so the detail screen gets the record without its own list
                // request.
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(mList.get(position)));
                startActivity(intent);
            }
        });
    }

    /**
     * 入库流水
     */
    @Override
    public void inboundApp(List<InWareHouseReportBean.DataBean> dataBeans) {
        // The indicator is stopped before the list changes, so it ends even when the result is
        // null or empty.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (dataBeans != null) {
            // A page shorter than the requested 20 rows disables load-more; exactly 20 keeps it
            // enabled.
            if (dataBeans.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeans);
            wareHousingReportAdapter.notifyDataSetChanged();
        }
        // An empty list swaps the refresh layout for the empty view; any rows restore the list
        // view.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void inboundReportScanBarcode(ReportScanBarcodeBean barcodeBean) {
        // The answer is dropped when no dialog has been created yet; otherwise it is handed to the
        // last dialog built.
        if (barcodeBean != null && bottomQueryWarehousingReportDialog != null) {
            bottomQueryWarehousingReportDialog.seBarCodeInfo(barcodeBean);
        }
    }

    @Override
    public void inboundReportAppInfo(InWarehouseDetailBean detailBean) {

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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SCAN_BARCODE_CODE is handled; the "result" extra carries
        // the scanned code, which goes through the same presenter lookup as a typed barcode.
        if (requestCode == SCAN_BARCODE_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String code = bundle.getString("result");
                mPresenter.inboundReportScanBarcode(code);
            }
        }
    }

}
