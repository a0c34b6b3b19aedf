/*
 * Shows a pull-to-refresh list of salespeople's sale plans backed by mList. initData wraps mList
 * in salePlanAdapter and asks the presenter for data. The presenter answers through getList, which
 * fills mList and switches between the list and the empty layout. The isxia flag, set by the
 * refresh and load-more listeners, tells getList and clearRefreshUi whether the reply replaces the
 * rows and which spinner to stop. Tapping a row opens SalePlanDetailActivity with that row's id
 * under the "userId" extra.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSalePlanPresenter;
import com.example.xylogistics.ui.use.adpter.SalePlanAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售计划
 */
public class SalePlanActivity extends BaseTActivity<NewCreateSalePlanPresenter> implements NewCreateSalePlanContract.View {

    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private Context mContext;
    private RecyclerView recycleView;
    private SalePlanAdapter salePlanAdapter;
    /**
     * Created once in initData and handed to salePlanAdapter; getList clears and refills this same
     * list instead of replacing it, then calls notifyDataSetChanged.
     */
    private List<PlanSalemanBean.DataBean> mList;
    private int nuber = 1;
    /**
     * True for a first load or pull-to-refresh, false for load-more; it decides whether getList
     * clears mList first and whether clearRefreshUi ends the header or the footer.
     */
    private boolean isxia = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_plan;
    }
    @Override
    protected void initView(View view) {
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and sets isxia so the reply replaces the rows
                // instead of being appended.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page counter and clears isxia so the reply is appended to
                // the rows already shown.
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("销售计划");
        mContext = this;
        mList = new ArrayList<>();
        // Uses recycleView found in initView, so initView must have run first.
        recycleView.setLayoutManager(new LinearLayoutManager(SalePlanActivity.this));
        salePlanAdapter = new SalePlanAdapter(SalePlanActivity.this, mList, R.layout.item_sale_plan);
        recycleView.setAdapter(salePlanAdapter);
        requestGetList(true);
    }

    /**
     * Only the first load passes true, which shows the loading dialog and resets paging; refresh
     * and load-more pass false because the layout already shows its own spinner.
     */
    private void requestGetList(boolean isshow) {
        if (isshow) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        mPresenter.getList();
    }


    @Override
    protected void initEvent() {
        salePlanAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SalePlanActivity.this, SalePlanDetailActivity.class);
                // position indexes mList directly, so adapter rows must stay in mList order.
                intent.putExtra("userId", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // The error path also stops the header or footer; without this call the spinner would keep
        // running after a failed request.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void getList(List<PlanSalemanBean.DataBean> list) {
        // The spinner is stopped before the rows are touched, and isxia still holds the mode of
        // the request being answered.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (list != null) {
            // Any non-null reply turns load-more off, so the footer stops offering further pages
            // after a successful load.
            mSwipeLayout.setNoMoreData(true);
            mList.addAll(list);
        }

        // The empty view depends on the size of mList, not of the reply, so an empty load-more
        // page leaves earlier rows on screen.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        salePlanAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> list) {

    }

    @Override
    public void getProductList(List<PlanProductBean.DataBean> list) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> list) {

    }

    @Override
    public void getPlanList(SalePlanBean dataBean) {

    }

    @Override
    public void getPlanDetail(SalePlanDetailBean bean) {

    }
}
