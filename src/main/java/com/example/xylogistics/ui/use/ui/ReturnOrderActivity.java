/*
 * Shows a paged list of return orders with their total amount and count, and lets the user narrow
 * it by dates, order, shop, product, delivery type, state and kind. Every load goes through
 * requestGetList, which packs the current filter fields and page number into one request for the
 * presenter; the reply comes back through get_abnormal_list or get_abnormal_list_error. Two shared
 * fields steer each load: nuber is the page being fetched, and isxia says whether the reply
 * replaces the rows (refresh, filter change, event) or is appended to them (load more). initEvent
 * needs initView and initData to have run first, since it uses their views and the adapter. The
 * EventBus registration made in initEvent is undone in onDestroy.
 */
package com.example.xylogistics.ui.use.ui;

import android.annotation.SuppressLint;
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
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.dialog.BottomQueryReturnOrderDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.RetrunOrderAdapter;
import com.example.xylogistics.ui.use.bean.ReloadReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetAbnormalListBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.ReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderInfoBean;
import com.example.xylogistics.ui.use.contract.ReturnOrderContract;
import com.example.xylogistics.ui.use.presenter.ReturnOrderPresenter;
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

/**
 * 退货单列表
 */
public class ReturnOrderActivity extends BaseTActivity<ReturnOrderPresenter>
        implements ReturnOrderContract.View {
    /**
     * Page number of the latest request, sent as the offset. It starts at 1, load more raises it,
     * and refresh, filter changes and events reset it to 1. The error handler rolls it back so a
     * later load more asks for the right page.
     */
    private int nuber = 1;
    private Context mContext;

    private SmartRefreshLayout mSwipeLayout;
    /**
     * True while the pending request should replace the list and end a pull-to-refresh; false
     * while it should append rows and end a load more. clearRefreshUi and get_abnormal_list both
     * read it, so it must be set before each request.
     */
    private boolean isxia = true;
    private RetrunOrderAdapter retrunOrderAdapter;
    /**
     * Rows of every page loaded since the last reset, in load order. Item clicks index into it by
     * adapter position.
     */
    private List<ReturnOrderInfoBean> mList;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private TextView tv_total, tv_num;


    //查询
    private BottomQueryReturnOrderDialog bottomQueryReturnOrderDialog;
    private LinearLayout ll_order_state, ll_order_type;
    private TextView tv_order_state, tv_order_type;
    private ImageView iv_order_state, iv_order_type;
    /**
     * Labels for the state wheel, shown in this order. The selection handler turns each label into
     * the orderState code.
     */
    private List<String> mOrderStateList;
    private List<String> mOrderTypeList;
    /**
     * These filter values go into every request. The three name filters start null until the query
     * dialog sets them; TextUtils.isEmpty treats null and "" alike when the search icon is
     * updated.
     */
    private String dateBegin = "";
    private String dateEnd = "";
    private String productName;
    private String shopName;
    private String orderName;
    /**
     * Code sent as the state filter; stateStr holds the matching label so the wheel can preselect
     * the current choice when reopened.
     */
    private String orderState = "0";// 0全部 1待提交-1已取消-2已拒绝
    private String stateStr = "全部";
    /**
     * Code sent as the kind filter: "0" for 全部, "1" for 普通, "3" for 城区, as set in the type wheel
     * handler. typeStr holds the label to preselect.
     */
    private String orderKind = "0";// '订单类型：全部0，普通1，自提2',
    private String typeStr = "全部";
    private String deliveryType = "";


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


        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        // Both listeners below call requestGetList(false), so no loading dialog appears; the
        // header or footer animation shows progress instead.
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                // A pull restarts from page 1, and because isxia is true the reply clears the old
                // rows.
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                // Asks for the next page, e.g. 2 becomes 3. If the request fails,
                // get_abnormal_list_error subtracts the 1 again.
                nuber = nuber + 1;
                requestGetList(false);
            }
        });

    }

    @Override
    protected void initData() {
        //设置沉浸式状态栏
        setStatusBarColor(ReturnOrderActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("退货单");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;

        mOrderStateList = new ArrayList<>();
        mOrderStateList.add("待提交");
        mOrderStateList.add("待指派");
        mOrderStateList.add("未接单");
        mOrderStateList.add("派送中");
        mOrderStateList.add("全部");
        mOrderStateList.add("已投放");
        mOrderStateList.add("待入库");
        mOrderStateList.add("已入库");
        mOrderStateList.add("已拒绝");
        mOrderStateList.add("已取消");

        mOrderTypeList = new ArrayList<>();
        mOrderTypeList.add("普通");
        mOrderTypeList.add("全部");
        mOrderTypeList.add("城区");


        // The list must exist before the adapter is built, because the adapter is given this same
        // list reference and notifyDataSetChanged is called after each change to it.
        mList = new ArrayList<>();
        @SuppressLint("WrongConstant")
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReturnOrderActivity.this);
        recycleView.setLayoutManager(linearLayoutManager);
        retrunOrderAdapter = new RetrunOrderAdapter(ReturnOrderActivity.this, mList, R.layout.item_return_order_info);
        recycleView.setAdapter(retrunOrderAdapter);


        // First load: shows the loading dialog and fetches page 1 with the default filters, state
        // "0" and kind "0".
        requestGetList(true);
    }

    /**
     * Builds the list request from the current filter fields and page. With isshow true it also
     * shows the loading dialog and forces refresh mode on page 1, so any caller that passes true
     * always replaces the rows.
     */
    private void requestGetList(boolean isshow) {
        if (isshow) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequestGetAbnormalListBean requestGetPackBean = new RequestGetAbnormalListBean();
        requestGetPackBean.setOrderName(orderName);
        requestGetPackBean.setShopName(shopName);
        requestGetPackBean.setProductName(productName);
        requestGetPackBean.setDateBegin(dateBegin);
        requestGetPackBean.setDateEnd(dateEnd);
        requestGetPackBean.setOrderKind(orderKind);
        // The page number goes as a string, e.g. nuber 3 becomes "3". The limit of 10 here must
        // match the size check in get_abnormal_list and the divisor in get_abnormal_list_error.
        requestGetPackBean.setOffset(nuber + "");
        requestGetPackBean.setLimit("10");
        requestGetPackBean.setOrderState(orderState);
        requestGetPackBean.setDeliveryType(deliveryType);
        mPresenter.get_abnormal_list(requestGetPackBean);
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so onReturnOrderActivonEvent only runs
        // while the screen exists.
        EventBus.getDefault().register(this);


        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomQueryReturnOrderDialog != null && bottomQueryReturnOrderDialog.isShowing()) {
                    return;
                }
                bottomQueryReturnOrderDialog = new BottomQueryReturnOrderDialog(mContext, 0, new BottomQueryReturnOrderDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String begintime, String endtime, String ordername, String shopname, String productName, String deliveryType) {
                        // Highlights the search icon only if at least one of the six query values
                        // is non-empty. Clearing them all resets it to the plain icon.
                        if (TextUtils.isEmpty(begintime) && TextUtils.isEmpty(endtime)
                                && TextUtils.isEmpty(ordername)
                                && TextUtils.isEmpty(shopname) && TextUtils.isEmpty(productName) && TextUtils.isEmpty(deliveryType)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        // Stores the new query values in fields, so later page loads keep them and
                        // setData can prefill the dialog next time.
                        dateBegin = begintime;
                        dateEnd = endtime;
                        // The callback parameters productName and deliveryType share names with
                        // the fields, so the field needs the explicit qualifier.
                        ReturnOrderActivity.this.productName = productName;
                        ReturnOrderActivity.this.shopName = shopname;
                        orderName = ordername;
                        ReturnOrderActivity.this.deliveryType = deliveryType;
                        // Clears the rows and redraws before the new request, so old results are
                        // not shown while the filtered list loads.
                        mList.clear();
                        nuber = 1;
                        retrunOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);

                    }
                });
                // The dialog is prefilled with the active query, so the user edits it instead of
                // starting from empty.
                bottomQueryReturnOrderDialog.setData(dateBegin, dateEnd, productName, shopName, orderName, deliveryType);
                bottomQueryReturnOrderDialog.show();


            }
        });

        //设置状态
        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String text) {
                        // Maps the chosen label to its state code, e.g. "派送中" gives "4". Any other
                        // label, including "全部", falls to the else branch, which resets the code
                        // to "0" and removes the highlight.
                        if ("已拒绝".equals(text)) {
                            orderState = "-2";
                            updateStateBtn(true);
                            stateStr = "已拒绝";
                        } else if ("已取消".equals(text)) {
                            orderState = "-1";
                            updateStateBtn(true);
                            stateStr = "已取消";
                        } else if ("待提交".equals(text)) {
                            orderState = "1";
                            updateStateBtn(true);
                            stateStr = "待提交";
                        } else if ("待指派".equals(text)) {
                            orderState = "2";
                            updateStateBtn(true);
                            stateStr = "待指派";
                        } else if ("未接单".equals(text)) {
                            orderState = "3";
                            updateStateBtn(true);
                            stateStr = "未接单";
                        } else if ("派送中".equals(text)) {
                            orderState = "4";
                            updateStateBtn(true);
                            stateStr = "派送中";
                        } else if ("已投放".equals(text)) {
                            orderState = "5";
                            updateStateBtn(true);
                            stateStr = "已投放";
                        } else if ("待入库".equals(text)) {
                            orderState = "6";
                            updateStateBtn(true);
                            stateStr = "待入库";
                        } else if ("已入库".equals(text)) {
                            orderState = "7";
                            updateStateBtn(true);
                            stateStr = "已入库";
                        } else {
                            updateStateBtn(false);
                            stateStr = "全部";
                            orderState = "0";
                        }
                        // Any state choice restarts the list at page 1 with the new filter, even
                        // when the same option is picked again.
                        nuber = 1;
                        mList.clear();
                        retrunOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);

                    }
                });
                wheelViewDialog.show();
                // Preselects the current label after show(), so the wheel opens on the active
                // choice.
                wheelViewDialog.setSelectItem(stateStr);

            }
        });
        //设置类型
        ll_order_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOrderTypeList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String text) {
                        // A label that matches none of these branches leaves orderKind and typeStr
                        // as they were, but the list is still reloaded below.
                        if ("全部".equals(text)) {
                            updateOrderTypeBtn(false);
                            orderKind = "0";
                            typeStr = "全部";
                        } else if ("普通".equals(text)) {
                            updateOrderTypeBtn(true);
                            orderKind = "1";
                            typeStr = "普通";
                        } else if ("自提".equals(text)) {
                            updateOrderTypeBtn(true);
                            orderKind = "2";
                            typeStr = "自提";
                        } else if ("城区".equals(text)) {
                            updateOrderTypeBtn(true);
                            orderKind = "3";
                            typeStr = "城区";
                        }
                        nuber = 1;
                        mList.clear();
                        retrunOrderAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(typeStr);

            }
        });


        retrunOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ReturnOrderActivity.this, ReturnOrderDetailActivity.class);
                // The detail screen gets the order id of the tapped row under the "id" extra.
                intent.putExtra("id", mList.get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    /**
     * Ends whichever animation the current request started, based on isxia. It is called on
     * success, on failure and from showTips, so the spinner does not keep running.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_order;
    }

    /**
     * Required by ReturnOrderContract.View; this list screen takes no action on it.
     */
    @Override
    public void cancel_abnormal() {

    }

    @Override
    public void get_abnormal_list(String sum, String count, List<ReturnOrderInfoBean> list) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        tv_total.setText("订单金额：" + "¥ " + sum);
        tv_num.setText("订单数量：" + count);
        if (list != null) {
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
        // The empty layout is chosen from all rows held, not this page alone, so an empty later
        // page keeps earlier rows shown.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        retrunOrderAdapter.notifyDataSetChanged();
    }

    /**
     * On failure, an empty list shows the empty layout with zeroed totals; otherwise the rows
     * already loaded stay visible. The page number is then restored so the next load more asks for
     * the right page.
     */
    @Override
    public void get_abnormal_list_error() {
        clearRefreshUi();
        if (mList.size() == 0) {
            showEmpty();
            tv_total.setText("订单金额：" + "¥ " + "0");
            tv_num.setText("订单数量：" + 0);
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // For a failed refresh, 23 rows held give (23 + 9) / 10 = 3, and no rows give 0, which is
        // raised to 1.
        if (isxia) {
            // A failed refresh keeps the rows shown, so the page count follows them (limit 10).
            nuber = Math.max(1, (mList.size() + 9) / 10);
        } else {
            // Undoes the increment made in onLoadMore, e.g. a failed request for page 4 sets it
            // back to 3.
            nuber = nuber - 1;
        }
    }

    /**
     * Also required by the contract and left without action on this screen.
     */
    @Override
    public void get_abnormal_detail(ReturnOrderDetailBean returnOrderDetailBean) {

    }

    @Override
    public void print_sale_data(PrintOrderInfoBean printOrderInfoBean) {

    }

    @Override
    public void reload_abnormal_info(ReloadReturnOrderDetailBean integralOrderMallBean) {

    }

    /**
     * Keeps the base tip behaviour and also ends any pull or load animation still running.
     */
    @Override
    public void showTips(String e) {
        super.showTips(e);
        clearRefreshUi();
    }

    /**
     * Swaps the refresh layout for the empty layout; the success and error handlers swap them back
     * once rows exist.
     */
    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread when another screen posts this event. It reloads page 1 with the
     * current filters and replaces the rows, without a loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnOrderActivonEvent(ReturnOrderActivonEvent event) {
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    //修改订单类型样式
    public void updateOrderTypeBtn(boolean isSelect) {
        // Red text and a red arrow mark a kind filter other than "全部"; black marks the default.
        if (isSelect) {
            tv_order_type.setTextColor(Color.parseColor("#F5222D"));
            iv_order_type.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_type.setTextColor(Color.parseColor("#000000"));
            iv_order_type.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    //修改搜索图标
    public void updateSearchBtn(boolean isSelect) {
        // The red icon means at least one query dialog value is set.
        if (isSelect) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    //修改订单状态按钮
    public void updateStateBtn(boolean isSelect) {
        // Same highlight rule as the kind button, applied to the state filter.
        if (isSelect) {
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEvent, so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
