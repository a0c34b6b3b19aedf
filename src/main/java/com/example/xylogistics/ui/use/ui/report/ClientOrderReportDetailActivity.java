/*
 * Shows the orders of one client, read from intent extras, over the date range passed in, paged 20
 * rows at a time, with cost and sale totals. The totals passed in are displayed at once and then
 * replaced when saleTotalInfo delivers them. A filter dialog sets the order name, kind and
 * delivery type, while the shop id and dates stay as received. Paging uses the same pattern as the
 * list screen: the refresh and load-more listeners and the dialog set nuber and isxia,
 * requestGetList sends the totals query and the page query, and saleInfo replaces or extends
 * mList. Tapping a row goes through a permission request and then opens a sales, return or
 * rejection order screen chosen by the row's kind.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryClientOrderDetailReportDialog;
import com.example.xylogistics.ui.use.adpter.ClientOrderReportDetailAdapter;
import com.example.xylogistics.ui.use.bean.ClientOrderBean;
import com.example.xylogistics.ui.use.bean.ClientOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ClientOrderTotalBean;
import com.example.xylogistics.ui.use.contract.ClientOrderReportContract;
import com.example.xylogistics.ui.use.presenter.ClientOrderReportPresenter;
import com.example.xylogistics.ui.use.ui.RejectionOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.ReturnOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;
import com.example.xylogistics.util.PermissionHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderReportDetailActivity extends BaseTActivity<ClientOrderReportPresenter> implements ClientOrderReportContract.View {

    private Context mContext;
    private ClientOrderReportDetailAdapter clientOrderReportAdapter;
    private TextView tv_cost, tv_sale;
    private LinearLayout layout_empty, ll_report_time;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page number, starting at 1. Refresh and new queries reset it, and load-more sets it to the
     * page after the rows already loaded.
     */
    private int nuber = 1;
    /**
     * True for a first-page result (initial load, refresh, new filter), false for load-more;
     * clearRefreshUi and saleInfo both depend on it.
     */
    private boolean isxia = true;
    /**
     * Shared with the adapter, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<ClientOrderDetailBean.DataBean> mList = new ArrayList<>();

    private String start_date = "";
    private String end_date = "";
    private String orderName = "";
    private String kind = "";
    private BottomQueryClientOrderDetailReportDialog bottomQueryClientOrderReportDialog;
    /**
     * Client id from the intent; every request is scoped to it.
     */
    private String shopId = "";
    /**
     * Set only by the filter dialog and sent with both queries.
     */
    private String deliveryType = "";

    @Override
    protected int getLayoutId() {
        // The layout is shared with the client list screen, which is why initView hides its report
        // time row.
        return R.layout.activity_product_sale;
    }

    @Override
    protected void initView(View view) {
        tv_cost = view.findViewById(R.id.tv_cost);
        tv_sale = view.findViewById(R.id.tv_sale);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        //下拉刷新
        mSwipeLayout = findViewById(R.id.swipe_container);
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
                // The page after the rows already loaded: for example 40 rows gives page 3, and a
                // failed load-more asks for the same page again.
                nuber = mList.size() / 20 + 1;
                requestGetList(false);
            }
        });
        // The "data updated to" row of the shared layout is not used on this screen.
        ll_report_time = view.findViewById(R.id.ll_report_time);
        ll_report_time.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        mContext = this;

        setStatusBarColor(this, Color.parseColor("#ffffff"));

        tv_title.setText("订单明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        clientOrderReportAdapter = new ClientOrderReportDetailAdapter(this, mList, R.layout.item_client_order_detail_report);
        recycleView.setAdapter(clientOrderReportAdapter);


        // Without extras, shopId and the dates stay empty and the request is still sent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getString("shopId", "");
            String cost = bundle.getString("cost", "");
            String sale = bundle.getString("sale", "");
            start_date = bundle.getString("start_date", "");
            end_date = bundle.getString("end_date", "");

            // These values from the list row are shown until saleTotalInfo replaces them.
            tv_cost.setText(cost);
            tv_sale.setText(sale);
        }

        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomQueryClientOrderReportDialog = new BottomQueryClientOrderDetailReportDialog(mContext, new BottomQueryClientOrderDetailReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String orderName, String kind, String deliveryType) {

                        // The icon turns red when orderName or kind is non-empty; deliveryType is
                        // not part of this check.
                        if (TextUtils.isEmpty(orderName) && TextUtils.isEmpty(kind)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }

                        // The date range is not part of this dialog, so it stays as received from
                        // the intent.
                        ClientOrderReportDetailActivity.this.orderName = orderName;
                        ClientOrderReportDetailActivity.this.kind = kind;
                        ClientOrderReportDetailActivity.this.deliveryType = deliveryType;
                        // A new filter starts again from page 1 and replaces the list, with the
                        // loading dialog shown.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the filters currently in use.
                bottomQueryClientOrderReportDialog.setData(orderName, kind,deliveryType);
                bottomQueryClientOrderReportDialog.show();
            }
        });

        clientOrderReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The navigation is passed as a lambda to PermissionHelper together with the
                // location and read/write permission set; the lambda returns null because it must
                // return a value.
                PermissionHelper.INSTANCE.request(
                        ClientOrderReportDetailActivity.this,
                        PermissionHelper.INSTANCE.getLocationAndRWPermissions(),
                        () -> {
                            // Kind "3" opens the rejection order screen, "2" opens the return
                            // order screen, and any other value opens the sales order screen.
                            String kinds = mList.get(i).getKind();
                            Intent intent;
                            if (kinds.equals("3")) {
                                intent = new Intent(ClientOrderReportDetailActivity.this, RejectionOrderDetailActivity.class);
                            } else if (kinds.equals("2")) {
                                intent = new Intent(ClientOrderReportDetailActivity.this, ReturnOrderDetailActivity.class);
                            } else {
                                intent = new Intent(ClientOrderReportDetailActivity.this, SalesOrderDetailActivity.class);
                            }

                            // Each target screen gets only the order id, under the key "id".
                            intent.putExtra("id", mList.get(i).getId());
                            startActivity(intent);

                            return null;
                        }
                );
            }
        });
    }

    /**
     * Left empty here because this screen only requests saleInfo and saleTotalInfo.
     */
    @Override
    public void saleList(List<ClientOrderBean.DataBean> data) {

    }

    @Override
    public void saleInfo(List<ClientOrderDetailBean.DataBean> data) {
        // Stops the matching spinner first, then either replaces the rows (first page) or appends
        // them (load-more).
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (data != null) {
            // Fewer than 20 rows means this was the last page; for example 12 rows turns load-more
            // off.
            if (data.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }

            mList.addAll(data);
            clientOrderReportAdapter.notifyDataSetChanged();
        }

        // When nothing is left, the empty layout replaces the refresh layout until a later result
        // brings rows.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saleTotalList(ClientOrderTotalBean data) {

    }

    @Override
    public void saleTotalInfo(ClientOrderTotalBean data) {
        // Overwrites the totals taken from the intent with those for the current filters.
        tv_sale.setText(data.getSale());
        tv_cost.setText(data.getCost());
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
        // Finishes the header for first-page loads and the footer for load-more, matching what
        // started the request.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * Both queries carry the same shop, dates and filters; the page size "20" matches the
     * threshold in saleInfo and the divisor in load-more.
     */
    private void requestGetList(boolean visible) {
        if (visible) {
            showLoadingDialog();
        }

        mPresenter.saleTotalInfo(
                shopId,
                start_date,
                end_date,
                orderName,
                kind,
                deliveryType
        );

        mPresenter.saleInfo(
                shopId,
                start_date,
                end_date,
                orderName,
                kind,
                deliveryType,
                nuber + "",
                "20"
        );
    }
}
