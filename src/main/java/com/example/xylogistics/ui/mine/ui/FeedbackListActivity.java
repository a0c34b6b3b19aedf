/*
 * Shows the user's feedback entries in a paged list with pull-to-refresh and load-more, and opens
 * a detail screen for a tapped entry. initData builds the adapter over mList and makes the first
 * request with a loading dialog; the refresh and load-more listeners set nuber and isxia, then
 * request again without one. Each request asks the presenter for page nuber with a page size of
 * 20. The result comes back through getUserFeedBackList, which stops the matching indicator,
 * replaces or extends mList, and switches between the list and the empty layout. The other
 * contract callbacks are empty here.
 */
package com.example.xylogistics.ui.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.mine.adapter.FeedbookAdapter;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;
import com.example.xylogistics.ui.mine.bean.FeedbackSuccessBean;
import com.example.xylogistics.ui.mine.contract.FeedbookContract;
import com.example.xylogistics.ui.mine.presenter.FeedbookPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈列表
 */
public class FeedbackListActivity extends BaseTActivity<FeedbookPresenter> implements FeedbookContract.View {


    /**
     * Backing list shared with the adapter; it is changed in place so the adapter sees each change
     * after notifyDataSetChanged, and item clicks index into it.
     */
    private List<FeedbackListBean.DataBean> mList = new ArrayList<>();

    private RecyclerView recyclerView;
    private LinearLayout layout_empty;
    private FeedbookAdapter adapter;
    private Context mContext;

    private SmartRefreshLayout mSwipeLayout;


    /**
     * Page number sent with each request, starting at 1; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int nuber = 1;
    /**
     * True after the first load or a refresh, false after a load-more; clearRefreshUi uses it to
     * pick which indicator to stop.
     */
    private boolean isxia = true;
    private Get2Api server;



    @Override
    protected int getLayoutId() {
        return  R.layout.activity_feedback_list;
    }

    @Override
    protected void initView(View view) {
        recyclerView=findViewById(R.id.recycleView);
        layout_empty=findViewById(R.id.layout_empty);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(FeedbackListActivity.this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(FeedbackListActivity.this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getUserFeedBackList clear mList before adding the new
                // rows instead of appending them.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetList(false);
            }
        });
        // Load-more bumps the page first, and the request sends it.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });



    }

    @Override
    protected void initData() {
        setStatusBarColor(FeedbackListActivity.this, Color.parseColor("#FFFFFF"));
        mContext=FeedbackListActivity.this;
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("意见反馈");
        mList.clear();
        adapter = new FeedbookAdapter(FeedbackListActivity.this,mList,R.layout.item_feedbook_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(FeedbackListActivity.this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent= new Intent(mContext, FeedbackDetailActivity.class);
                // pos indexes mList directly, since it holds the same items the adapter draws.
                intent.putExtra("feedbackId",mList.get(pos).getId());
                startActivity(intent);
            }
        });

        // On the first load nuber is 1 and isxia is true, so the result replaces the list and
        // finishes the refresh state.
        requestGetList(true);
    }

    private void requestGetList(boolean isShowDialog) {
        if (isShowDialog) {
            showLoadingDialog();
        }
        // Page and size go as strings; the size 20 pairs with the threshold in getUserFeedBackList
        // that decides whether more pages may exist.
        mPresenter.getUserFeedBackList(nuber + "", "20");
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void putNewReplyMesaage() {

    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean tempImageBean) {

    }

    @Override
    public void getUserFeedBackList(List<FeedbackListBean.DataBean> result) {
        // Stops the refresh or load-more animation before the list is touched.
        clearRefreshUi();
        // Page 1 discards earlier rows, so a refresh shows only fresh data; later pages are
        // appended.
        if (nuber == 1) {
            mList.clear();
            adapter.notifyDataSetChanged();
        }
        if (null != result && result.size() > 0) {
            mList.addAll(result);
            adapter.notifyDataSetChanged();

            if (null != result || result.size() > 0) {
                // A full page of 20 rows means another page may exist, so load-more stays enabled;
                // a shorter page, e.g. 7 rows, marks the end and the footer shows no more data.
                if(null != result && result.size() >= 20){
                    mSwipeLayout.setNoMoreData(false);//恢复上拉状态
                }else{
                    mSwipeLayout.setNoMoreData(true);
                }

            }
        }
        // Visibility depends on the whole list rather than the last page, so an empty later page
        // keeps existing rows on screen, while an empty first page shows the empty layout.
        if(null != mList && mList.size() > 0){//有数据
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        }else{
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserFeedBackDetail(FeedBackDetailBean result) {

    }

    @Override
    public void create_supplier_feedback(FeedbackSuccessBean result) {

    }
}
