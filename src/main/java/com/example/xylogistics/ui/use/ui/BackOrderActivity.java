/*
 * Shows a paged, pull-to-refresh list of back orders that can be filtered by date range, order
 * name, shop name, product name and a state picked from a wheel dialog. Every load goes through
 * requestGetList, which packs the current filter fields and page counter into a
 * RequestGetBackOrderListBean and passes it to the presenter. Results come back through
 * get_back_list or get_back_list_error, which read the shared isxia flag to decide whether to
 * replace or append rows and which refresh animation to stop. Filter changes, pull-down and
 * EventBus events restart at page 1, while load-more moves to the next page and steps back if it
 * fails.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryBackOrderDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.BackOrderAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.BackOrderInfoBean;
import com.example.xylogistics.ui.use.bean.BackOrderListDetailBean;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackOrderListBean;
import com.example.xylogistics.ui.use.contract.BackOrderContract;
import com.example.xylogistics.ui.use.presenter.BackOrderPresenter;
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

public class BackOrderActivity extends BaseTActivity<BackOrderPresenter> implements BackOrderContract.View {

    private LinearLayout ll_order_state;
    private TextView tv_order_state;
    private ImageView iv_order_state;


    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private BackOrderAdapter backOrderAdapter;
    private List<BackOrderInfoBean> mList;
    /**
     * Page counter starting at 1, sent to the server as the offset field. Load-more raises it
     * before requesting, and a failed load-more lowers it again.
     */
    private int nuber = 1;//页码
    /**
     * True means the next response replaces mList (refresh, new filter or event), false means it
     * is appended (load-more). It also chooses whether finishRefresh or finishLoadMore is called
     * when the response arrives.
     */
    private boolean isxia = true;//是否是下拉

    private BottomQueryBackOrderDialog bottomQueryReturnOrderDialog;
    /**
     * The filter values live here so the search dialog can be refilled with them through setData
     * each time it is rebuilt. The date fields start as empty strings, and the three name fields
     * start as null.
     */
    private String dateBegin = "";
    private String dateEnd = "";
    private String productName;
    private String shopName;
    private String orderName;
    private String stateId = "0";//状态的id 0全部 1待提取 2提取中 3已提取 4已取消
    private String stateStr = "全部";//状态的名称
    /**
     * Wheel labels are shown in this order, which differs from the numeric stateId order, so the
     * picker callback maps by label text rather than by position.
     */
    private List<String> mOrderStateList;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_order;
    }

    @Override
    protected void initView(View view) {

        ll_order_state = (LinearLayout) view.findViewById(R.id.ll_order_state);
        tv_order_state = (TextView) view.findViewById(R.id.tv_order_state);
        iv_order_state = (ImageView) view.findViewById(R.id.iv_order_state);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //设置 Header 和 Footer 为 经典样式
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down resets to page 1 in replace mode and passes false because the refresh
                // header already shows progress, so no loading dialog is needed.
                isxia = true;
                nuber = 1;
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

    @Override
    protected void initData() {

        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("还货单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = BackOrderActivity.this;
        mOrderStateList = new ArrayList<>();
        mOrderStateList.add("待提取");
        mOrderStateList.add("提取中");
        mOrderStateList.add("全部");
        mOrderStateList.add("已提取");
        mOrderStateList.add("已取消");
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        backOrderAdapter = new BackOrderAdapter(this, mList, R.layout.item_back_order_info);
        recycleView.setAdapter(backOrderAdapter);
        requestGetList(true);

    }

    /**
     * With isDialog true it shows the loading dialog and forces page 1 in replace mode, so filter
     * callers need not reset paging themselves. With false the caller must set isxia and nuber
     * before calling.
     */
    private void requestGetList(boolean isDialog) {

        if (isDialog) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;

        }
        RequestGetBackOrderListBean getBackInfoBean = new RequestGetBackOrderListBean();
        getBackInfoBean.setOrderName(orderName);//订单号
        getBackInfoBean.setShopName(shopName);//商家名称
        getBackInfoBean.setProductName(productName);//货物名称
        getBackInfoBean.setDateBegin(dateBegin);
        getBackInfoBean.setDateEnd(dateEnd);
        getBackInfoBean.setOffset(nuber + "");
        // The page size of 10 must match the less-than-10 check in get_back_list, which decides
        // when to stop offering load-more.
        getBackInfoBean.setLimit("10");
        getBackInfoBean.setStateId(stateId);
        mPresenter.get_back_list(getBackInfoBean);

    }

    @Override
    protected void initEvent() {
        // This registration pairs with unregister in onDestroy, and it lets
        // onBackOrderActivonEvent trigger reloads from elsewhere.
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prevents a second search dialog while one is already showing. Otherwise a fresh
                // dialog is built on every tap.
                if (bottomQueryReturnOrderDialog != null) {
                    if (bottomQueryReturnOrderDialog.isShowing()) {
                        return;
                    }
                }
                bottomQueryReturnOrderDialog = new BottomQueryBackOrderDialog(mContext, 1, new BottomQueryBackOrderDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegin, String dateEnd,
                                     String orderName,
                                     String shopName,
                                     String productName) {

                        // If all five fields are empty the plain search icon is shown, and any
                        // non-empty field turns the icon red to mark an active filter.
                        if (TextUtils.isEmpty(dateBegin) && TextUtils.isEmpty(dateEnd)
                                && TextUtils.isEmpty(orderName) && TextUtils.isEmpty(shopName)
                                && TextUtils.isEmpty(productName)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }

                        BackOrderActivity.this.dateBegin = dateBegin;
                        BackOrderActivity.this.dateEnd = dateEnd;
                        BackOrderActivity.this.productName = productName;
                        BackOrderActivity.this.shopName = shopName;
                        BackOrderActivity.this.orderName = orderName;
                        // Old rows are cleared at once so they do not stay visible while the new
                        // page-1 request is pending.
                        mList.clear();
                        backOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);

                    }

                });
                // setData takes the product name before the shop and order names, which is a
                // different order from the sure callback's parameters.
                bottomQueryReturnOrderDialog.setData(dateBegin,
                        dateEnd, productName, shopName, orderName);
                bottomQueryReturnOrderDialog.show();

            }
        });
        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String wheelViewSelect) {

                        // Each label is mapped to the stateId the server expects. Any other label,
                        // including 全部, falls through to 0 and black styling.
                        if ("待提取".equals(wheelViewSelect)) {
                            stateId = "1";
                            stateStr = "待提取";
                            updateStateBtn(true);
                        } else if ("提取中".equals(wheelViewSelect)) {
                            stateId = "2";
                            stateStr = "提取中";
                            updateStateBtn(true);
                        } else if ("已提取".equals(wheelViewSelect)) {
                            stateId = "3";
                            stateStr = "已提取";
                            updateStateBtn(true);
                        } else if ("已取消".equals(wheelViewSelect)) {
                            stateId = "4";
                            stateStr = "已取消";
                            updateStateBtn(true);
                        } else {
                            stateId = "0";
                            stateStr = "全部";
                            updateStateBtn(false);
                        }
                        mList.clear();
                        backOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                // The current state is preselected by its label after the dialog is shown.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });
        backOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(BackOrderActivity.this, BackOrderDetailActivity.class);
                // position indexes mList, the same list the adapter was built with, and its
                // orderId is passed to the detail screen as the "id" extra.
                intent.putExtra("id", mList.get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    public void updateSearchBtn(boolean isSearch) {
        if (isSearch) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }

    }

    public void updateStateBtn(boolean color) {
        if (color) {
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }

    }

    @Override
    public void get_back_list(List<BackOrderInfoBean> backOrderInfoBeans) {
        // This runs first so the animation that matches the request type (refresh or load-more) is
        // stopped before isxia can change.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (backOrderInfoBeans != null) {
            // A full page of 10 keeps load-more enabled. A page of 7, or a null response, marks
            // that there is no more data.
            if (backOrderInfoBeans.size() < 10) {
                mSwipeLayout.setNoMoreData(true);//没有更多
            } else {
                mSwipeLayout.setNoMoreData(false);//还有更多
            }
            mList.addAll(backOrderInfoBeans);
        } else {
            mSwipeLayout.setNoMoreData(true);//没有更多
        }
        // The empty check runs after merging, so a load-more that returns nothing still leaves the
        // earlier rows visible.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        backOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void get_back_list_error() {
        clearRefreshUi();
        // The empty state depends only on what mList already holds, because a failure adds no
        // rows.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // 只有加载更多失败时才回退页码
        if (!isxia) {
            // For example, if load-more raised nuber from 2 to 3 and failed, it returns to 2, so
            // the next load-more asks for page 3 again.
            nuber--;
        }
    }

    @Override
    public void showTips(String error) {
        // The refresh animation is also stopped here so the spinner does not keep running when the
        // presenter reports an error message.
        super.showTips(error);
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {

        // The refresh layout is hidden entirely, so while this view shows, reloads can only come
        // from filter changes or the EventBus event.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);

    }

    /**
     * Picks the animation to end from isxia and reports it as finished successfully, even when
     * called from the error paths.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);//刷新完成
        } else {
            mSwipeLayout.finishLoadMore(true);//加载完成
        }
    }


    /**
     * These detail, info, reload and cancel callbacks of the shared contract have empty bodies on
     * this list screen.
     */
    @Override
    public void get_back_detail(BackOrderDetailBean backOrderDetailBean) {

    }

    @Override
    public void get_back_info(BackOrderListDetailBean backOrderListDetailBean) {

    }

    @Override
    public void reload_back_order(ReloadBackOrderDetailBean reloadBackOrderDetailBean) {

    }

    @Override
    public void cancel_back_order() {

    }
    /**
     * It is delivered on the main thread because the reload leads to view updates. It restarts at
     * page 1 in replace mode without a loading dialog.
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
        // Unregistering here matches the register call in initEvent, so no events reach this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
