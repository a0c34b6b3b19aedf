/*
 * Shows the "回库单" list page by page, fetched through the presenter, with filters from a bottom
 * search dialog and a state wheel. Each load goes through requestGetList, which builds a request
 * from the current filter fields and the page counter. The presenter answers with get_back_list or
 * get_back_list_error. The shared flag isxia decides whether the answer replaces or extends mList,
 * and which spinner is finished. The activity registers with EventBus in initEvent and unregisters
 * in onDestroy; while registered, a BackOrderActivonEvent reloads the first page.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomBackToLibraryrDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.BackToLibraryAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.BackStoreDetailBean;
import com.example.xylogistics.ui.use.bean.BackStoreListBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackStoreListBean;
import com.example.xylogistics.ui.use.contract.BackToLibraryContract;
import com.example.xylogistics.ui.use.presenter.BackToLibraryPresenter;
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

public class BackToLibraryActivity extends BaseTActivity<BackToLibraryPresenter> implements BackToLibraryContract.View {

    private LinearLayout ll_order_state;
    private TextView tv_order_state;
    private ImageView iv_order_state;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    private BackToLibraryAdapter backOrderAdapter;
    private List<BackStoreListBean.DataBean> mList;
    /**
     * 1-based page number sent as the request's page. Load-more adds one, every reload resets it
     * to 1, and a failed load-more takes it back by one.
     */
    private int nuber = 1;
    /**
     * True when the next response should replace the list (first load, pull-to-refresh, filter
     * change, event), false when it should be appended (load-more). It also tells clearRefreshUi
     * which spinner to stop.
     */
    private boolean isxia = true;
    private String orderName = "";
    private String shopName = "";
    private String saleOrderName = "";
    private String returnOrderName = "";
    private String dateBegin = "";
    private String dateEnd = "";
    /**
     * Empty means no state filter. "1", "2" and "3" are set by the wheel for its three non-"全部"
     * entries.
     */
    private String stateId = "";
    /**
     * Label passed back to the wheel to preselect the current choice, so it must equal one of the
     * mOrderStateList strings.
     */
    private String stateStr = "全部";
    private String floor = "";

    private BottomBackToLibraryrDialog bottomBackToLibraryrDialog;
    private Context mContext;
    private List<String> mOrderStateList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_library;
    }

    @Override
    protected void initView(View view) {
        ll_order_state = view.findViewById(R.id.ll_order_state);
        tv_order_state = view.findViewById(R.id.tv_order_state);
        iv_order_state = view.findViewById(R.id.iv_order_state);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));

        // Pull-to-refresh reloads page 1 in replace mode without the loading dialog, since the
        // header already shows progress.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        // Load-more moves to the next page in append mode. If the request fails,
        // get_back_list_error undoes the increment.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("回库单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;

        // The wheel callback matches these entries by their exact text, not by position, so any
        // change here must be mirrored in wheelViewSelect.
        mOrderStateList = new ArrayList<>();
        mOrderStateList.add("全部");
        mOrderStateList.add("待审核");
        mOrderStateList.add("已审核");
        mOrderStateList.add("已拒绝");

        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        backOrderAdapter = new BackToLibraryAdapter(this, mList, R.layout.item_back_to_library);
        recycleView.setAdapter(backOrderAdapter);

        // The first load shows the dialog, which also forces page 1 and replace mode.
        requestGetList(true);
    }

    /**
     * With showDialog true, the page and mode are reset here as well, so filter changes always
     * start from page 1 and replace the list. Callers passing false must set nuber and isxia
     * themselves.
     */
    private void requestGetList(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequestGetBackStoreListBean bean=new RequestGetBackStoreListBean();
        bean.setReturnOrderName(returnOrderName);
        bean.setSaleOrderName(saleOrderName);
        bean.setShopName(shopName);
        bean.setState(stateId);
        bean.setStartDate(dateBegin);
        bean.setEndDate(dateEnd);
        bean.setPage(nuber+"");
        // The page size must stay in step with the threshold of 10 in get_back_list, which uses a
        // short page to detect the last page.
        bean.setSize("10");
        bean.setFloor(floor);
        mPresenter.get_back_list(bean);
    }

    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a search dialog is already open, so only one dialog and one
                // callback exist at a time.
                if (bottomBackToLibraryrDialog != null && bottomBackToLibraryrDialog.isShowing()) {
                    return;
                }
                bottomBackToLibraryrDialog = new BottomBackToLibraryrDialog(mContext, new BottomBackToLibraryrDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegin, String dateEnd, String saleOrderName, String shopName, String returnOrderName, String floor) {
                        // The search icon turns red only when at least one of the six fields is
                        // non-empty. It goes back to plain when all six are cleared.
                        if (TextUtils.isEmpty(dateBegin) && TextUtils.isEmpty(dateEnd) && TextUtils.isEmpty(saleOrderName) && TextUtils.isEmpty(shopName) && TextUtils.isEmpty(returnOrderName) && TextUtils.isEmpty(floor)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        BackToLibraryActivity.this.dateBegin = dateBegin;
                        BackToLibraryActivity.this.dateEnd = dateEnd;
                        BackToLibraryActivity.this.returnOrderName = returnOrderName;
                        BackToLibraryActivity.this.shopName = shopName;
                        BackToLibraryActivity.this.saleOrderName = saleOrderName;
                        BackToLibraryActivity.this.floor = floor;
                        // The rows are cleared at once, so results from the old filter are not
                        // shown while the new request is loading.
                        mList.clear();
                        backOrderAdapter.notifyDataSetChanged();
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the filters currently in effect, so reopening it shows
                // what is being applied.
                bottomBackToLibraryrDialog.setData(dateBegin, dateEnd, returnOrderName, shopName, saleOrderName, floor);
                bottomBackToLibraryrDialog.show();
            }
        });

        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String content) {
                        if ("待审核".equals(content)) {
                            stateId = "1";
                            stateStr = "待审核";
                            updateStateBtn(true);
                        } else if ("已审核".equals(content)) {
                            stateId = "2";
                            stateStr = "已审核";
                            updateStateBtn(true);
                        } else if ("已拒绝".equals(content)) {
                            stateId = "3";
                            stateStr = "已拒绝";
                            updateStateBtn(true);
                        } else {
                            stateId = "";
                            stateStr = "全部";
                            updateStateBtn(false);
                        }
                        mList.clear();
                        backOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                // Called after show(), so the wheel opens on the current state label.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });
        backOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the tapped row's id. Positions index mList, which
                // is the list the adapter was built on.
                Intent Detail = new Intent(BackToLibraryActivity.this, BackToLibraryDetailActivity.class);
                Detail.putExtra("id", mList.get(position).getId());
                startActivity(Detail);
            }
        });
    }

    public void updateSearchBtn(boolean isSelect) {
        if (isSelect) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    public void updateStateBtn(boolean isSelect) {
        if (isSelect) {
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    @Override
    public void get_back_list(List<BackStoreListBean.DataBean> mlists) {
        // The spinner is stopped first, so the UI is released even when the response is empty.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (mlists != null) {
            // For example, page 3 returning 7 rows disables load-more. Exactly 10 rows keeps it
            // on, so the following page may come back empty and only then disable it.
            if (mlists.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(mlists);
        } else {
            // A null list is treated like a final empty page: nothing is added and load-more
            // stops.
            mSwipeLayout.setNoMoreData(true);
        }
        // The empty view is chosen after merging, so a load-more that adds nothing still keeps the
        // existing rows visible.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        backOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void get_back_detail(BackStoreDetailBean mDetail) {

    }

    @Override
    public void get_back_list_error() {
        // A failure leaves mList untouched. Rows already shown stay, and only a list with no rows
        // at all shows the empty view. For example, if load-more for page 4 fails, nuber goes back
        // to 3, and the next pull up asks for page 4 again.
        clearRefreshUi();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // only a failed load-more has advanced the page number
        if (!isxia) {
            nuber--;
        }
    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        // Tips from the presenter also stop the active spinner, so a message shown instead of data
        // does not leave the refresh header or footer running.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // Picks the spinner from isxia, which must still hold the mode of the request being
        // answered.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * Delivered on the main thread because it touches the list state and starts a request. It
     * reloads page 1 quietly, keeping the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackOrderActivonEvent(BackOrderActivonEvent event) {
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEvent, so events stop reaching this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
