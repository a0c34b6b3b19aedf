/*
 * Shows a paged list of warning rows with a search dialog for barcode, product name and floor. The
 * title and first load always use the stock request. Pull refresh, load more and search pick the
 * request from the "type" extra. Presenter callbacks replace or append to the shared mList
 * according to isxia and switch between the list and the empty layout. showTips steps the page
 * number nuber back when a request ends with a tip.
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
import com.example.xylogistics.dialog.BottomSearchWarningProductDialog;
import com.example.xylogistics.ui.use.adpter.WarningStockProductAdapter;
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

public class WarningStockProductActivity extends BaseTActivity<WarningPresenter> implements WarningContract.View {

    private Context mContext;
    /**
     * Shared with WarningStockProductAdapter and filled in place, so each change is followed by
     * notifyDataSetChanged.
     */
    private List<WarningInfoBean> mList;
    private List<String> mOrderTypeList;
    private BottomSearchWarningProductDialog bottomSearchProductDialog;


    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    private WarningStockProductAdapter warningProductAdapter;
    private SmartRefreshLayout mSwipeLayout;

    private String productName = "";
    private String barcode = "";
    /**
     * Nothing on this screen changes it, so the pass request always sends "0".
     */
    private String state = "0";
    private String floor = "";
    /**
     * One-based page sent as a string with page size "10"; refresh and search reset it to 1, load
     * more adds one, showTips takes one off.
     */
    private int nuber = 1;
    /**
     * 1 if the extra is missing, 0 if the intent has no extras; only refresh, load more and search
     * read it.
     */
    private int type;
    /**
     * True when the next response replaces mList, false after load more so it is appended; also
     * picks the gesture clearRefreshUi finishes.
     */
    private boolean isxia = true;

    @Override
    protected void initView(View view) {
        recycleView = view.findViewById(R.id.recycleView);
        layout_empty = view.findViewById(R.id.layout_empty);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                // No loading dialog because the pull header already shows progress.
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }

    private void requestGetList(boolean isShowCicle){
        // Types outside 1 to 3 send no request at all.
        if (type == 1)
            requestGet_stock_warning(isShowCicle);
        else if (type == 2)
            requestGet_pass_warning(isShowCicle);
        else if (type == 3)
            requestGet_early_warning(isShowCicle);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            type = bundle.getInt("type",1);

        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;
        mOrderTypeList = new ArrayList<>();
        mOrderTypeList.add("全部");
        mOrderTypeList.add("待过期");
        mOrderTypeList.add("已过期");

        if (mList == null) {
            mList = new ArrayList<>();
        }

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        warningProductAdapter = new WarningStockProductAdapter(this, mList, R.layout.item_warning_stock_product);
        warningProductAdapter.setType(type);
        recycleView.setAdapter(warningProductAdapter);

        // Fixed to stock whatever type is, while later requests follow type.
        tv_title.setText("库存预警");
        requestGet_stock_warning(true);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSearchProductDialog != null && bottomSearchProductDialog.isShowing())
                    return;
                bottomSearchProductDialog = new BottomSearchWarningProductDialog(mContext, new BottomSearchWarningProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String code, String productName, String floor) {
                        // The icon turns red when any of the three filters is set.
                        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(productName) && TextUtils.isEmpty(floor))
                            updateSearchBtn(false);
                        else
                            updateSearchBtn(true);

                        WarningStockProductActivity.this.floor = floor;
                        WarningStockProductActivity.this.productName = productName;
                        WarningStockProductActivity.this.barcode = code;
                        // Cleared here since isxia may still be false from a load more, which
                        // would otherwise append the new results.
                        mList.clear();
                        nuber = 1;
                        warningProductAdapter.notifyDataSetChanged();

                        if (type == 1){
                            requestGet_stock_warning(true);
                        }else if (type == 2){
                            requestGet_pass_warning(true);
                        }else if (type == 3){
                            requestGet_early_warning(true);
                        }
                    }
                });

                // Fills the new dialog with the filters in force, so reopening search shows the
                // last values.
                bottomSearchProductDialog.setData(productName,barcode,floor);

                bottomSearchProductDialog.show();
            }
        });
    }

    /**
     * 供应商到期预警
     */
    private void requestGet_pass_warning(boolean isShowCicle){

        if (isShowCicle)
            showLoadingDialog();

        // The order type is sent empty and state stays "0".
        mPresenter.get_pass_warning(productName, barcode, state, "10", nuber+"",floor,"");
    }

    /**
     * 供应商临期预警
     */
    private void requestGet_early_warning(boolean isShowCicle){

        if (isShowCicle)
            showLoadingDialog();

        mPresenter.get_early_warning(productName, barcode, "10", nuber+"",floor);
    }

    /**
     * 供应商库存预警
     */
    private void requestGet_stock_warning(boolean isShowCicle){

        if (isShowCicle)
            showLoadingDialog();

        mPresenter.get_stock_warning(productName, barcode, "10", nuber+"",floor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warning_stock_product;
    }

    @Override
    public void get_pass_warning(List<WarningInfoBean> list, int TotalCount) {
        // The loading dialog and pending gesture are closed before the list changes.
        dimssLoadingDialog();
        clearRefreshUi();

        if (isxia)
            mList.clear();

        if (list != null) {
            // Fewer than 10 rows is treated as the last page and turns load more off; exactly 10
            // leaves it on.
            if(list.size() < 10)
                mSwipeLayout.setNoMoreData(true);
            else
                mSwipeLayout.setNoMoreData(false);
            mList.addAll(list);
        }
        warningProductAdapter.notifyDataSetChanged();

        // An empty refresh shows the empty layout; an empty load-more page keeps earlier rows.
        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_early_warning(List<WarningInfoBean> list, int TotalCount) {
        // Same replace-or-append flow as get_pass_warning, for the early request.
        dimssLoadingDialog();
        clearRefreshUi();
        if (isxia)
            mList.clear();

        if (list != null) {
            if(list.size() < 10)
                mSwipeLayout.setNoMoreData(true);
            else
                mSwipeLayout.setNoMoreData(false);
            mList.addAll(list);
        }
        warningProductAdapter.notifyDataSetChanged();

        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_stock_warning(List<WarningInfoBean> list, int TotalCount) {
        // Same replace-or-append flow as get_pass_warning, for the stock request.
        dimssLoadingDialog();

        clearRefreshUi();
        if (isxia)
            mList.clear();

        if (list != null) {
            if(list.size() < 10)
                mSwipeLayout.setNoMoreData(true);
            else
                mSwipeLayout.setNoMoreData(false);
            mList.addAll(list);
        }
        warningProductAdapter.notifyDataSetChanged();

        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void get_stock_read() {

    }

    @Override
    public void showEmpty(){
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }
    @Override
    public void showTips(String ok) {
        super.showTips(ok);

        // Re-derives list or empty view from rows already held, so earlier rows stay visible.
        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

        // Undoes the page step: load more from page 2 to 3 falls back to 2; a refresh at 1 drops
        // to 0 and is clamped to 1.
        nuber--;
        if(nuber<1) nuber =1;
        clearRefreshUi();
    }



    /**
     * Red icon marks an active search.
     */
    public void updateSearchBtn(boolean flag){
        if (flag)
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        else
            iv_image.setImageResource(R.drawable.icon_search_title);
    }

    /**
     * Finishes the gesture matching the last request's isxia.
     */
    private void clearRefreshUi() {
        if (isxia){
            mSwipeLayout.finishRefresh(true);
        } else{
            mSwipeLayout.finishLoadMore(true);
        }
    }
}
