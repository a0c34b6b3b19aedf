/*
 * Receives an id, a date range, a quantity and a money figure as string extras, and shows the two
 * figures in the header. It then requests pages of orders through the presenter's retailInfo, and
 * the presenter answers in saleInfo. saleInfo replaces or appends to the list depending on isxia,
 * which the refresh and load-more listeners set along with the page number. Only retailInfo is
 * requested here, so the other view callbacks are empty or only touch the money figure.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.example.xylogistics.ui.use.adpter.RetailDetailReportAdapter;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleInfoBean;
import com.example.xylogistics.ui.use.contract.RetailReportContract;
import com.example.xylogistics.ui.use.presenter.RetailReportPresenter;
import com.example.xylogistics.ui.use.ui.RetailOrderDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one retail item. It lists the orders for the id passed by RetailReportActivity
 * over the date range the list shows, with paging, and opens an order on tap.
 */
public class RetailReportDetailActivity extends BaseTActivity<RetailReportPresenter> implements RetailReportContract.View {

    private RecyclerView recycleView;
    private Context mContext;
    private RetailDetailReportAdapter productSaleReportAdapter;
    private TextView tv_qty, tv_money;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page number for retailInfo, starting at 1. It is reset on a pull and increased on load-more.
     */
    private int nuber = 1;
    /**
     * True means the next saleInfo result replaces mList; false means it is appended.
     */
    private boolean isxia = true;
    private List<RetailProductSaleInfoBean.DataBean> mList = new ArrayList<>();
    private BottomQueryProductSaleReportDialog bottomQueryProductSaleReportDialog;
    private String start_date = "";
    private String end_date = "";
    private String name;
    private LinearLayout layout_empty;
    private String barcode = "";
    /**
     * Row id read from the extras. It stays null when the screen starts without extras and is then
     * sent as null.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_report_detail;
    }

    @Override
    protected void initView(View view) {
        tv_qty = (TextView) view.findViewById(R.id.tv_qty);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // A pull reloads page 1 without the loading dialog, because the header shows progress.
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
                nuber += 1;
                requestGetList(false);
            }
        });
    }

    /**
     * No total is requested, so the header keeps the qty and money passed in.
     */
    private void requestGetList(boolean isbool) {
        if (isbool) {
            showLoadingDialog();
        }
        // page size is 20
        mPresenter.retailInfo(id, start_date, end_date, nuber + "", "20");
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("明细");
        // The search icon is hidden, so the date range passed in cannot be changed on this screen.
        iv_image.setVisibility(View.GONE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        productSaleReportAdapter = new RetailDetailReportAdapter(this, mList, R.layout.item_retail_detail_sale_report);
        recycleView.setAdapter(productSaleReportAdapter);
        // Missing dates, qty or money read as empty strings, but a missing id reads as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            start_date = bundle.getString("start_date", "");
            end_date = bundle.getString("end_date", "");
            String qty = bundle.getString("qty", "");
            String money = bundle.getString("money", "");
            tv_money.setText(money);
            tv_qty.setText(qty);
        }
        requestGetList(true);
    }


    @Override
    protected void initEvent() {
        super.initEvent();

        // Opens the order behind the tapped row. The position indexes mList, and the adapter comes
        // from initData, which must run first.
        productSaleReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(mContext, RetailOrderDetailActivity.class);
                intent.putExtra("id", mList.get(postion).getId());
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
     * Closes the refresh or load-more animation, whichever matches the request that just answered.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void retailTotal(String bean) {
        // Replaces the money value taken from the extras.
        tv_money.setText(bean);
    }

    @Override
    public void saleList(List<RetailProductSaleBean.DataBean> list) {

    }

    @Override
    public void saleInfo(List<RetailProductSaleInfoBean.DataBean> list) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        // An empty but non-null page also counts as the last one, because its size 0 is under 20.
        // For example, 20 rows followed by an empty page 2 turns off load-more. Only a null result
        // leaves the flag unchanged.
        if (list != null) {
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            productSaleReportAdapter.notifyDataSetChanged();
        }
        // The empty view follows the combined list, so rows loaded earlier stay visible after a
        // load-more.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void saleTotalInfo(ProductSaleInfoTotalBean bean) {

    }

    @Override
    public void productSaleReportScanBarcode(ReportScanBarcodeBean bean) {

    }
}
