/*
 * Lists per-customer sales rows for one product, received through
 * QuickSellerPresenter.saleReportAppInfo together with money, quantity and profit totals, 20 rows
 * per page. The product id and date range come from the launching intent. A search dialog adds
 * shop name, contact name and contact phone filters. Paging works as on the ranking screen: nuber
 * is the page number and isxia selects replace or append. A null reply steps a load-more page
 * back.
 */
package com.example.xylogistics.ui.use.ui;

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
import com.example.xylogistics.dialog.BottomSearchQuickSellerDetailDialog;
import com.example.xylogistics.ui.use.adpter.QuickSellerDetailAdapter;
import com.example.xylogistics.ui.use.bean.QuickSellerBean;
import com.example.xylogistics.ui.use.bean.QuickSellerListBean;
import com.example.xylogistics.ui.use.contract.QuickSellerContract;
import com.example.xylogistics.ui.use.presenter.QuickSellerPresenter;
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
 * 畅销排行详情【畅销客户】
 */

public class QuickSellerDetailActivity extends BaseTActivity<QuickSellerPresenter> implements QuickSellerContract.View {

    private Context mContext;
    private TextView tv_totalQty, tv_totalMoney, tv_totalProfits;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    private BottomSearchQuickSellerDetailDialog queryQuickSellerDialog;

    /**
     * Set from the intent in initData; if still empty there, it becomes today's date.
     */
    private String startDate = "";
    private String endDate = "";
    private int kind = 1;//1总额 2销量 3单量
    private String sort = "0";
    private String name = "";
    private int nuber = 1;
    private boolean isxia = true;

    private List<QuickSellerBean.DataBean> mDataList;
    private QuickSellerDetailAdapter adapter;

    private boolean isTotalMoneySort = false;//总额排序切换状态
    private boolean isSaleNumSort = false;//销量排序切换状态
    private boolean isSingleSort = false;//单量排序切换状态

    /**
     * Taken from the intent extra, defaulting to "" when the key is missing.
     */
    private String productId = "";//产品id
    /**
     * These three filters start empty and are changed only by the search dialog.
     */
    private String shopName = "";//商家名称
    private String contactName = "";//联系人
    private String contactTel = "";//联系电话

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_seller_detail;
    }

    @Override
    protected void initView(View view) {
        tv_totalQty = view.findViewById(R.id.tv_totalQty);
        tv_totalMoney = view.findViewById(R.id.tv_totalMoney);
        tv_totalProfits = view.findViewById(R.id.tv_totalProfits);

        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        //刷新
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current filters and no loading dialog.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; a null reply undoes this in
                // saleReportAppInfo.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        mContext = this;
        tv_title.setText("畅销客户");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        // Without extras, productId stays "" and both dates fall back to today. getString without
        // a default can return null, which TextUtils.isEmpty below treats as empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productId = extras.getString("productId", "");
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
        }

        //开始日期
        if (TextUtils.isEmpty(startDate)) {
            // Both fallbacks use today, so a launch without dates queries a single-day range.
            try {
                String theCurrentTime = DateUtil.getDateForYYYY_MM_DD(new Date());
                startDate = theCurrentTime;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //停止日期
        if (TextUtils.isEmpty(endDate)) {
            try {
                String theCurrentTime = DateUtil.getDateForYYYY_MM_DD(new Date());
                endDate = theCurrentTime;

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        mDataList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickSellerDetailAdapter(this, mDataList, R.layout.item_quick_seller_info);
        adapter.setSort(sort);
        recycleView.setAdapter(adapter);
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the dialog is showing is ignored; otherwise a fresh dialog is
                // prefilled with the current three filters.
                if (queryQuickSellerDialog != null) {
                    if (queryQuickSellerDialog.isShowing()) {
                        return;
                    }
                }
                queryQuickSellerDialog = new BottomSearchQuickSellerDetailDialog(mContext, new BottomSearchQuickSellerDetailDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String contactName, String contactTel, String shopName) {
                        // The icon turns red when any of the three filters is non-empty.
                        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(contactTel) && TextUtils.isEmpty(shopName)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        // The qualified names are needed because the callback parameters shadow
                        // these fields.
                        QuickSellerDetailActivity.this.contactName = contactName;
                        QuickSellerDetailActivity.this.contactTel = contactTel;
                        QuickSellerDetailActivity.this.shopName = shopName;
                        // A new search restarts at page 1 and replaces the rows, with the loading
                        // dialog shown.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                queryQuickSellerDialog.setData(contactName, contactTel, shopName);
                queryQuickSellerDialog.show();
            }
        });
    }

    /**
     * 网络请求
     * @param isDialog 是否显示加载框
     */
    private void requestGetList(boolean isDialog) {
        if (isDialog) {
            showLoadingDialog();
        }
        // Argument order is start, end, shop name, contact name, contact phone, product id, page,
        // and page size "20"; the page size must match the threshold in saleReportAppInfo.
        mPresenter.saleReportAppInfo(startDate, endDate, shopName, contactName, contactTel, productId, nuber + "", "20");
    }

    @Override
    public void saleReportAppInfo(QuickSellerBean bean) {
        if (bean != null) {
            // A null total is shown as "0". The totals are rewritten on every reply, including
            // load-more pages.
            tv_totalMoney.setText("总额：" + (bean.getTotalMoney() == null ? "0" : bean.getTotalMoney()));
            tv_totalQty.setText("销量：" + (bean.getTotalQty() == null ? "0" : bean.getTotalQty()));
            tv_totalProfits.setText("利润：" + (bean.getTotalProfits() == null ? "0" : bean.getTotalProfits()));

            List<QuickSellerBean.DataBean> data = bean.getData();

            // The animation is finished before the rows change, using the isxia set for this
            // request.
            clearRefreshUi();

            if (isxia) {
                mDataList.clear();
                adapter.notifyDataSetChanged();
            }
            if (data != null) {
                // Fewer than 20 rows ends paging; exactly 20 keeps load-more on.
                if (data.size() < 20) {
                    mSwipeLayout.setNoMoreData(true);
                } else {
                    mSwipeLayout.setNoMoreData(false);
                }
                mDataList.addAll(data);
            }
            // The empty view depends on the total rows held, so an empty later page keeps earlier
            // rows.
            if (mDataList.size() == 0) {
                showEmpty();
            } else {
                layout_empty.setVisibility(View.GONE);
                mSwipeLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A null reply finishes refresh or load-more, steps back a load-more page, and shows
            // the empty view only when no rows are loaded. The previous totals text is left as it was.
            clearRefreshUi();
            if (!isxia) {
                nuber--;
            }
            if (mDataList.size() == 0) {
                showEmpty();
            }
        }
    }

    @Override
    public void saleReportAppList(QuickSellerListBean bean) {

    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // Must run before isxia changes, so the animation that gets finished matches the request
        // that was answered.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
}
