/*
 * Shows a paged list of a shop's prepayment entries (type 1) or credit entries (any other type).
 * initData reads type, shopId, remain and total from the extras, shows the two totals and requests
 * page 1 behind a loading dialog. The presenter answers through getCustomerImprestHistory or
 * getCustomerCreditHistory, which either replace or extend customerList and then refresh the
 * adapter. Pull-to-refresh resets the page to 1 and load-more advances it. isxia records which of
 * the two is running, so the handlers know whether to clear the list and which indicator to stop.
 * Filters from the search dialog are sent with every later request, and tapping a row opens the
 * detail screen for its order type.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryClientInfoHistoryDialog;
import com.example.xylogistics.ui.use.adpter.ClientInfoHistoryAdapter;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.ui.use.contract.ClientInfoContract;
import com.example.xylogistics.ui.use.presenter.ClientInfoPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoaHistoryDetailActivity extends BaseTActivity<ClientInfoPresenter> implements ClientInfoContract.View {


    private int type;//1:预收款明细，其他：授信明细
    private TextView tv_remain;
    private TextView tv_total;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;

    private ClientInfoHistoryAdapter customerAdapter;
    private List<ClientInfoImprestBean.DataBean> customerList;
    /**
     * Current page, starting at 1. It is sent as a string together with a fixed page size of "20".
     */
    private int nuber = 1;
    /**
     * True for a first load, refresh or new search, where the result replaces the list. False for
     * load-more, where the result is appended.
     */
    private boolean isxia = true;

    private String shopId = "";
    /**
     * The four filter fields start empty, are set from the search dialog and are sent on every
     * request.
     */
    private String beginDate = "";//开始时间
    private String endDate = "";
    private String orderName = "";//订单号
    private String orderType = "";//类型
    private String level = "";
    private String rule = "";

    private String remain = "";//剩余额度
    private String total = "";//总额度


    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_info_history_detail;
    }

    @Override
    protected void initView(View view) {
        tv_remain = view.findViewById(R.id.tv_remain);
        tv_total = view.findViewById(R.id.tv_total);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the request makes the result handler clear the list instead of
                // appending to it.
                isxia = true;
                nuber = 1;
                if (type == 1) {
                    requestGetImprestHistory(false);
                } else {
                    requestGetCreditHistory(false);
                }
            }
        });
        //加载监听
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Append mode, so the handler keeps the rows already loaded.
                isxia = false;
                // The page is advanced before the request. A failed load rolls it back in showTips,
                // so the next load-more requests that page again.
                nuber++;
                if (type == 1) {
                    requestGetImprestHistory(false);
                } else {
                    requestGetCreditHistory(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        tv_title.setText("明细");
        //一般设置白和黑：
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        customerList = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing type defaults to 0, which takes the credit-history path.
            this.type = extras.getInt("type", 0);
            this.shopId = extras.getString("shopId", "");
            this.remain = extras.getString("remain", "0");
            this.total = extras.getString("total", "0");
        }

        // The first load passes true, so it resets the page and shows the loading dialog.
        if (type == 1) {
            requestGetImprestHistory(true);
        } else {
            requestGetCreditHistory(true);
        }


        tv_total.setText(total);
        tv_remain.setText(remain);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new ClientInfoHistoryAdapter(this, customerList, R.layout.item_client_info_history);
        customerAdapter.setType(type);
        recycleView.setAdapter(customerAdapter);
    }

    /**
     * 查询预收款明细
     */
    public void requestGetImprestHistory(boolean showDialog) {
        // true marks a fresh query: page 1, replace mode and a loading dialog. The pull gestures
        // pass false because the refresh layout shows its own indicator and they have already set
        // the page and mode.
        if (showDialog) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        mPresenter.getCustomerImprestHistory(shopId, beginDate, endDate, orderName, orderType, "" + nuber, "20");
    }

    public void requestGetCreditHistory(boolean showDialog) {
        if (showDialog) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        mPresenter.getCustomerCreditHistory(shopId, beginDate, endDate, orderName, orderType, "" + nuber, "20");
    }


    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setData prefills the dialog with the current filters, so a new search edits them
                // rather than starting blank.
                new BottomQueryClientInfoHistoryDialog(ClientInfoaHistoryDetailActivity.this,
                        new BottomQueryClientInfoHistoryDialog.OnDialogClickListener() {
                            @Override
                            public void sure(String beginTime, String endTime, String code, String selectType) {
                                // The search icon turns red while any filter is set. For example,
                                // only a begin date gives red, and all four empty gives the normal
                                // icon.
                                if (TextUtils.isEmpty(code)
                                        && TextUtils.isEmpty(selectType)
                                        && TextUtils.isEmpty(beginTime)
                                        && TextUtils.isEmpty(endTime)) {
                                    updateSearchBtn(false);
                                } else {
                                    updateSearchBtn(true);
                                }
                                beginDate = beginTime;
                                endDate = endTime;
                                orderName = code;
                                orderType = selectType;

                                isxia = true;
                                nuber = 1;
                                if (type == 1) {
                                    requestGetImprestHistory(true);
                                } else {
                                    requestGetCreditHistory(true);
                                }

                            }
                        }).setData(beginDate, endDate, orderName, orderType).show();
            }
        });

        //列表点击
        customerAdapter.setOnItemClickListener((view, i) -> {
            // Routes by the row's orderType and passes getOrderId as "id": 1 opens sales, 2
            // return, 3 rejection. 4 opens the prepayment detail in type 1, otherwise the
            // collection detail. Any other value does nothing.
            if (customerList.get(i).getOrderType() == 1) {
                Intent intent = new Intent(ClientInfoaHistoryDetailActivity.this, SalesOrderDetailActivity.class);
                intent.putExtra("id", customerList.get(i).getOrderId());
                startActivity(intent);
            } else if (customerList.get(i).getOrderType() == 2) {
                Intent intent = new Intent(ClientInfoaHistoryDetailActivity.this, ReturnOrderDetailActivity.class);
                intent.putExtra("id", customerList.get(i).getOrderId());
                startActivity(intent);
            } else if (customerList.get(i).getOrderType() == 3) {
                Intent intent = new Intent(ClientInfoaHistoryDetailActivity.this, RejectionOrderDetailActivity.class);
                intent.putExtra("id", customerList.get(i).getOrderId());
                startActivity(intent);
            } else if (customerList.get(i).getOrderType() == 4) {
                if (type == 1) {
                    //预收款
                    Intent intent = new Intent(ClientInfoaHistoryDetailActivity.this, ImprestOrderDetailActivity.class);
                    intent.putExtra("id", customerList.get(i).getOrderId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ClientInfoaHistoryDetailActivity.this, CollectionOrderDetailActivity.class);
                    intent.putExtra("id", customerList.get(i).getOrderId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Stops whichever indicator matches the current mode, so a finished load-more does not end a
     * refresh or the reverse.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Undoes the early page increment when a load-more fails. For example, if the page 3
        // request fails, nuber goes back to 2, and the next load-more asks for page 3 again.
        // Refresh failures leave the page alone because it is already 1.
        if (!isxia && nuber > 1) {
            nuber--;
        }
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // Hides the refresh layout as well as the list. It becomes visible again only when a
        // result handler ends up with rows.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    public void updateSearchBtn(boolean isUpdate) {
        if (isUpdate) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void get_shop_detail(ClientDetailBean bean) {
    }

    @Override
    public void getCustomerList(List<ClientInfoListBean.DataBean> list) {

    }

    @Override
    public void saveCustomerLevelSuccess() {

    }

    @Override
    public void saveCustomerCreditSuccess() {

    }

    @Override
    public void getCustomerImprestHistory(List<ClientInfoImprestBean.DataBean> list) {
        // Stops the indicator, clears the list in replace mode, and then appends. Fewer than 10
        // rows turns load-more off: with a page size of 20, 15 rows keeps it on and 8 rows turns
        // it off. A null list appends nothing and leaves the no-more state as it was.
        clearRefreshUi();
        if (isxia) {
            customerList.clear();
        }
        if (list != null) {
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            customerList.addAll(list);
        }

        customerAdapter.notifyDataSetChanged();
        // The check runs on the merged list, so an empty refresh shows the empty view, but an
        // empty later page keeps the earlier rows.
        if (customerList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCustomerCreditHistory(List<ClientInfoImprestBean.DataBean> list) {
        // Same flow as the prepayment handler, for credit entries. Both fill the same list and
        // adapter.
        clearRefreshUi();
        if (isxia) {
            customerList.clear();
        }
        if (list != null) {
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            customerList.addAll(list);
        }

        customerAdapter.notifyDataSetChanged();
        if (customerList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }
}
