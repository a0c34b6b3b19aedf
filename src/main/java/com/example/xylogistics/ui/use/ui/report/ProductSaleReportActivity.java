/*
 * Lists product sales, with total sales and cost, for a date range that starts with the dates
 * DateUtil gives and can be changed with a bottom filter dialog by date, name and barcode.
 * Loading, refresh and paging work as in ProductSaleDetailReportActivity: each load asks the
 * presenter for a 20-row page through saleList and for totals through saleTotalList. A barcode
 * typed in the dialog, or returned by a scan to onActivityResult, is sent to the presenter, and
 * the answer is passed to the open dialog through productSaleReportScanBarcode. Tapping a row
 * opens ProductSaleDetailReportActivity with that product's id and the current date range.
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
import com.example.xylogistics.dialog.BottomQueryProductSaleReportDialog;
import com.example.xylogistics.ui.use.adpter.ProductSaleReportAdapter;
import com.example.xylogistics.ui.use.bean.ProductSaleBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ProductSaleTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.ProductSaleReportContract;
import com.example.xylogistics.ui.use.presenter.ProductSaleReportPresenter;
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
 * 商品销售
 */
public class ProductSaleReportActivity extends BaseTActivity<ProductSaleReportPresenter> implements ProductSaleReportContract.View {

    /**
     * Set to this in initData, so the anonymous listeners can pass the activity as a context.
     */
    private Context mContext;

    private TextView tv_last_update_time;
    private TextView tv_cost;
    private TextView tv_sale;

    private RecyclerView recycleView;
    private ProductSaleReportAdapter productSaleReportAdapter;
    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private BottomQueryProductSaleReportDialog bottomQueryProductSaleReportDialog;

    /**
     * Page number, sent as a string; 1 for first load, refresh and a new filter, increased by
     * load-more.
     */
    private int nuber = 1;
    /**
     * True when the next saleList result replaces mList, false when it is appended; also chooses
     * which refresh animation clearRefreshUi ends.
     */
    private boolean isxia = true;
    /**
     * Shared with the adapter, and read by position in the item click handler to get the product
     * id.
     */
    private List<ProductSaleBean.DataBean> mList = new ArrayList<>();
    /**
     * Stay "" until initData sets them from DateUtil; reused for every request and passed to the
     * detail screen.
     */
    private String start_date = "";
    private String end_date = "";
    /**
     * Null until a filter is confirmed, while barcode starts as "".
     */
    private String name;
    private String barcode = "";

    /**
     * Request code that onActivityResult checks before it takes a scan result.
     */
    public static final int SCAN_BARCODE_CODE = 17;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_sale;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);
        tv_cost = view.findViewById(R.id.tv_cost);
        tv_sale = view.findViewById(R.id.tv_sale);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 without the loading dialog, since the header
                // already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is increased before the request, so after page 2 the next load asks for
                // page 3.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        // Page size "20" must match the size < 20 end-of-data check in saleList.
        mPresenter.saleList(start_date, end_date, name, barcode, nuber + "", "20");
        // Totals use the same filters but no page, so they cover the whole filtered range.
        mPresenter.saleTotalList(start_date, end_date, name, barcode);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("商品销售");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        productSaleReportAdapter = new ProductSaleReportAdapter(this, mList, R.layout.item_product_sale_report);
        recycleView.setAdapter(productSaleReportAdapter);
        // If DateUtil throws, the dates stay "", the update-time label is not set, and the first
        // request still goes out.
        try {
            start_date = DateUtil.getBefore3MonthOneDay();
            end_date = DateUtil.getBeforeOneDay();

            // The label shows DateUtil.getBeforeOneDay_1() with an end-of-day time appended.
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
                // A new dialog is built on each tap, and the field keeps the latest one so scan
                // results can reach it.
                bottomQueryProductSaleReportDialog = new BottomQueryProductSaleReportDialog(mContext, new BottomQueryProductSaleReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String start_date, String end_date, String name, String barcode) {
                        // The icon turns red when any of the four filters is set.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)
                                && TextUtils.isEmpty(name) && TextUtils.isEmpty(barcode)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        ProductSaleReportActivity.this.start_date = start_date;
                        ProductSaleReportActivity.this.end_date = end_date;

                        // Only when both dates are cleared does the range fall back to the start
                        // of this month through today, as yyyy-MM-dd. If only one date is empty,
                        // it is kept empty.
                        if (TextUtils.isEmpty(ProductSaleReportActivity.this.start_date) &&
                                TextUtils.isEmpty(ProductSaleReportActivity.this.end_date)) {
                            try {
                                ProductSaleReportActivity.this.start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                ProductSaleReportActivity.this.end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Name and barcode are stored as given, even when empty.
                        ProductSaleReportActivity.this.name = name;
                        ProductSaleReportActivity.this.barcode = barcode;

                        // A new filter restarts paging with the loading dialog, so the old pages
                        // are replaced.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);


                    }

                    @Override
                    public void onBarcodeIuput(String barcode) {
                        if (mPresenter != null && !TextUtils.isEmpty(barcode)) {
                            mPresenter.productSaleReportScanBarcode(barcode);
                        }
                    }

                });

                // Prefills the dialog with the filters now in use, including the dates filled in
                // by default.
                bottomQueryProductSaleReportDialog.setData(start_date, end_date, name, barcode);
                bottomQueryProductSaleReportDialog.show();
            }
        });

        productSaleReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent0 = new Intent(mContext, ProductSaleDetailReportActivity.class);
                // The position indexes mList, the same list the adapter shows. The detail screen
                // reads these three extra keys, but the name and barcode filters are not passed
                // on.
                intent0.putExtra("productId", mList.get(position).getId());
                intent0.putExtra("start_date", start_date);
                intent0.putExtra("end_date", end_date);
                startActivity(intent0);
            }
        });
    }


    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // 清除滑动刷新和滑动加载的ui
        if (isxia) {
            // Ends the header animation for page-1 loads and the footer animation for load-more.
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void saleList(List<ProductSaleBean.DataBean> list) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }

        if (list != null) {
            // A page shorter than 20 rows turns off load-more: 20 rows keeps it on, and 13 rows
            // ends it.
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            productSaleReportAdapter.notifyDataSetChanged();
        }


        // The check uses the whole list, so an empty later page keeps the rows already loaded on
        // screen.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saleTotalList(ProductSaleTotalBean bean) {
        // Appending "" turns each value into a String whatever the getter returns, so setText
        // always gets text.
        tv_sale.setText(bean.getSale() + "");
        tv_cost.setText(bean.getCost() + "");
    }

    /**
     * Used only by the detail screen's requests, so there is nothing to do here.
     */
    @Override
    public void saleInfo(List<ProductSaleInfoBean.DataBean> list) {

    }

    @Override
    public void saleTotalInfo(ProductSaleInfoTotalBean bean) {

    }


    @Override
    public void productSaleReportScanBarcode(ReportScanBarcodeBean bean) {
        // A null answer is ignored. It reaches only the last dialog created, and is dropped if no
        // dialog has been opened.
        if (bean != null) {
            if (bottomQueryProductSaleReportDialog != null) {
                bottomQueryProductSaleReportDialog.seBarCodeInfo(bean);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the scanned code from the "result" extra only for this request code and only on
        // RESULT_OK with data. It is then looked up like a typed barcode, and the answer goes to
        // the dialog.
        if (requestCode == SCAN_BARCODE_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                String code = data.getExtras().getString("result");
                mPresenter.productSaleReportScanBarcode(code);
            }
        }
    }
}
