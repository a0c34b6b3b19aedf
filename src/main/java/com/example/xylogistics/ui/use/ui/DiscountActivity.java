/*
 * Shows a paged list of limited-time discount promotions, filtered by four status tabs and by
 * optional product and shop names entered in a bottom search dialog. Every load goes through
 * requestGetList, which sends the current tab, the search names, the page number and a page size
 * of 10 to the presenter, and the presenter answers through getList or getListError. The fields
 * type, nuber, isxia and loadingMore hold paging state shared by the refresh callbacks, the tab
 * clicks, the search dialog and the responses, so each caller sets them before it requests. A
 * DiscountActivonEvent from the EventBus reloads the first page, and tapping a row opens
 * DiscountDetailActivity with that row as JSON.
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
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomSearchDiscounttDialog;
import com.example.xylogistics.ui.use.adpter.DiscountAdapter;
import com.example.xylogistics.ui.use.bean.DiscountActivonEvent;
import com.example.xylogistics.ui.use.bean.DiscountDetailBean;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;
import com.example.xylogistics.ui.use.bean.DiscountProductBean;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;
import com.example.xylogistics.ui.use.contract.DiscountContract;
import com.example.xylogistics.ui.use.presenter.DiscountPresenter;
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

public class DiscountActivity extends BaseTActivity<DiscountPresenter> implements DiscountContract.View, View.OnClickListener{
    private Context context;
    private TextView tv_all;
    private TextView tv_wait_start;
    private TextView tv_going;
    private TextView tv_finish;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout ;
    private DiscountAdapter adapter;
    /**
     * Selected tab and the status value sent to the server: 0 for the all tab, and 1 to 3 for the
     * other tabs, matching the status note in requestGetList.
     */
    private int type=0;
    /**
     * Page number, starting at 1; pull-down, tab change, search and the event reset it to 1,
     * load-more increments it, and getListError takes back a failed increment.
     */
    private int nuber=1;
    /**
     * True when the pending response replaces the list as a first page, false when it is appended
     * after a load-more; it also picks which animation clearRefreshUi ends.
     */
    private boolean isxia=true;
    /**
     * Set only while a pull-up load is in flight, so dropLoadMore knows whether a footer animation
     * still has to be ended.
     */
    private boolean loadingMore=false;
    private BottomSearchDiscounttDialog discounttDialog;
    /**
     * Search filters kept across dialog openings; empty strings mean no filter and are sent as
     * they are.
     */
    private String productName="";
    private String shopName="";
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place, so the adapter
     * always sees the same list.
     */
    private List<DiscountInfoBean> mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    protected void initView(View view) {
        tv_all=(TextView) findViewById(R.id.tv_all);
        tv_wait_start=(TextView)findViewById(R.id.tv_wait_start);
        tv_going=(TextView)findViewById(R.id.tv_going);
        tv_finish=(TextView)findViewById(R.id.tv_finish);
        layout_empty=(LinearLayout)view.findViewById(R.id.layout_empty);
        recycleView=(RecyclerView)view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout)findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always restarts from page 1 and replaces the rows; no loading dialog,
                // since the header already shows progress.
                isxia=true;
                nuber=1;
                //下啦刷新
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up asks for the next page: after page 2 has loaded, nuber becomes 3, and if
                // that request fails getListError puts it back to 2.
                isxia=false;
                loadingMore=true;
                nuber++;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        context=this;
        tv_title.setText("限时折扣");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        // The list must exist before the adapter is built, since the adapter is given this list;
        // the first load shows a loading dialog.
        mDataList=new ArrayList<>();
        adapter=new DiscountAdapter(this,mDataList,R.layout.item_discount_list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tv_all.setOnClickListener(this);
        tv_wait_start.setOnClickListener(this);
        tv_going.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while a search dialog is open are ignored, so only one dialog shows at a
                // time.
                if (discounttDialog != null && discounttDialog.isShowing()) return;
                discounttDialog = new BottomSearchDiscounttDialog(context, new BottomSearchDiscounttDialog.OnDialogClickListener() {

                    @Override
                    public void sure(String inputProductName,String inputShopName) {
                        productName=inputProductName;
                        shopName=inputShopName;
                        // The red icon marks that at least one filter is non-empty.
                        if(TextUtils.isEmpty(productName)&&TextUtils.isEmpty(shopName)){
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        }else{
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        // A new search starts over at page 1 and replaces the current rows.
                        isxia=true;
                        nuber=1;
                        requestGetList(true);
                    }
                });
                // The dialog is prefilled with the filters already in use.
                discounttDialog.setProductName(productName);
                discounttDialog.setShopName(shopName);
                discounttDialog.show();

            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view,final int position) {
                Intent intent=new Intent(DiscountActivity.this, DiscountDetailActivity.class);
                // The row goes to DiscountDetailActivity as JSON under jsonData, from which that
                // screen reads the promotion id.
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(mDataList.get(position)));
                startActivity(intent);
            }
        });
    }

    /**
     * isTask true shows a blocking loading dialog (first load, tab change, search); refresh,
     * load-more and the event pass false because the refresh layout animates instead. The page
     * size of 10 is the same number getList compares against to decide whether more pages exist.
     */
    private void requestGetList(boolean isTask){
        if(isTask){
            showLoadingDialog();
        }
//        1-未开始 2-进行中 3-已结束
        mPresenter.getList(type+"",productName,shopName, (nuber + "") ,"10");
    }

    /**
     * Each tab branch returns early when its tab is already selected, so repeated taps send
     * nothing; otherwise it ends any pending pull-up, resets to page 1, highlights the tab,
     * empties the list so rows of the previous status are not shown while waiting, and reloads
     * with a loading dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_all:
                if(type==0){
                    return;
                }
                dropLoadMore();
                isxia=true;
                nuber=1;
                type=0;
                updateTab(0);
                mDataList.clear();
                adapter.notifyDataSetChanged();
                requestGetList(true);
                break;
            case R.id.tv_wait_start:
                if(type==1){
                    return;
                }
                dropLoadMore();
                isxia=true;
                nuber=1;
                type=1;
                updateTab(1);
                mDataList.clear();
                adapter.notifyDataSetChanged();
                requestGetList(true);
                break;
            case R.id.tv_going:
                if(type==2){
                    return;
                }
                dropLoadMore();
                isxia=true;
                nuber=1;
                type=2;
                updateTab(2);
                mDataList.clear();
                adapter.notifyDataSetChanged();
                requestGetList(true);
                break;
            case R.id.tv_finish:
                if(type==3){
                    return;
                }
                dropLoadMore();
                isxia=true;
                nuber=1;
                type=3;
                updateTab(3);
                mDataList.clear();
                adapter.notifyDataSetChanged();
                requestGetList(true);
                break;
        }
    }
    /**
     * Gives tab n white text on the blue background and the other three black text on white;
     * values outside 0 to 3 change nothing.
     */
    private void updateTab(int n){
        switch (n){
            case 0:
                tv_all.setTextColor(Color.parseColor("#ffffff"));
                tv_wait_start.setTextColor(Color.parseColor("#000000"));
                tv_going.setTextColor(Color.parseColor("#000000"));
                tv_finish.setTextColor(Color.parseColor("#000000"));
                tv_all.setBackgroundResource(R.drawable.bg_round_blue_26);
                tv_wait_start.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_going.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_finish.setBackgroundResource(R.drawable.bg_round_white_30);
                break;
            case 1:
                tv_all.setTextColor(Color.parseColor("#000000"));
                tv_wait_start.setTextColor(Color.parseColor("#ffffff"));
                tv_going.setTextColor(Color.parseColor("#000000"));
                tv_finish.setTextColor(Color.parseColor("#000000"));
                tv_all.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_wait_start.setBackgroundResource(R.drawable.bg_round_blue_26);
                tv_going.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_finish.setBackgroundResource(R.drawable.bg_round_white_30);
                break;
            case 2:
                tv_all.setTextColor(Color.parseColor("#000000"));
                tv_wait_start.setTextColor(Color.parseColor("#000000"));
                tv_going.setTextColor(Color.parseColor("#ffffff"));
                tv_finish.setTextColor(Color.parseColor("#000000"));
                tv_all.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_wait_start.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_going.setBackgroundResource(R.drawable.bg_round_blue_26);
                tv_finish.setBackgroundResource(R.drawable.bg_round_white_30);
                break;
            case 3:
                tv_all.setTextColor(Color.parseColor("#000000"));
                tv_wait_start.setTextColor(Color.parseColor("#000000"));
                tv_going.setTextColor(Color.parseColor("#000000"));
                tv_finish.setTextColor(Color.parseColor("#ffffff"));
                tv_all.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_wait_start.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_going.setBackgroundResource(R.drawable.bg_round_white_30);
                tv_finish.setBackgroundResource(R.drawable.bg_round_blue_26);
                break;
        }
    }
    /**
     * Ends the matching animation using isxia as the request left it, then clears old rows for a
     * first page. A page shorter than 10 marks no more data, so 7 rows stop further pull-ups while
     * 10 keep them enabled. A null list leaves the no-more-data flag as it was and only updates
     * the empty view.
     */
    @Override
    public void getList(List<DiscountInfoBean> list) {
        loadingMore=false;
        clearRefreshUi();
        if(isxia){
            mDataList.clear();
            adapter.notifyDataSetChanged();
        }
        if(list!=null){
           if(list.size()<10){
                   mSwipeLayout.setNoMoreData(true);
           }else{
                   mSwipeLayout.setNoMoreData(false);
           }
            mDataList.addAll(list);
        }
        // With no rows the empty view replaces the refresh layout, so pull-down is not available
        // while it is hidden.
        if(mDataList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getListError() {
        loadingMore=false;
        clearRefreshUi();
        if(mDataList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // only a failed load-more advanced the page number
        if(!isxia){
            nuber--;
        }
    }

    public void showEmpty(){
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }
    /**
     * Ends a pull-up still in flight when the tab changes. The new tab's request has the same
     * tag, so it cancels the pull-up's request and no response comes for it.
     */
    private void dropLoadMore(){
        if(loadingMore){
            loadingMore=false;
            mSwipeLayout.finishLoadMore(false);
        }
    }
    /**
     * Ends only the animation matching the last request kind, reporting success to the layout in
     * both cases.
     */
    private void clearRefreshUi(){
        if(isxia){
            mSwipeLayout.finishRefresh(true);
        }else{
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void promotionShopDetail(List<DiscountShopBean> bean) {

    }

    @Override
    public void promotionProductDetail(List<DiscountProductBean> bean) {

    }

    @Override
    public void getPromotionDetail(DiscountDetailBean detailBean) {

    }

    @Override
    public void putNewPromotion() {

    }

    @Override
    public void finishPromotion() {

    }
    /**
     * Reloads page 1 without a loading dialog whenever the event is posted, for example by
     * DiscountDetailActivity after ending a promotion; MAIN thread mode lets it touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscountActivonEvent(DiscountActivonEvent event) {
        isxia=true;
        nuber=1;
        requestGetList(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
