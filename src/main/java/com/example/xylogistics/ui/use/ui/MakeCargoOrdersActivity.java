/*
 * Shows a paged, filterable list of orders with pull-to-refresh, load-more, a bottom search dialog
 * and a detail screen for each row. Every fetch goes through requestGetList, which builds a
 * RequestListBean from the current filter fields and the page counter and hands it to the
 * presenter. The presenter answers through getList on success or through showTips, which here also
 * closes the spinner. The fields nuber and isxia are shared state: isxia says whether the pending
 * answer replaces the list or is appended, and nuber advances only when an appended page arrives.
 * initEvent uses the adapter created in initData, so it relies on initData running first.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryMakeCargoOrdersDialog;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.contract.NewCreateMakeCargoOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMakeCargoOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.MakeCargoOrdesrAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeCargoOrdersActivity extends BaseTActivity<NewCreateMakeCargoOrdersPresenter> implements NewCreateMakeCargoOrdersContract.View {

    private Context mContext;
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private MakeCargoOrdesrAdapter mainOrderAdapter;
    private List<MainOrderListBean> mList;
    /**
     * Page number of the last page shown, starting at 1. Load-more asks for the page after it and
     * raises it by one once that page arrives.
     */
    private int nuber = 1;
    /**
     * True while the pending request is a refresh whose answer replaces mList, and false for a
     * load-more whose answer is appended. clearRefreshUi also reads it to pick which indicator to
     * close.
     */
    private boolean isxia = true;
    private BottomQueryMakeCargoOrdersDialog queryMainOrdersDialog;
    /**
     * Search filters kept between requests and sent with every one. They change only in the search
     * dialog's sure callback. The dates start empty, while name, productName, barcode and state
     * start null until the dialog sets them.
     */
    private String dateBegin = "";
    private String dateEnd = "";
    private String name; //创建人
    private String productName;
    private String barcode;
    private String state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_orders;
    }

    @Override
    protected void initView(View view) {
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mSwipeLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mSwipeLayout.setRefreshFooter(mClassicsFooter);

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and replaces the list. It skips the loading
                // dialog because the refresh header already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                // The page is raised only when the response arrives, so a failed load-more asks
                // for the same page again next time.
                requestGetList(false);

            }
        });
        // Registered here and unregistered in onDestroy, so order events posted while the screen
        // exists trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("接货单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mainOrderAdapter = new MakeCargoOrdesrAdapter(this, mList, R.layout.item_make_cargo_order);
        recycleView.setAdapter(mainOrderAdapter);

        requestGetList(true);
    }

    /**
     * The flag true marks a first or new-search load: it shows the loading dialog and forces a
     * refresh of page 1. The flag false keeps whatever isxia and nuber the caller set.
     */
    private void requestGetList(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }

        RequestListBean requestBean = new RequestListBean();
        requestBean.setName(name);
        requestBean.setProductName(productName);
        requestBean.setBarcode(barcode);
        requestBean.setState(state);
        requestBean.setStartDate(dateBegin);
        requestBean.setEndDate(dateEnd);
        // A refresh asks for nuber itself. A load-more asks for the next page: with nuber 2 it
        // sends "3", and getList raises nuber to 3 once that page arrives.
        requestBean.setPage((isxia ? nuber : nuber + 1) + "");
        requestBean.setSize("20");
        mPresenter.getList(requestBean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryMainOrdersDialog = new BottomQueryMakeCargoOrdersDialog(mContext, new BottomQueryMakeCargoOrdersDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegin, String dateEnd, String name, String productName, String barcode, String state) {
                        // The search icon turns red when any filter holds a value and goes back to
                        // normal when all are empty.
                        if (TextUtils.isEmpty(dateBegin) && TextUtils.isEmpty(dateEnd)
                                && TextUtils.isEmpty(name) && TextUtils.isEmpty(productName) && "".equals(barcode) && "".equals(state)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        MakeCargoOrdersActivity.this.dateBegin = dateBegin;
                        MakeCargoOrdersActivity.this.dateEnd = dateEnd;
                        MakeCargoOrdersActivity.this.productName = productName;
                        MakeCargoOrdersActivity.this.name = name;
                        MakeCargoOrdersActivity.this.barcode = barcode;
                        MakeCargoOrdersActivity.this.state = state;
                        // The old rows are cleared at once, so results from the previous filters
                        // are not shown while the new request runs.
                        mList.clear();
                        nuber = 1;
                        mainOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the filters currently in use, so reopening it shows the
                // active search.
                queryMainOrdersDialog.setData(dateBegin, dateEnd, productName, name, barcode, state);
                queryMainOrdersDialog.show();

            }
        });
        /**
         * 给列表中的条目添加一个点击事件
         */
        mainOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(MakeCargoOrdersActivity.this, MakeCargoOrderDetailActivity.class);
                // The position indexes mList, the same list the adapter displays, and the clicked
                // order's id is passed to the detail screen.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void updateSearchBtn(boolean isRed) {
        if (isRed) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        // Errors reach the view through showTips, so the running refresh or load-more indicator is
        // closed here as well; otherwise it would keep spinning.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Closes the header after a refresh or the footer after a load-more, chosen by isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderActionEvent(MainOrderListBean action) {
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getList(List<MainOrderListBean> mainOrderListBeans) {
        // The indicator is closed before isxia is read again, while it still describes the request
        // that just finished.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        } else {
            // Only a successful load-more moves the page forward. A refresh leaves nuber at 1.
            nuber = nuber + 1;
        }
        if (mainOrderListBeans != null) {
            // A page with fewer than 10 rows tells the footer there is nothing more to load. A
            // null answer changes neither the no-more state nor the list.
            if (mainOrderListBeans.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(mainOrderListBeans);
        }

        // When the list is empty the empty layout replaces the whole refresh area. Any rows bring
        // the refresh area back.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        mainOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDetail(MainOrdersDetailBean mainOrdersDetailBean) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void cancelOrder() {

    }
}
