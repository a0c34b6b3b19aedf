/*
 * Shows the sale detail rows for one product, with total sales and cost, for the productId and
 * date range passed in the Intent extras. Each load calls two presenter methods with the same
 * filters: a paged list, 20 rows per page, and an unpaged total. The results come back through
 * saleInfo and saleTotalInfo. Fields nuber and isxia are shared by the refresh listeners, the
 * filter dialog and saleInfo: a first load, a refresh or a new filter requests page 1 and replaces
 * the list, while load-more requests the next page and appends to it.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryProductSaleDetailReportDialog;
import com.example.xylogistics.ui.use.adpter.ProductSaleDetailReportAdapter;
import com.example.xylogistics.ui.use.bean.ProductSaleBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ProductSaleTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.ProductSaleReportContract;
import com.example.xylogistics.ui.use.presenter.ProductSaleReportPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售明细
 */
public class ProductSaleDetailReportActivity extends BaseTActivity<ProductSaleReportPresenter> implements ProductSaleReportContract.View {

    /**
     * Set to this in initData, so the click listener can pass the activity as the dialog's
     * context.
     */
    private Context mContext;

    private TextView tv_cost;
    private TextView tv_sale;

    private RecyclerView recycleView;
    private ProductSaleDetailReportAdapter productSaleReportAdapter;
    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private BottomQueryProductSaleDetailReportDialog bottomQueryProductSaleReportDialog;

    /**
     * Page number sent to the presenter as a string; starts at 1, is reset to 1 on refresh or a
     * new filter, and is increased by load-more.
     */
    private int nuber = 1;
    /**
     * True when the next saleInfo result replaces mList (first load, refresh, filter) and false
     * when it is appended (load-more); clearRefreshUi also uses it to choose which animation to
     * end.
     */
    private boolean isxia = true;
    /**
     * The adapter is built on this same list, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<ProductSaleInfoBean.DataBean> mList = new ArrayList<>();
    private String start_date = "";
    private String end_date = "";
    private LinearLayout ll_report_time;
    //商品id
    private String productId;
    /**
     * Null until the filter dialog is confirmed; sent with both requests and passed back to the
     * dialog to prefill it.
     */
    private String userName;
    private String shopName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_sale;
    }

    @Override
    protected void initView(View view) {
        tv_cost = view.findViewById(R.id.tv_cost);
        tv_sale = view.findViewById(R.id.tv_sale);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        // Looked up on the activity rather than on the passed view, unlike the other widgets.
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 without the loading dialog, since the pull header
                // already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is increased before the request; after pages 1 and 2, the next
                // load-more asks for page 3.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
        ll_report_time = view.findViewById(R.id.ll_report_time);
        // The layout is shared with ProductSaleReportActivity, and this screen hides its
        // report-time row.
        ll_report_time.setVisibility(View.GONE);
    }

    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        // The page size "20" must match the size < 20 check in saleInfo, or the end of the data is
        // detected wrongly.
        mPresenter.saleInfo(productId, start_date, end_date, shopName, userName, nuber + "", "20");
        mPresenter.saleTotalInfo(productId, start_date, end_date, shopName, userName);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("销售明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        productSaleReportAdapter = new ProductSaleDetailReportAdapter(this, mList, R.layout.item_product_sale_report);
        recycleView.setAdapter(productSaleReportAdapter);

        // Without extras, productId stays null and both dates stay ""; a missing key gives "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getString("productId", "");
            start_date = bundle.getString("start_date", "");
            end_date = bundle.getString("end_date", "");
        }

        // isxia starts true, so the first result replaces the empty list.
        requestGetList(true);

    }


    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and confirming it stores the filters on the
                // activity.
                bottomQueryProductSaleReportDialog = new BottomQueryProductSaleDetailReportDialog(mContext, new BottomQueryProductSaleDetailReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String userName, String shopName) {
                        // The search icon turns red when either filter is set and goes back to
                        // normal when both are empty.
                        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(shopName)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        ProductSaleDetailReportActivity.this.userName = userName;
                        ProductSaleDetailReportActivity.this.shopName = shopName;

                        // A changed filter restarts paging so that old pages are not mixed with
                        // the new results.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });

                bottomQueryProductSaleReportDialog.setData(userName, shopName);
                bottomQueryProductSaleReportDialog.show();
            }
        });
    }


    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Ends only the gesture that started this request: the header for page-1 loads, the footer for
     * load-more.
     */
    private void clearRefreshUi() {
        // 清除滑动刷新和滑动加载的ui
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * This screen only calls saleInfo and saleTotalInfo, so these contract callbacks have nothing
     * to do.
     */
    @Override
    public void productSaleReportScanBarcode(ReportScanBarcodeBean bean) {

    }

    @Override
    public void saleList(List<ProductSaleBean.DataBean> list) {

    }

    @Override
    public void saleTotalList(ProductSaleTotalBean bean) {

    }

    @Override
    public void saleInfo(List<ProductSaleInfoBean.DataBean> list) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }

        if (list != null) {
            // A short page means the end was reached: a page of 7 rows turns off load-more, and a
            // page of 20 keeps it on.
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            productSaleReportAdapter.notifyDataSetChanged();
        }


        // The check uses the whole list, so an empty later page still leaves the rows already
        // loaded on screen.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saleTotalInfo(ProductSaleInfoTotalBean bean) {
        // The totals are set straight from the bean's getters.
        tv_sale.setText(bean.getSale());
        tv_cost.setText(bean.getCost());
    }
}
