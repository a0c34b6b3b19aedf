/*
 * Lists one shop's orders, using shopId and a date range from the intent extras, loading them page
 * by page through the presenter's needMoneyInfo. The user selects orders, sees the sum of their
 * needMoney, and after confirming sends the selected order ids as JSON to putPayMoney. Paging
 * follows the same nuber/isxia/loadingMore scheme with a page size of 20. Selection is stored on
 * each DataBean's select flag, so the adapter, the select-all toggle, updateTotal and submit all
 * read the same list. When putPayMoney reports back, page 1 is reloaded and a MoneyListBean is
 * posted on EventBus. isSubmit lets that reload close the screen when no rows remain.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryByOrderNameDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;
import com.example.xylogistics.ui.use.adpter.CustomerDebtDetailAdapter;
import com.example.xylogistics.ui.use.bean.CustomerDebtDetailBean;
import com.example.xylogistics.ui.use.contract.CustomerDebtContract;
import com.example.xylogistics.ui.use.presenter.CustomerDetbPresenter;
import com.example.xylogistics.util.MathUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户欠款详情
 */

public class CustomerDebtDetailActivity extends BaseTActivity<CustomerDetbPresenter> implements CustomerDebtContract.View {
    private LinearLayout layout_empty; //空页面
    private SmartRefreshLayout mSwipeLayout; //刷新
    private RecyclerView recycleView;
    private CustomerDebtDetailAdapter adapter;
    private Context mContext;
    /**
     * Kept so a second tap on the search button doesn't stack another dialog.
     */
    BottomQueryByOrderNameDialog queryByOrderNameDialog;

    /**
     * Same paging scheme as the debt list: nuber is the page, isxia chooses replace or append, and
     * loadingMore enables rollback.
     */
    private int nuber = 1;
    private boolean isxia = true;
    private boolean loadingMore = false;

    private String startDate = "";
    private String endDate = "";
    private String shopId = "";
    private String orderName = "";
    /**
     * Held so repeated submit taps don't open several confirmations.
     */
    private TowCommomDialog commitDialog;//提交确认
    private LinearLayout ll_all_select;
    private TextView tv_total_money, tv_submit,tv_order_money;
    private ImageView iv_select;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_debt_detail;
    }

    @Override
    protected void initView(View view) {
        ll_all_select = (LinearLayout) view.findViewById(R.id.ll_all_select);
        tv_total_money = (TextView) view.findViewById(R.id.tv_total_money);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_order_money = (TextView) view.findViewById(R.id.tv_order_money);
        iv_select = (ImageView) view.findViewById(R.id.iv_select);

        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);

        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));//设置下拉刷新Header样式
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));//设置上拉加载Footer样式
        // Refresh reloads page 1 without the loading dialog.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestNeedMoneyList(false);
            }
        });
        // The page is advanced first, and loadingMore lets showTips undo it if the request fails.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                loadingMore = true;
                requestNeedMoneyList(false);
            }
        });

    }

    @Override
    protected void initData() {
        mContext = this;
        tv_title.setText("欠款明细");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        // Missing extras leave these fields as empty strings, which are sent to the presenter
        // unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getString("shopId", "");
            startDate = bundle.getString("startDate", "");
            endDate = bundle.getString("endDate", "");
        }


        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerDebtDetailAdapter(this, mListData, R.layout.item_customer_debt_detail);
        recycleView.setAdapter(adapter);
        // seletcAction recomputes the selected total, and itemAction opens
        // SalesOrderDetailActivity with that row's orderId.
        adapter.setOnSelectListener(new CustomerDebtDetailAdapter.OnSelectListener() {
            @Override
            public void seletcAction() {
               updateTotal();
            }

            @Override
            public void itemAction(int position) {
                Intent intent = new Intent(mContext, SalesOrderDetailActivity.class);
                intent.putExtra("id", mListData.get(position).getOrderId());
                startActivity(intent);
            }
        });


        //获取列表
        requestNeedMoneyList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap while a query dialog is already open.
                if (queryByOrderNameDialog != null && queryByOrderNameDialog.isShowing()) {
                    return;
                }
                queryByOrderNameDialog = new BottomQueryByOrderNameDialog(mContext, new BottomQueryByOrderNameDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String name) {
                        // Only the order-name filter changes here. shopId and the dates from the
                        // intent stay fixed, and an empty name resets the icon.
                        orderName = name;
                        if (TextUtils.isEmpty(name)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        isxia = true;
                        nuber = 1;
                        //获取列表
                        requestNeedMoneyList(true);
                    }
                });
                queryByOrderNameDialog.setName(orderName);
                queryByOrderNameDialog.show();
            }
        });

        ll_all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAllSelect is flipped from its own last value, and every currently loaded row
                // is set to match it.
                isAllSelect = !isAllSelect;
                for (int i = 0; i < mListData.size(); i++) {
                    if (isAllSelect) {
                        mListData.get(i).setSelect(true);
                    } else {
                        mListData.get(i).setSelect(false);
                    }
                }
                if (isAllSelect) {
                    iv_select.setImageResource(R.drawable.icon_item_select);
                } else {
                    iv_select.setImageResource(R.drawable.icon_item_unselect);
                }
                adapter.notifyDataSetChanged();
                updateTotal();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collects the orderIds of selected rows in list order. With no selection, a toast
                // is shown and nothing is sent.
                List<String> orderList = new ArrayList<>();
                for (int i = 0; i < mListData.size(); i++) {
                    if (mListData.get(i).isSelect()) {
                        orderList.add(mListData.get(i).getOrderId());
                    }
                }
                if (orderList.size() == 0) {
                    toast("请选择订单");
                    return;
                }

                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "请确认已选订单已完成收款？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // isSubmit is set before the request so the reload started by
                            // putPayMoney can tell that it follows a payment.
                            isSubmit =true;
                            // The ids go out as a Gson JSON array string with the shopId. For
                            // example, orders A1 and B2 become ["A1","B2"].
                            mPresenter.putPayMoney(BaseApplication.mGson.toJson(orderList), shopId);
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

    }

    private void updateTotal() {
        // Sums needMoney over the selected rows of every loaded page. For example, selected values
        // 12.5 and 7.5 give 20.0, which priceDataFormat renders after ¥.
        double total = 0;
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isSelect()) {
                total = total + MathUtils.stringToDouble(mListData.get(i).getNeedMoney());
            }
        }
        tv_total_money.setText("¥" + MathUtils.priceDataFormat(total));
    }

    /**
     * 获取列表
     */
    public void requestNeedMoneyList(boolean isDialog) {
        if (isDialog){
            showLoadingDialog();
        }
        // Uses the current order-name filter, with a page size of 20 to match the no-more-data
        // check.
        mPresenter.needMoneyInfo(startDate, endDate, shopId, orderName, nuber + "", "20");
    }

    private void clearRefreshUi() {
        // Picks the indicator to finish from isxia, the same way as in the debt list.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        // A failed load-more steps nuber back so the next attempt requests the same page.
        if (loadingMore) {
            nuber--;
            loadingMore = false;
        }
        clearRefreshUi();
    }


    private List<CustomerDebtDetailBean.DataBean> mListData = new ArrayList<>();
    private boolean isAllSelect = false;
    private boolean isSubmit = false;
    @Override
    public void needMoneyInfo(CustomerDebtDetailBean customerDebtDetailBean) {
        // Clears loadingMore and finishes the indicator first, so both settle even when the
        // response is null.
        loadingMore = false;
        clearRefreshUi();
        // On replace, old rows are cleared and the adapter notified before any new rows arrive, so
        // stale rows vanish even if the response body is null.
        if (isxia) {
            mListData.clear();
            adapter.notifyDataSetChanged();
        }

        if (customerDebtDetailBean != null) {
            tv_order_money.setText("" + customerDebtDetailBean.getTotalMoney() != null ?customerDebtDetailBean.getTotalMoney() :"");
            List<CustomerDebtDetailBean.DataBean> list = customerDebtDetailBean.getData();
            if (list != null) {
                // Fewer than 20 rows means the last page was reached, so the footer stops offering
                // load-more.
                if (list.size() < 20) {
                    mSwipeLayout.setNoMoreData(true);
                } else {
                    mSwipeLayout.setNoMoreData(false);
                }
                mListData.addAll(list);
            }

            adapter.notifyDataSetChanged();
        }
        // An empty list on the first reply after a payment closes the screen. Otherwise, the empty
        // view is shown.
        if (mListData.size() == 0) {
            if (isSubmit){
                finish();
            }else {
                showEmpty();
            }

        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // isSubmit is cleared once a reply is handled, so later empty results only show the empty
        // view. The total is recomputed because rows may have been replaced.
        isSubmit =false;
        updateTotal();

    }

    @Override
    public void needMoneyList(List<MoneyListBean> list) {

    }

    @Override
    public void needMoneyTotal(List<TotalMoneyBean> list) {

    }


    @Override
    public void putPayMoney() {
        // Reloads page 1 with the loading dialog, then posts a sticky MoneyListBean that
        // CustomerDebtActivity's onMoneyListBeant reacts to by refreshing its totals and list.
        isxia = true;
        nuber =1;
        requestNeedMoneyList(true);
        // 发送EventBus
        EventBus.getDefault().postSticky(new MoneyListBean());
    }






}
