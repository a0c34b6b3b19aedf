/*
 * Shows a paged list of client order rows for a date range, with optional shop and contact
 * filters, and the cost and sale totals for the same query. initData sets a default date range and
 * makes the first request; after that, pull-to-refresh, load-more and the filter dialog all change
 * the shared page number nuber and the flag isxia before calling requestGetList. requestGetList
 * sends both the totals query and a 20-row page query to the presenter, and the View callbacks
 * saleTotalList and saleList apply the results. isxia decides whether a result replaces or extends
 * mList and which refresh spinner is stopped. Tapping a row opens ClientOrderReportDetailActivity
 * for that client, carrying the current date range.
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
import com.example.xylogistics.dialog.BottomQueryClientOrderReportDialog;
import com.example.xylogistics.ui.use.adpter.ClientOrderReportAdapter;
import com.example.xylogistics.ui.use.bean.ClientOrderBean;
import com.example.xylogistics.ui.use.bean.ClientOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ClientOrderTotalBean;
import com.example.xylogistics.ui.use.contract.ClientOrderReportContract;
import com.example.xylogistics.ui.use.presenter.ClientOrderReportPresenter;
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

public class ClientOrderReportActivity extends BaseTActivity<ClientOrderReportPresenter> implements ClientOrderReportContract.View {

    /**
     * Set to the activity itself in initData, so the listeners below can build dialogs and intents
     * from it.
     */
    private Context mContext;
    private ClientOrderReportAdapter clientOrderReportAdapter;
    private TextView tv_cost, tv_sale, tv_last_update_time;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page number sent to the presenter as a string, starting at 1; it is reset to 1 by refresh
     * and by new filter queries.
     */
    private int nuber = 1;
    /**
     * True when the next result is a first page (initial load, refresh or new query), false for
     * load-more; saleList and clearRefreshUi both read it.
     */
    private boolean isxia = true;
    /**
     * The same list instance is handed to the adapter, so rows are changed in place and then
     * announced with notifyDataSetChanged.
     */
    private List<ClientOrderBean.DataBean> mList = new ArrayList<>();

    /**
     * Filter values sent with every request; initData and the filter dialog overwrite them, and
     * the dialog is prefilled from them.
     */
    private String start_date = "";
    private String end_date = "";
    private String shopName = "";
    private String contactName = "";
    private BottomQueryClientOrderReportDialog bottomQueryClientOrderReportDialog;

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
        //下拉刷新
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh returns to page 1 with isxia set, so the result replaces the rows; false skips
        // the loading dialog because the pull header already shows progress.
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
                // The page number is the page after the rows already loaded, so a failed load-more
                // asks for the same page again next time.
                nuber = mList.size() / 20 + 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {

        mContext = this;

        setStatusBarColor(this, Color.parseColor("#ffffff"));

        tv_title.setText("客户订单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        clientOrderReportAdapter = new ClientOrderReportAdapter(this, mList, R.layout.item_client_order_report);
        recycleView.setAdapter(clientOrderReportAdapter);

        try {
            // If DateUtil throws, the dates keep their previous values and the first request still
            // goes out.
            start_date = DateUtil.getBefore3MonthOneDay();
            end_date = DateUtil.getBeforeOneDay();

            tv_last_update_time.setText("数据更新至："+DateUtil.getBeforeOneDay_1() + " 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first load shows the loading dialog, unlike refresh and load-more.
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap; setData below fills it with the filters
                // currently in use.
                bottomQueryClientOrderReportDialog = new BottomQueryClientOrderReportDialog(mContext, new BottomQueryClientOrderReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String start_date, String end_date, String shopName, String contactName) {

                        // The search icon turns red when any of the four filter fields is
                        // non-empty, and back to normal when all are empty.
                        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date) && TextUtils.isEmpty(shopName) && TextUtils.isEmpty(contactName)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }

                        ClientOrderReportActivity.this.start_date = start_date;
                        ClientOrderReportActivity.this.end_date = end_date;
                        // When both dates are cleared, the range becomes the start of the current
                        // month through today, which differs from the default range set in
                        // initData.
                        if (TextUtils.isEmpty(ClientOrderReportActivity.this.start_date)&&TextUtils.isEmpty(ClientOrderReportActivity.this.end_date)){
                            try{
                                ClientOrderReportActivity.this.start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                ClientOrderReportActivity.this.end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            }catch (ParseException e){
                                e.printStackTrace();
                            }
                        }
                        ClientOrderReportActivity.this.shopName = shopName;
                        ClientOrderReportActivity.this.contactName = contactName;
                        // A new query starts again from page 1 and replaces the list, with the
                        // loading dialog shown.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                bottomQueryClientOrderReportDialog.setData(start_date, end_date, shopName, contactName);
                bottomQueryClientOrderReportDialog.show();

            }
        });

        clientOrderReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                Intent intent = new Intent(mContext, ClientOrderReportDetailActivity.class);
                // The detail screen reads these keys with getString, so the totals it shows first
                // come from this row until its own totals arrive.
                intent.putExtra("shopId", mList.get(i).getId());
                intent.putExtra("cost", mList.get(i).getCost());
                intent.putExtra("sale", mList.get(i).getAmountTotal());
                intent.putExtra("start_date", start_date);
                intent.putExtra("end_date", end_date);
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
     * 停止刷新UI
     */
    private void clearRefreshUi() {
        // Stops whichever spinner matches the request kind: the refresh header for first pages,
        // the load-more footer otherwise.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void saleList(List<ClientOrderBean.DataBean> data) {
        // The spinner is stopped before anything else, so it also stops when data is null.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (data != null) {
            // A page shorter than the page size of 20 marks the end; for example 20 rows keeps
            // load-more on, while 7 rows turns it off.
            if (data.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }

            mList.addAll(data);
            clientOrderReportAdapter.notifyDataSetChanged();
        }

        // showEmpty hides the refresh layout; it is shown again only when a later result leaves
        // rows in the list.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty here because this screen only requests saleList and saleTotalList.
     */
    @Override
    public void saleInfo(List<ClientOrderDetailBean.DataBean> data) {

    }

    @Override
    public void saleTotalList(ClientOrderTotalBean data) {
        // The totals come from a separate query sent with the same filters as the list.
        tv_sale.setText(data.getSale());
        tv_cost.setText(data.getCost());
    }

    @Override
    public void saleTotalInfo(ClientOrderTotalBean data) {

    }

    /**
     * Both queries use the same four filters; the page size "20" must match the threshold in
     * saleList and the divisor in the load-more listener.
     */
    private void requestGetList(boolean visible) {
        if (visible) {
            showLoadingDialog();
        }

        mPresenter.saleTotalList(
                start_date,
                end_date,
                shopName,
                contactName
        );
        mPresenter.saleList(
                start_date,
                end_date,
                shopName,
                contactName,
                nuber + "",
                "20"
        );

    }
}
