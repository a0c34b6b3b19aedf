/*
 * Shows the paged list of stores that one promotion applies to, chosen by the promoId passed in
 * the launching intent. Setup, paging and callbacks follow the same pattern as the product screen.
 * initView wires refresh and load-more, initData binds the adapter and loads page 1, and the
 * title-bar search dialog sets three filters (contact name, contact phone, store name).
 * requestGetList sends the filters to the presenter, which answers through promotionShopDetail or
 * getListError. Those callbacks read nuber and isxia to choose between replacing and appending
 * rows.
 */
package com.example.xylogistics.ui.use.ui;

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
import com.example.xylogistics.dialog.BottomSearchDiscountShopDialog;
import com.example.xylogistics.ui.use.adpter.DiscountShopDetailAdapter;
import com.example.xylogistics.ui.use.bean.DiscountDetailBean;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;
import com.example.xylogistics.ui.use.bean.DiscountProductBean;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;
import com.example.xylogistics.ui.use.contract.DiscountContract;
import com.example.xylogistics.ui.use.presenter.DiscountPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DiscountShopDetailActivity extends BaseTActivity<DiscountPresenter> implements DiscountContract.View{
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private List<DiscountShopBean> mDataList;
    private DiscountShopDetailAdapter adapter;

    /**
     * One-based page sent to the presenter. It is reset to 1 on refresh or filter, incremented
     * before load-more, and stepped back by getListError when a load-more fails.
     */
    private int nuber = 1;
    /**
     * True for requests that replace the list, false for load-more requests that append. The
     * callbacks read it when the response arrives.
     */
    private boolean isxia = true;
    private String promoId;
    /**
     * Filters kept across all later requests; empty strings stand for no filter.
     */
    private String contactName = "";
    private String contactTel = "";
    private String shopName = "";

    private BottomSearchDiscountShopDialog discounttDialog;
    /**
     * Lets the anonymous click listener pass the activity to the dialog, because this inside it
     * refers to the listener.
     */
    private Context mContext;

    @Override
    protected void initView(View view) {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("适用门店");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh goes back to page 1 without the loading dialog.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        // Increments the page before requesting. After a failed page 3, getListError restores
        // nuber to 2, so a retry asks for page 3 again.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {// 加载更多
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
        mContext = this;
    }

    @Override
    protected void initData() {
        // If there are no extras, promoId stays null; if the key is absent it becomes the empty
        // string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            promoId = bundle.getString("promoId", "");
        }

        mDataList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the mDataList instance, so the clear and addAll calls in
        // promotionShopDetail are what it displays.
        adapter = new DiscountShopDetailAdapter(this
                , mDataList
                , R.layout.item_discount_shop_detail);
        recycleView.setAdapter(adapter);

        // Only this first load and filter searches show the loading dialog.
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the dialog is showing is ignored, so two dialogs cannot open at
                // once.
                if (discounttDialog != null && discounttDialog.isShowing()) return;
                discounttDialog = new BottomSearchDiscountShopDialog(mContext, new BottomSearchDiscountShopDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String contactNamei, String contactTeli, String shopNamei) {

                        contactName = contactNamei;
                        shopName = shopNamei;
                        contactTel = contactTeli;
                        // The red search icon signals that at least one of the three filters is
                        // non-empty.
                        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(shopName) && TextUtils.isEmpty(contactTel)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }

                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });

                // Pre-fills the new dialog with the current contact name, phone and store name.
                discounttDialog.setProductName(contactName);
                discounttDialog.setPhone(contactTel);
                discounttDialog.setShopName(shopName);

                discounttDialog.show();
            }
        });
    }

    private void requestGetList(boolean isLoading) {
        if (isLoading) showLoadingDialog();
        // Requests pages of "10" rows; promotionShopDetail compares the returned count with that
        // size to decide whether another page exists.
        mPresenter.promotionShopDetail(promoId, shopName, contactName, contactTel, nuber + "", "10");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_shop_detail;
    }


    @Override
    public void getListError() {
        // Finishes the active indicator and keeps rows already shown. The empty view appears only
        // if the list holds nothing.
        clearRefreshUi();
        if (mDataList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // only a failed load-more advanced the page
        if (!isxia) {
            nuber--;
        }
    }

    @Override
    public void getList(List<DiscountInfoBean> dataList) {

    }

    /**
     * Left empty: this screen requests only store details, so it acts only on promotionShopDetail
     * and getListError.
     */
    @Override
    public void getPromotionDetail(DiscountDetailBean dataList) {

    }

    @Override
    public void promotionProductDetail(List<DiscountProductBean> dataList) {

    }

    @Override
    public void promotionShopDetail(List<DiscountShopBean> dataList) {
        clearRefreshUi();
        // Replace mode drops the old rows first, so results from a new filter or refresh never mix
        // with earlier ones.
        if (isxia) {
            mDataList.clear();
            adapter.notifyDataSetChanged();
        }

        if (dataList != null) {
            // Fewer than 10 rows marks the last page: 10 rows leave load-more on, 7 rows turn it
            // off. A null list leaves the flag as it was.
            if (dataList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }

            mDataList.addAll(dataList);
        }

        // An empty merged list, such as a filter with no matches, shows the empty view in place of
        // the list.
        if (mDataList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishPromotion() {

    }

    @Override
    public void putNewPromotion() {

    }

    @Override
    public void showEmpty() {
        // Also hides the refresh layout, so from this state rows come back only through the
        // title-bar search.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the header for replace requests and the footer for append requests. Both are
     * finished as successful, including on error.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
}
