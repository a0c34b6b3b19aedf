/*
 * Lists visit tasks under three state tabs, with pull-to-refresh, load-more paging and a bottom
 * filter dialog. Every request goes through requestGetList, which builds a RequesBean from the
 * shared filter fields, the tab state and the page number nuber, and the presenter answers through
 * getList, showTips or showEmpty. The flag isxia records whether the pending response should
 * replace the list (first page) or be appended (load more); getList and clearRefreshUi both read
 * it. An EventBus subscription reloads page 1 whenever a VisitTaskDetailBean is posted. The
 * registration in initView is paired with the unregister call in onDestroy.
 */
package com.example.xylogistics.ui.use.ui;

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
import com.example.xylogistics.dialog.BottomQueryVisitTaskDialog;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitTaskBean;
import com.example.xylogistics.ui.create.bean.VisitTaskDetailBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitTaskContract;
import com.example.xylogistics.ui.create.presenter.NewCreateVisitTaskPresenter;
import com.example.xylogistics.ui.use.adpter.VisitTaskAdapter;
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
 * 描述：拜访任务
 */
public class VisitTaskActivity extends BaseTActivity<NewCreateVisitTaskPresenter> implements NewCreateVisitTaskContract.View{
    private Context mContext;
    private LinearLayout ll_no_start;
    private TextView tv_no_start;
    private LinearLayout ll_going;
    private TextView tv_going;
    private LinearLayout ll_finish;
    private TextView tv_finish;

    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    private VisitTaskAdapter visitTaskAdapter;
    private List<VisitTaskBean.DataBean> mList;
    /**
     * Current page number, starting at 1; load-more raises it before sending the request, and
     * showTips lowers it again if that request fails.
     */
    private int nuber=1;
    /**
     * True when the next response replaces mList and ends the refresh header; false when it is
     * appended and ends the load-more footer.
     */
    private boolean isxia=true;
    /**
     * Sent as the request state: "1", "2" or "3", set by the not-started, in-progress and finished
     * tabs.
     */
    private String state="1";
    private BottomQueryVisitTaskDialog bottomQueryVisitTaskDialog;
    //查询条件
    private String dateBegin="";
    private String dateEnd="";
    /**
     * These four filters start as null and the two dates start empty; the filter dialog overwrites
     * all six, and they are sent exactly as held.
     */
    private String contactName;
    private String contactTel;
    private String shopName;
    private String userName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_task;
    }

    @Override
    protected void initView(View view) {
        ll_no_start=view.findViewById(R.id.ll_no_start);
        tv_no_start=view.findViewById(R.id.tv_no_start);
        ll_going=view.findViewById(R.id.ll_going);
        tv_going=view.findViewById(R.id.tv_going);
        ll_finish=view.findViewById(R.id.ll_finish);
        tv_finish=view.findViewById(R.id.tv_finish);
        layout_empty=view.findViewById(R.id.layout_empty);
        recycleView=view.findViewById(R.id.recycleView);

        //刷新相关
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));//设置 Header
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));//设置 Footer

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 in replace mode and passes false so that no
                // loading dialog is shown over the refresh header.
                isxia=true;
                nuber=1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia=false;
                // The page is advanced before the request; isxia false makes getList append the
                // results rather than clear the list.
                nuber++;
                requestGetList(false);
            }
        });
        // Registered here and unregistered in onDestroy so that onSaleOrderActionEvent receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("拜访任务");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext= this;
        mList=new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        visitTaskAdapter=new VisitTaskAdapter(this,mList,R.layout.item_visit_task);
        recycleView.setAdapter(visitTaskAdapter);
        // The first load uses the loading dialog, which also forces page 1 and replace mode.
        requestGetList(true);

    }

    /**
     * With isshow true, the request also resets to page 1 in replace mode, so tab switches, filter
     * changes and EventBus reloads always start afresh. With false, it keeps the nuber and isxia
     * set by the refresh or load-more listener. The page is sent as text (nuber 3 becomes "3")
     * with a fixed page size of "20".
     */
    private void requestGetList(boolean isshow) {
        if (isshow) {
            showLoadingDialog();
            isxia=true;
            nuber=1;
        }
        RequesBean  requesBean = new RequesBean();
        requesBean.setContactName(contactName);
        requesBean.setContactTel(contactTel);
        requesBean.setShopName(shopName);
        requesBean.setUserName(userName);
        requesBean.setState(state);
        requesBean.setBeginDate(dateBegin);
        requesBean.setEndDate(dateEnd);
        requesBean.setPage("" + nuber);
        requesBean.setSize("20");
        mPresenter.getList(requesBean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomQueryVisitTaskDialog =new BottomQueryVisitTaskDialog(mContext, new BottomQueryVisitTaskDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBeginStr, String dateEndStr, String contactTelStr, String shopNameStr, String contactNameStr, String userNameStr) {
                        // The search icon turns red when any of the six filter values is set, and
                        // returns to normal when all of them are empty.
                        if (TextUtils.isEmpty(dateBeginStr)&& TextUtils.isEmpty(dateEndStr)
                        &&TextUtils.isEmpty(contactTelStr)&&TextUtils.isEmpty(shopNameStr)
                        &&"".equals(contactNameStr)&&"".equals(userNameStr)){
                            updateSearchBtn(false);

                        }else {
                            updateSearchBtn(true);

                        }

                        dateBegin=dateBeginStr;
                        dateEnd=dateEndStr;
                        contactName=contactNameStr;
                        userName=userNameStr;
                        shopName=shopNameStr;
                        contactTel=contactTelStr;
                        // The old rows are removed at once so that results from the previous
                        // filter are not shown while the new request is pending.
                        mList.clear();
                        nuber=1;
                        visitTaskAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // The dialog is filled with the current filter values so that it reopens showing
                // the last search.
                bottomQueryVisitTaskDialog.setData(dateBegin,dateEnd,contactName,contactTel,shopName,userName);

                bottomQueryVisitTaskDialog.show();
            }
        });
        tv_no_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_no_start.setBackgroundResource(R.drawable.bg_round_blue_30);
                tv_no_start.setTextColor(Color.parseColor("#FFFFFF"));

                ll_going.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_going.setTextColor(Color.parseColor("#000000"));

                ll_finish.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_finish.setTextColor(Color.parseColor("#000000"));
                // Each tab highlights itself in blue with white text, resets the other two to gray
                // with black text, sets its state code and reloads from page 1.
                state="1";
                requestGetList(true);

            }
        });
        tv_going.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_no_start.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_no_start.setTextColor(Color.parseColor("#000000"));

                ll_going.setBackgroundResource(R.drawable.bg_round_blue_30);
                tv_going.setTextColor(Color.parseColor("#FFFFFF"));

                ll_finish.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_finish.setTextColor(Color.parseColor("#000000"));
                state="2";
                requestGetList(true);

            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_no_start.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_no_start.setTextColor(Color.parseColor("#000000"));

                ll_going.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_going.setTextColor(Color.parseColor("#000000"));

                ll_finish.setBackgroundResource(R.drawable.bg_round_blue_30);
                tv_finish.setTextColor(Color.parseColor("#FFFFFF"));
                state="3";
                requestGetList(true);

            }
        });
        visitTaskAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                Intent intent=new Intent(VisitTaskActivity.this,VisitTaskDetailActivity.class);
                // The index refers to mList, which is the list the adapter displays; the detail
                // screen receives the task id and the current tab state.
                intent.putExtra("id",mList.get(index).getTaskId());
                intent.putExtra("state",state);
                startActivity(intent);
            }
        });
    }

    /**
     * A red search icon marks an active filter, and the plain icon marks no filter.
     */
    public void updateSearchBtn(boolean isShowIcon) {
        if (isShowIcon) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }
    @Override
    public void showTips(String message) {
        super.showTips(message);
        // Only a failed load-more is rolled back. For example, if page 2 fails, nuber returns to
        // 1, so the next load-more asks for page 2 again; refresh failures leave nuber at 1.
        if (!isxia && nuber > 1) {
            nuber--;
        }
        clearRefreshUi();
    }
    @Override
    public void showEmpty() {
        // The empty view replaces the whole refresh layout; getList switches back once mList holds
        // items.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }
    private void clearRefreshUi() {
        // Stops the animation that matches the kind of request that just finished, so a refresh or
        // a load-more never keeps spinning.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(VisitTaskDetailBean visitTaskDetailBean) {
        // Any posted VisitTaskDetailBean reloads the current tab from page 1 on the main thread,
        // keeping the current filters.
        nuber = 1;
        isxia = true;
        requestGetList(true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getList(VisitTaskBean data) {
        // The refresh or load-more animation is ended first, whether or not the response contains
        // rows.
        clearRefreshUi();
        // In replace mode the old rows are dropped so that page 1 takes their place; in append
        // mode the new page is added after them.
        if (isxia)
            mList.clear();

        // The not-started and in-progress tab labels take their counts from the response's wait
        // and visit values; the finished label is not changed here.
        tv_no_start.setText("未开始（"+data.getWait()+"）");
        tv_going.setText("进行中（"+data.getVisit()+"）");

        List<VisitTaskBean.DataBean> list=data.getData();
        // A null page leaves mList and the no-more-data state as they were.
        if (list!=null){
            // A page of fewer than 10 rows stops further load-more. For example, 7 rows disable
            // the footer, while 15 rows keep it active.
            if (list.size()<10){
                mSwipeLayout.setNoMoreData(true);
            }else {
                mSwipeLayout.setNoMoreData(false);

            }
            mList.addAll(list);
        }
        // Emptiness is judged on all accumulated rows, not on this page alone, so an empty later
        // page still leaves earlier rows visible.
        if (mList.size()==0){
            showEmpty();
        }else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        visitTaskAdapter.notifyDataSetChanged();
        
    }

    /**
     * The remaining contract callbacks are not used by this list screen and are left empty.
     */
    @Override
    public void createNewSuccess() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> data) {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void getDetail(VisitTaskDetailBean data) {

    }
}
