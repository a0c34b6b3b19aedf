/*
 * Shows a paged list of products in the expiring-soon warning category, fetched ten rows at a time
 * through the presenter's get_early_warning and shown in a RecyclerView inside a
 * SmartRefreshLayout. Pull-down refresh, load-more and the bottom search dialog all change the
 * same shared state: the page number nuber, the replace-or-append flag isxia and the filter
 * strings. They then issue a request whose answer comes back in get_early_warning, or in showTips.
 * That callback ends the running gesture, merges the page into mList and switches between the list
 * and the empty view. initView must run before initData, because initData attaches the adapter to
 * recycleView and sends the first request.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomSearchWarningProductDialog;
import com.example.xylogistics.ui.use.adpter.WarningEarlyProductAdapter;
import com.example.xylogistics.ui.use.bean.WarningInfoBean;
import com.example.xylogistics.ui.use.contract.WarningContract;
import com.example.xylogistics.ui.use.presenter.WarningPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WarningEarlyProductActivity extends BaseTActivity<WarningPresenter> implements WarningContract.View {

    private SmartRefreshLayout mSwipeLayout;
    private List<WarningInfoBean> mList;
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    private WarningEarlyProductAdapter warningProductAdapter;
    private BottomSearchWarningProductDialog bottomSearchProductDialog;
    private Context mContext;
    /**
     * Search filters set from the bottom dialog and sent with every request. Empty strings mean no
     * filter on that field.
     */
    private String productName = "";
    private String barcode = "";
    private String state = "0";
    private String floor ="";
    /**
     * Page number, sent to the server as a string. It is reset to 1 on refresh or a new search,
     * raised by load-more, and lowered again by showTips.
     */
    private int nuber = 1;
    /**
     * True when the pending answer should replace the list (first load, pull-down), false when it
     * should be appended. clearRefreshUi also reads it to finish the matching gesture.
     */
    private boolean isxia = true;
    private List<String> mOrderTypeList;
    /**
     * Category code read from the launching intent and handed to the adapter. It stays 0 when the
     * intent carries no extras, and becomes 1 when the extras lack the key.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warning_stock_product;
    }

    @Override
    protected void initView(View view) {
        recycleView =  view.findViewById(R.id.recycleView);
        layout_empty =  view.findViewById(R.id.layout_empty);
        mSwipeLayout = findViewById(R.id.swipe_container);
        //下啦刷新
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //调用mSwipeLayout.setOnRefreshListener()即可完 成下拉刷新的逻辑实现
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

    /**
     * Entry point for both gestures; it always requests the early-warning list.
     */
    private void requestGetList(boolean isShow) {
        requestGet_early_warning(isShow);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt("type", 1);
        }
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;
        // The list is created once and shared with the adapter, so the later clear and addAll
        // calls are what the RecyclerView shows after notifyDataSetChanged.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        warningProductAdapter = new WarningEarlyProductAdapter(this,mList,R.layout.item_warning_early_product);
        warningProductAdapter.setType(type);
        recycleView.setAdapter(warningProductAdapter);
        tv_title.setText("临期预警");

        // The first load shows the blocking dialog. isxia starts true, so the result replaces the
        // still-empty list.
        requestGet_early_warning(true);


    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while a dialog is already open, so only one exists at a time.
                if (bottomSearchProductDialog != null && bottomSearchProductDialog.isShowing()) {
                    return;
                }
                bottomSearchProductDialog = new BottomSearchWarningProductDialog(mContext, new BottomSearchWarningProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String inputNumber, String goodsName, String supplier) {
                        // The title icon turns red while any of the three filters is non-empty,
                        // marking the list as filtered.
                        if (TextUtils.isEmpty(inputNumber) && TextUtils.isEmpty(goodsName) && TextUtils.isEmpty(supplier)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        floor = supplier;
                        productName = goodsName;
                        barcode = inputNumber;
                        // The list is cleared here because isxia may still be false from an
                        // earlier load-more, and then the callback would append rather than
                        // replace. Restarting at page 1 keeps the results in step with the new
                        // filters.
                        mList.clear();
                        warningProductAdapter.notifyDataSetChanged();
                        nuber = 1;
                        requestGet_early_warning(true);
                    }
                });
                // The dialog is prefilled with the active filters so that reopening it shows them.
                bottomSearchProductDialog.setData(productName, barcode, floor);
                bottomSearchProductDialog.show();
            }
        });
    }

    private void requestGet_pass_warning(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        mPresenter.get_pass_warning(productName, barcode, state, "10", ""+nuber,floor,"");
    }

    private void requestGet_early_warning(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        // Page size is fixed at 10, which matches the size check in the callbacks.
        mPresenter.get_early_warning(productName, barcode, "10", ""+nuber,floor);
    }

    private void requestGet_stock_warning(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        mPresenter.get_stock_warning(productName, barcode, "10", ""+nuber,floor);
    }

    @Override
    public void get_pass_warning(List<WarningInfoBean> warningInfoBeanList, int total) {
        dimssLoadingDialog();
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (warningInfoBeanList != null) {
            if (warningInfoBeanList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(warningInfoBeanList);
        }
        warningProductAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void get_early_warning(List<WarningInfoBean> warningInfoBeanList, int total) {
        // Progress UI is closed first, then the page is merged; in replace mode the old rows are
        // dropped before the new ones are added. A page shorter than 10 rows marks the end: 7 rows
        // sets no-more-data so load-more stops, while exactly 10 keeps it enabled. A null list
        // leaves the rows untouched but still updates the empty view.
        dimssLoadingDialog();
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (warningInfoBeanList != null) {
            if (warningInfoBeanList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(warningInfoBeanList);
        }
        warningProductAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_stock_read() {

    }

    @Override
    public void get_stock_warning(List<WarningInfoBean> warningInfoBeanList, int total) {
        dimssLoadingDialog();
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (warningInfoBeanList != null) {
            if (warningInfoBeanList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(warningInfoBeanList);
        }
        warningProductAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * After the base class shows the message, the empty view follows whatever the list already
     * holds, and nuber is rolled back by one, floored at 1. For example, a failed load-more from
     * page 2 to 3 leaves nuber at 2, so the next load-more asks for page 3 again; a failed refresh
     * goes 1 to 0 and back to 1.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        nuber--;
        if(nuber<1) nuber =1;
        clearRefreshUi();
    }

    public void updateSearchBtn(boolean isYes) {
        if (isYes) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    /**
     * Ends the gesture the request came from. The initial and search loads also pass through here,
     * ending refresh or load-more according to isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
}
