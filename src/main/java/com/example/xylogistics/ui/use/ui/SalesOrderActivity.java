/*
 * Shows a paged, filterable list of sales orders with running totals for the amount and the order
 * count. Filter pickers, the search dialog, pull-to-refresh, load-more and an EventBus event each
 * write into this activity's filter and paging fields. requestGetList then builds one
 * RequestGetSaleListBean from those fields and passes it to the presenter. Results come back
 * through get_sale_list or get_sale_list_error, and isxia decides whether rows replace or extend
 * mList. mList is the adapter's own list, so each change to it is followed by
 * notifyDataSetChanged.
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
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.dialog.BottomQuerySaleOrderDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.SalesOrderAdapter;
import com.example.xylogistics.ui.use.bean.ReloadSaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleListBean;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SalesOrderInfoBean;
import com.example.xylogistics.ui.use.contract.SalesOrderContract;
import com.example.xylogistics.ui.use.presenter.SalesOrderPresenter;
import com.example.xylogistics.util.PermissionHelper;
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

public class SalesOrderActivity extends BaseTActivity<SalesOrderPresenter> implements SalesOrderContract.View {

    /**
     * Hosts the order list. showEmpty hides it and the result callbacks show it again when rows
     * exist.
     */
    private SmartRefreshLayout mSwipeLayout;
    private TextView tv_total;
    private TextView tv_num;
    private LinearLayout ll_order_state;
    private TextView tv_order_state;
    private ImageView iv_order_state;
    private LinearLayout ll_order_type;
    private TextView tv_order_type;
    private ImageView iv_order_type;
    private LinearLayout ll_pay_state;
    private TextView tv_pay_state;
    private ImageView iv_pay_state;

    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    /**
     * Sent as the request's offset. Every refresh path resets it to 1, and load-more raises it by
     * one, not by the limit of 10.
     */
    private int nuber = 1;
    /**
     * True for any request whose rows should replace mList (pull-down, filter change, search,
     * event), false for load-more. clearRefreshUi also reads it to pick which animation to finish.
     */
    private boolean isxia = true;

    /**
     * The wheel shows entries in list order. The selection handlers match on the entry text, not
     * the position, so reordering entries does not change the codes sent.
     */
    private List<String> mOrderStateList;
    private List<String> mOrderTypeList;
    private List<String> mOrderPayList;


    /**
     * Handed to SalesOrderAdapter and changed in place here, so every clear or addAll needs
     * notifyDataSetChanged to keep the rows in sync.
     */
    private List<SalesOrderInfoBean> mList;
    private SalesOrderAdapter salesOrderAdapter;

    private Context mContext;

    private BottomQuerySaleOrderDialog querySaleOrderDialog;


    /**
     * Criteria from the search dialog. The sure callback treats empty strings and "0" as unset
     * when it decides the search icon's colour.
     */
    private String dateBegin = "";
    private String dateEnd = "";
    private String orderKind = "0";
    private String isOrders = "0";
    private String productName;
    private String shopName;
    private String orderName;


    //请求参数
    private String orderState = "0";
    /**
     * The names cross: orderState holds the payment picker's code, while customState holds the
     * order-state picker's code.
     */
    private String customState = "0";

    /**
     * The last text picked in each wheel. It is passed to setSelectItem so the wheel opens on the
     * current choice.
     */
    private String stateStr = "全部";
    private String typeStr = "全部";
    private String payStr = "全部";

    /**
     * Set only by the search dialog's sure callback.
     */
    private String deliveryType = "0";
    private String floorKind = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_order;
    }

    /**
     * Binds the views, sets up the pull-down header and load-more footer, and registers for
     * EventBus events.
     */
    @Override
    protected void initView(View view) {
        tv_total = view.findViewById(R.id.tv_total);
        tv_num = view.findViewById(R.id.tv_num);
        ll_order_state = view.findViewById(R.id.ll_order_state);
        tv_order_state = view.findViewById(R.id.tv_order_state);
        iv_order_state = view.findViewById(R.id.iv_order_state);
        ll_order_type = view.findViewById(R.id.ll_order_type);
        tv_order_type = view.findViewById(R.id.tv_order_type);
        iv_order_type = view.findViewById(R.id.iv_order_type);
        ll_pay_state = view.findViewById(R.id.ll_pay_state);
        tv_pay_state = view.findViewById(R.id.tv_pay_state);
        iv_pay_state = view.findViewById(R.id.iv_pay_state);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        mSwipeLayout = findViewById(R.id.swipe_container);
        //设置刷新头部
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置刷新尾部
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //设置刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down puts the list in replace mode and goes back to page 1. Passing false
                // skips the loading dialog, and the header animation is ended later by
                // clearRefreshUi.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends the next page. If the request fails, get_sale_list_error
                // lowers nuber again, so the next attempt asks for the same page.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
        // Pairs with the unregister in onDestroy. Without it, onSaleOrderActionEvent never
        // receives events.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets the title bar, builds the three picker lists, binds the adapter to mList, and then
     * loads the first page with the loading dialog.
     */
    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("销售单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;

        mOrderStateList = new ArrayList<>();
        mOrderStateList.add("待回库");
        mOrderStateList.add("待提交");
        mOrderStateList.add("可分拣");
        mOrderStateList.add("待分拣");
        mOrderStateList.add("已分拣");
        mOrderStateList.add("全部");
        mOrderStateList.add("未接单");
        mOrderStateList.add("派送中");
        mOrderStateList.add("已完成");
        mOrderStateList.add("已取消");

        mOrderTypeList = new ArrayList<>();
        mOrderTypeList.add("全部");
        mOrderTypeList.add("普通");
        mOrderTypeList.add("城区");

        mOrderPayList = new ArrayList<>();
        mOrderPayList.add("未收款");
        mOrderPayList.add("已收款");
        mOrderPayList.add("全部");
        mOrderPayList.add("部分收款");
        mOrderPayList.add("取消收款");

        mList = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        salesOrderAdapter = new SalesOrderAdapter(this, mList, R.layout.item_sales_order_info);
        recycleView.setAdapter(salesOrderAdapter);

        requestGetList(true);
    }

    /**
     * Reads every filter field when it builds the request, so callers must store new criteria
     * before calling. Passing true also shows the dialog and forces replace mode on page 1, so a
     * changed filter always starts from fresh rows.
     */
    private void requestGetList(boolean iseDialog) {
        if (iseDialog) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequestGetSaleListBean requestGetSaleListBean = new RequestGetSaleListBean();
        requestGetSaleListBean.setOrderName(orderName);
        requestGetSaleListBean.setShopName(shopName);
        requestGetSaleListBean.setProductName(productName);
        requestGetSaleListBean.setDateBegin(dateBegin);
        requestGetSaleListBean.setDateEnd(dateEnd);
        requestGetSaleListBean.setOrderKind(orderKind);
        requestGetSaleListBean.setIsOrders(isOrders);

        // Sent as a string. After two load-mores nuber is 3, so the offset is "3".
        requestGetSaleListBean.setOffset(nuber + "");
        // The page size of 10 pairs with the size < 10 check in get_sale_list, which ends
        // load-more.
        requestGetSaleListBean.setLimit("10");
        requestGetSaleListBean.setOrderState(orderState);
        requestGetSaleListBean.setCustomState(customState);
        requestGetSaleListBean.setDeliveryType(deliveryType);
        requestGetSaleListBean.setFloorKind(floorKind);
        mPresenter.get_sale_list(requestGetSaleListBean);
    }

    @Override
    protected void initEvent() {

        // Each tap builds a new search dialog and prefills it through setData with the criteria
        // now in use.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                querySaleOrderDialog = new BottomQuerySaleOrderDialog(mContext, new BottomQuerySaleOrderDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String beginDate, String endDate, String vioType, String orderName, String shopName, String productName, String deliveryType, String floorKind) {
                        // The search icon turns red if any one criterion is set. For example, a
                        // begin date alone with every other value empty or "0" gives
                        // updateSearchBtn(true).
                        if (TextUtils.isEmpty(beginDate)
                                && TextUtils.isEmpty(endDate)
                                && "0".equals(vioType)
                                && TextUtils.isEmpty(orderName)
                                && TextUtils.isEmpty(shopName)
                                && TextUtils.isEmpty(productName)
                                && "0".equals(vioType)
                                && "0".equals(deliveryType)
                                && "0".equals(floorKind)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        // Stored before the reload, because requestGetList reads these fields
                        // rather than the callback's arguments.
                        dateBegin = beginDate;
                        dateEnd = endDate;
                        isOrders = vioType;
                        SalesOrderActivity.this.productName = productName;
                        SalesOrderActivity.this.shopName = shopName;
                        SalesOrderActivity.this.orderName = orderName;
                        SalesOrderActivity.this.deliveryType = deliveryType;
                        SalesOrderActivity.this.floorKind = floorKind;

                        // Clears the old rows from the screen while the new search loads.
                        // requestGetList(true) resets the page as well.
                        mList.clear();
                        nuber = 1;
                        salesOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });

                // setData takes productName before shopName and orderName, the reverse of the
                // order in the sure callback.
                querySaleOrderDialog.setData(dateBegin, dateEnd, productName, shopName, orderName, isOrders, deliveryType, floorKind);
                querySaleOrderDialog.show();
            }
        });


        // Turns the picked text into a customState code. For example, 待分拣 gives "1", 已取消 gives
        // "-3", and 全部 gives "0" and un-highlights the button. Text that matches no branch leaves
        // the state unchanged but still triggers a reload.
        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        if ("全部".equals(str)) {
                            updateOrderStateBtn(false);
                            customState = "0";
                            stateStr = "全部";

                        } else if ("待审核".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "-5";
                            stateStr = "待审核";

                        } else if ("待回库".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "-4";
                            stateStr = "待回库";

                        } else if ("已取消".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "-3";
                            stateStr = "已取消";

                        } else if ("待提交".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "-2";
                            stateStr = "待提交";

                        } else if ("可分拣".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "-1";
                            stateStr = "可分拣";

                        } else if ("待分拣".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "1";
                            stateStr = "待分拣";

                        } else if ("已分拣".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "2";
                            stateStr = "已分拣";

                        } else if ("未接单".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "3";
                            stateStr = "未接单";

                        } else if ("派送中".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "4";
                            stateStr = "派送中";

                        } else if ("已完成".equals(str)) {
                            updateOrderStateBtn(true);
                            customState = "5";
                            stateStr = "已完成";
                        }
                        // Empties the list and restarts from page 1 with the loading dialog, so
                        // the rows always match the new filter.
                        mList.clear();
                        salesOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                // Applies the previous pick so the wheel opens on the filter now in use.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        // Turns the picked text into orderKind. For example, 普通 gives "1", 城区 gives "3", and 全部
        // gives "0" and un-highlights the button.
        ll_order_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderTypeList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        if ("全部".equals(str)) {
                            updateOrderTypeBtn(false);
                            orderKind = "0";
                            typeStr = "全部";

                        } else if ("普通".equals(str)) {
                            updateOrderTypeBtn(true);
                            orderKind = "1";
                            typeStr = "普通";

                        } else if ("自提".equals(str)) {
                            updateOrderTypeBtn(true);
                            orderKind = "2";
                            typeStr = "自提";

                        } else if ("城区".equals(str)) {
                            updateOrderTypeBtn(true);
                            orderKind = "3";
                            typeStr = "城区";
                        }
                        mList.clear();
                        salesOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(typeStr);
            }
        });

        // Turns the picked text into orderState. For example, 未收款 gives "1", 已收款 "2", 取消收款 "3" and
        // 部分收款 "4".
        ll_pay_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderPayList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        if ("全部".equals(str)) {
                            updatePayStateBtn(false);
                            orderState = "0";
                            payStr = "全部";

                        } else if ("未收款".equals(str)) {
                            updatePayStateBtn(true);
                            orderState = "1";
                            payStr = "未收款";

                        } else if ("已收款".equals(str)) {
                            updatePayStateBtn(true);
                            orderState = "2";
                            payStr = "已收款";

                        } else if ("取消收款".equals(str)) {
                            updatePayStateBtn(true);
                            orderState = "3";
                            payStr = "取消收款";

                        } else if ("部分收款".equals(str)) {
                            updatePayStateBtn(true);
                            orderState = "4";
                            payStr = "部分收款";
                        }
                        mList.clear();
                        salesOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(payStr);
            }
        });

        // Asks for location and read/write permissions, and starts the detail screen inside the
        // callback passed to PermissionHelper. The order id goes under the "id" extra, and
        // position indexes mList, the list the adapter shows.
        salesOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PermissionHelper.INSTANCE.request(SalesOrderActivity.this, PermissionHelper.INSTANCE.getLocationAndRWPermissions(), ()->{
                    Intent intent = new Intent(SalesOrderActivity.this, SalesOrderDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getOrderId());
                    startActivity(intent);
                    // The callback must return a value, and it returns null.
                    return null;
                });
            }
        });

    }


    /**
     * A red icon marks that at least one search criterion is active, and the plain icon marks
     * none.
     */
    public void updateSearchBtn(boolean isSelect) {
        if (isSelect) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    /**
     * The button turns red with a red arrow when a state other than 全部 is picked, and black with
     * the plain arrow for 全部.
     */
    public void updateOrderStateBtn(boolean isSelect) {
        if (isSelect) {
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Same red-versus-black scheme as the order-state button, driven by the payment pick.
     */
    public void updatePayStateBtn(boolean isSelect) {
        if (isSelect) {
            tv_pay_state.setTextColor(Color.parseColor("#F5222D"));
            iv_pay_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_pay_state.setTextColor(Color.parseColor("#000000"));
            iv_pay_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Same red-versus-black scheme, driven by the order-type pick.
     */
    public void updateOrderTypeBtn(boolean isSelect) {
        if (isSelect) {
            tv_order_type.setTextColor(Color.parseColor("#F5222D"));
            iv_order_type.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_type.setTextColor(Color.parseColor("#000000"));
            iv_order_type.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Ends the running animation, replaces or appends the rows, and shows the server's totals. For
     * example, a refresh returns 10 rows, so noMoreData becomes false. A load-more then returns 4
     * rows, so mList grows to 14 and noMoreData becomes true.
     */
    @Override
    public void get_sale_list(String totalAmo, String totalCount, List<SalesOrderInfoBean> orderInfoBeans) {
        clearRefreshUi();
        // Rows are cleared here, on arrival, rather than before a pull-down request, so the old
        // rows stay visible while the header spins.
        if (isxia) {
            mList.clear();
        }
        tv_total.setText("订单金额：¥ " + totalAmo);
        tv_num.setText("订单数量：" + totalCount);
        // A null list leaves the no-more-data flag as it was and adds nothing, so in replace mode
        // the empty view appears.
        if (orderInfoBeans != null) {
            if (orderInfoBeans.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(orderInfoBeans);
        }
        // The totals are set before this check, so they update even when the empty view replaces
        // the list.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        salesOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the animation and keeps any rows already loaded. The empty view appears only when there
     * are none.
     */
    @Override
    public void get_sale_list_error() {
        clearRefreshUi();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // only a failed load-more advanced the page number
        if (!isxia) {
            nuber--;
        }
    }

    /**
     * Any tip shown also ends the running refresh or load-more animation.
     */
    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        clearRefreshUi();
    }

    /**
     * Hides the whole refresh layout, not just the list, while the empty view is shown.
     */
    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Finishes the gesture that isxia marks as running. Success is reported on both paths,
     * including after a failed request.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void reload_sale_data(ReloadSaleOrderDetailBean reloadSaleOrderDetailBean) {

    }

    @Override
    public void get_sale_data(SaleOrderDetailBean saleOrderDetailBean) {

    }

    @Override
    public void applyReturnOrderSuccess() {

    }

    @Override
    public void put_pay_success() {

    }

    @Override
    public void cancel_sale_order() {
    }

    @Override
    public void print_sale_data(PrintOrderInfoBean printOrderInfoBean) {

    }

    /**
     * Runs on the main thread. It reloads page 1 in replace mode with no dialog and keeps every
     * current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(SaleOrderActivonEvent saleOrderActivonEvent) {
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
