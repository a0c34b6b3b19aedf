/*
 * Runs a client visit report screen: a paged list of visit records and totals for visit count and
 * amount, filtered by a date range, shop, contact, user and state. initData sets a default date
 * range from DateUtil and loads page 1 with a loading dialog. Pull-to-refresh resets to page 1,
 * and load-more moves to the next page. Each request asks the presenter for a 20-row page and for
 * the totals, and the results arrive through the getList and getTotal callbacks. The search dialog
 * replaces every filter and reloads from page 1, and tapping a row opens the detail screen with
 * that row's id.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryClientVisitReportDialog;
import com.example.xylogistics.ui.use.adpter.ClientVisitReportAdapter;
import com.example.xylogistics.ui.use.bean.VisitDetailBean;
import com.example.xylogistics.ui.use.bean.VisitListBean;
import com.example.xylogistics.ui.use.bean.VisitTotalBean;
import com.example.xylogistics.ui.use.contract.ClientVisistReportContract;
import com.example.xylogistics.ui.use.presenter.ClientVisitReportReportPresenter;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 客户拜访汇报
 */
public class ClientVisitReportActivity extends BaseTActivity<ClientVisitReportReportPresenter> implements ClientVisistReportContract.View{
    private Context mContext;
    private TextView tv_last_update_time;       //数据更新至#
    private TextView tv_time;                   //拜访次数
    private TextView tv_money;                  //累计拜访金额
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * 1-based page number sent with each list request. A refresh or a new search resets it to 1,
     * and load-more adds one.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a first page. getList then clears mList and clearRefreshUi
     * closes the header. False means load-more, so rows are appended and the footer is closed.
     */
    private boolean isxia = true;
    /**
     * Rows shown by the adapter and indexed by item clicks. It is only changed in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<VisitListBean> mList = new ArrayList<>();

    /**
     * Filter values sent with every list and total request. They start empty, initData fills the
     * dates, and the search dialog replaces all of them.
     */
    private String start_date = "";
    private String end_date = "";
    private String shopName = "";
    private String contactName = "";
    private String userName = "";
    private String state = "";


    private BottomQueryClientVisitReportDialog bottomSearchProductDialog;
    private ClientVisitReportAdapter clientVisitReportAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_visist_report;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);
        tv_time = view.findViewById(R.id.tv_time);
        tv_money = view.findViewById(R.id.tv_money);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = this.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));

        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
                                              @Override
                                              public void onRefresh(RefreshLayout refreshLayout) {
                                                  // A refresh always reloads from the first page, so
                                                  // the old rows are dropped when the result arrives.
                                                  isxia = true;
                                                  nuber = 1;
                                                  requestGetList(false);
                                              }
                                          }
        );

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After page 1 has loaded, this requests page 2, and getList appends its rows.
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });

    }

    /**
     * Only the first load and searches pass true. Refresh and load-more already show the layout's
     * own progress.
     */
    private void requestGetList(boolean isShowDialog) {
        if(isShowDialog){
            showLoadingDialog();
        }
        // The page size "20" must match the size < 20 end-of-data check in getList.
        mPresenter.getList(start_date,end_date,shopName,contactName,userName,state,nuber+"","20");
        // Totals are fetched again on every page request, including load-more, with the same
        // filters but no page values.
        mPresenter.getTotal(start_date,end_date,shopName,contactName,userName,state);

    }

    @Override
    protected void initData() {
        mContext = this;
        //设置白色背景
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("客户拜访");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        clientVisitReportAdapter = new ClientVisitReportAdapter(this,mList,R.layout.item_client_visit_report);
        recycleView.setAdapter(clientVisitReportAdapter);
        // If DateUtil throws, the dates keep their previous values and the request below still
        // goes out.
        try {
             start_date = DateUtil.getBefore3MonthOneDay();
             end_date = DateUtil.getBeforeOneDay();
             tv_last_update_time.setText("数据更新至："+DateUtil.getBeforeOneDay_1()+" 23:59:59");
            } catch (Exception e) {
                e.printStackTrace();
            }
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSearchProductDialog = new BottomQueryClientVisitReportDialog(mContext, new BottomQueryClientVisitReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String satrtData,String endData,String shopName,String contack,String user,String state) {
                        // The search icon turns red when any filter is set. state is compared with
                        // "" directly, so a null state counts as set.
                        if(TextUtils.isEmpty(satrtData) && TextUtils.isEmpty(endData) && TextUtils.isEmpty(shopName)
                                && "".equals(state) && TextUtils.isEmpty(contack) && TextUtils.isEmpty(user)){
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        }else{
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        start_date =satrtData ;
                        end_date = endData ;
                        // If both dates are cleared, the range becomes the start of this month
                        // through today. If only one is empty, it is sent empty.
                        if(TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)){
                            //月初
                            try {
                                start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                        // The qualified names are needed because the callback parameters shadow
                        // these fields.
                        ClientVisitReportActivity.this.shopName = shopName;
                        ClientVisitReportActivity.this.contactName = contack;
                        ClientVisitReportActivity.this.userName = user;
                        ClientVisitReportActivity.this.state = state;
                        isxia = true;
                        // A new search restarts paging, so stale rows from the old filters are
                        // cleared.
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the filters currently in use, so reopening it shows the
                // active search.
                bottomSearchProductDialog.setData(start_date,end_date,shopName,contactName,userName,state);
                bottomSearchProductDialog.show();
            }
        });
        clientVisitReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext,ClientVisitReportDetailActivity.class);
                // position indexes mList, so it relies on the adapter showing mList in the same
                // order.
                intent.putExtra("id",mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Closes whichever animation started the request, using isxia as set by the refresh, load-more
     * or search path.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getTotal(VisitTotalBean totalBean) {
        // The count is joined with "" to turn it into text.
        tv_time.setText(totalBean.getLastTimes()+"");
        // Non-empty money is parsed to a double and formatted with priceDataFormat, passing 3. A
        // null value takes the else branch and is shown as the text "null".
        if(!TextUtils.isEmpty(totalBean.getMoney())){
            String money = MathUtils.priceDataFormat(MathUtils.stringToDouble(totalBean.getMoney()), 3);
            tv_money.setText(money);
        }else{
            tv_money.setText(totalBean.getMoney()+"");
        }
    }

    @Override
    public void getList(List<VisitListBean> list) {
        // The refresh or load-more animation is closed before anything else, even when the page is
        // null or empty.
        clearRefreshUi();
        if (isxia){
            mList.clear();
        }
        if (list != null && list.size() > 0) {

            // A full page of 20 rows means more may follow. For example, 13 rows means the end was
            // reached. A null or empty page leaves the flag unchanged.
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            clientVisitReportAdapter.notifyDataSetChanged();
        }
        // If a refresh returns no rows, the empty view replaces the list. Later data hides the
        // empty view again.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInfo(VisitDetailBean bean) {

    }
}
