/*
 * Shows a paged retail sales report with a total. initData sets a default date range and loads
 * page 1. The presenter answers through the RetailReportContract.View callbacks, and saleList and
 * retailTotal fill the list and the total. Pull-to-refresh, load-more and the filter dialog each
 * change the shared page number, append flag and filter fields before calling requestGetList,
 * which asks for one page and the total with the same filters. A scanned barcode, typed in the
 * dialog or returned as an activity result, goes to the presenter and comes back into the open
 * dialog, and tapping a row opens RetailReportDetailActivity with that row's data and the current
 * date range.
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
import com.example.xylogistics.dialog.BottomQueryProductSaleReportDialog;
import com.example.xylogistics.ui.use.adpter.RetailSaleReportAdapter;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleInfoBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.RetailReportContract;
import com.example.xylogistics.ui.use.presenter.RetailReportPresenter;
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

public class RetailReportActivity extends BaseTActivity<RetailReportPresenter> implements RetailReportContract.View {

    private RecyclerView recycleView;
    private Context mContext;
    private RetailSaleReportAdapter productSaleReportAdapter;
    private TextView tv_cost,tv_last_update_time;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page number sent to the presenter, starting at 1. It is reset to 1 on refresh or a new
     * filter and raised by one on load-more.
     */
    private int nuber = 1;
    /**
     * True when the next saleList result replaces mList (first load, refresh or new filter) and
     * false when it is appended after a load-more. It also picks which animation clearRefreshUi
     * closes.
     */
    private boolean isxia = true;
    /**
     * Rows shown so far. The list is handed to the adapter once, and after that it is only changed
     * in place and followed by notifyDataSetChanged.
     */
    private List<RetailProductSaleBean.DataBean> mList = new ArrayList<>();
    /**
     * Kept in a field so productSaleReportScanBarcode can reach the dialog that is currently open.
     * Each tap on the search button replaces it.
     */
    private BottomQueryProductSaleReportDialog bottomQueryProductSaleReportDialog;
    /**
     * Current filters, shared by every request and used to prefill the dialog. name starts null
     * and barcode starts empty until the dialog sets them.
     */
    private String start_date = "";
    private String end_date = "";
    private String name;
    private LinearLayout layout_empty;
    private String barcode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_product_report;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = (TextView) view.findViewById(R.id.tv_last_update_time);
        tv_cost = (TextView) view.findViewById(R.id.tv_cost);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // A pull starts again from page 1 and skips the loading dialog because the header already
        // shows progress.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        // Load-more asks for the next page, and saleList then appends it. For example, after pages
        // 1 and 2 have loaded, nuber becomes 3.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                nuber += 1;
                requestGetList(false);
            }
        });
    }

    /**
     * isbool chooses whether the loading dialog appears. The list and the total use the same
     * filters, so the total covers the same range as the rows, but only the list is paged.
     */
    private void requestGetList(boolean isbool) {
        if (isbool){
            showLoadingDialog();
        }
        // page size is 20
        mPresenter.retailList(start_date,end_date,name,barcode,nuber + "", "20");
        mPresenter.retailTotal(start_date,end_date,name,barcode);

    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("零售统计");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        productSaleReportAdapter = new RetailSaleReportAdapter(this, mList, R.layout.item_retail_sale_report);
        recycleView.setAdapter(productSaleReportAdapter);
        // The default range comes from DateUtil. If a call throws, the fields keep whatever was
        // already assigned, possibly still empty, and the first request still goes out with them.
        try {
            start_date = DateUtil.getBefore3MonthOneDay();
            end_date = DateUtil.getBeforeOneDay();

            tv_last_update_time.setText("数据更新至：" + DateUtil.getBeforeOneDay_1() + " 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // First load: isxia is true and nuber is 1, so the result fills an empty list.
        requestGetList(true);
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // Each tap builds a new dialog, prefilled with the current filters through setData.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomQueryProductSaleReportDialog = new BottomQueryProductSaleReportDialog(mContext, new BottomQueryProductSaleReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate,String endDate,String name,String barcode) {
                        // red search icon marks an active filter
                        if (TextUtils.isEmpty(startDate) &&  TextUtils.isEmpty(endDate)&& TextUtils.isEmpty(name)&& TextUtils.isEmpty(barcode)){
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        }else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        start_date = startDate;
                        end_date = endDate;
                        // The range is defaulted only when both dates are blank, to the start of
                        // the current month through today; a single blank date is sent as it is.
                        // The icon above was chosen before this default, so clearing every field
                        // shows the plain icon even though a month range applies.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)) {
                            try {
                                start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            }catch (ParseException e){
                                e.printStackTrace();
                            }
                        }
                        // The outer fields are qualified because the callback's parameters have
                        // the same names.
                        RetailReportActivity.this.name = name;
                        RetailReportActivity.this.barcode = barcode;
                        // A new filter restarts paging, replaces the list and shows the loading
                        // dialog.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }

                    @Override
                    public void onBarcodeIuput(String barcode) {
                        // Blank input is ignored. The lookup result arrives later in
                        // productSaleReportScanBarcode.
                        if (!TextUtils.isEmpty(barcode)) mPresenter.productSaleReportScanBarcode(barcode);
                    }
                });
                bottomQueryProductSaleReportDialog.setData(start_date,end_date,name,barcode);
                bottomQueryProductSaleReportDialog.show();
            }
        });

        // This needs the adapter built in initData, so initData must have run first. The click
        // position indexes mList directly.
        productSaleReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(mContext, RetailReportDetailActivity.class);
                // The detail screen reads these extras with Bundle.getString, so id, qty, money and
                // the dates must stay strings for it to find them.
                intent.putExtra("id",mList.get(postion).getId());
                // Passing the current range makes the detail screen query the same period as this
                // list.
                intent.putExtra("start_date",start_date);
                intent.putExtra("end_date",end_date);
                intent.putExtra("qty",mList.get(postion).getQty());
                intent.putExtra("money",mList.get(postion).getMoney());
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
     * Ends whichever gesture started the request. On the first load isxia is true, so
     * finishRefresh is called even though no pull took place.
     */
    private void clearRefreshUi(){
        if (isxia){
            mSwipeLayout.finishRefresh(true);
        }else {
            mSwipeLayout.finishLoadMore(true);
        }
    }


    @Override
    public void saleList(List<RetailProductSaleBean.DataBean> list) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        // A page shorter than 20 rows is taken as the last one. With 45 rows, pages 1 and 2 bring
        // 20 each and keep loading enabled, while page 3 brings 5 and sets no-more-data. A null or
        // empty page leaves that flag unchanged.
        if (list != null && list.size() > 0) {
            if (list.size() < 20){
                mSwipeLayout.setNoMoreData(true);
            }else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            productSaleReportAdapter.notifyDataSetChanged();
        }
        // The empty view is decided from the combined list, so an empty later page does not hide
        // rows already shown.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This screen requests only the list and the total, so these callbacks have nothing to do.
     */
    @Override
    public void saleInfo(List<RetailProductSaleInfoBean.DataBean> list) {

    }

    @Override
    public void saleTotalInfo(ProductSaleInfoTotalBean bean) {

    }

    @Override
    public void retailTotal(String bean) {
        tv_cost.setText(bean + "" );
    }

    @Override
    public void productSaleReportScanBarcode(ReportScanBarcodeBean bean) {
        // The scanned product fills the open filter dialog, as in the product sale report.
        if (bean != null && bottomQueryProductSaleReportDialog != null) {
            bottomQueryProductSaleReportDialog.seBarCodeInfo(bean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 is the filter dialog's scan.
        if (requestCode == 17 && resultCode == RESULT_OK && data != null) {
            // The scanned code is read from the "result" extra and looked up the same way as typed
            // input.
            mPresenter.productSaleReportScanBarcode(data.getExtras().getString("result"));
        }
    }
}
