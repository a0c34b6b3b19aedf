/*
 * Shows the full notice list, reversing each fetched page before appending it and then scrolling
 * to the last row. Loading starts once, in initView, rather than on every resume. Each request
 * also asks the presenter to mark notices as read; the empty updateNoticeIsRead callback means
 * that reply changes nothing on this screen. nuber and isxia play the same roles as in the summary
 * screen: the page to request, and whether a response replaces or appends.
 */
package com.example.xylogistics.ui.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.home.adapter.SystemNotifyAdapter;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean.DataBean;
import com.example.xylogistics.ui.home.contract.MessageContract;
import com.example.xylogistics.ui.home.presenter.MessagelPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 系统通知
 */
public class SystemNotifiActivity extends BaseTActivity<MessagelPresenter> implements MessageContract.View {
    private SystemNotifyAdapter adapter;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Shared with the adapter; refresh clears it and load-more appends to it.
     */
    private List<DataBean> mList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);


        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });

        // The initial load shows the loading dialog; later loads come from the pull gestures.
        requestGetList(true);
    }

    /**
     * Field initializers, so both already hold their start values when initView runs.
     */
    private int nuber = 1;
    private boolean isxia = true;

    private void requestGetList(boolean fromOnresume) {
        if (fromOnresume) {
            showLoadingDialog();
        }
        // Requests up to "10000" items per page, while getNoticeList compares against 20; for
        // example, a 25-item reply leaves load-more enabled, and pulling up then asks for page 2.
        mPresenter.getNoticeList(nuber + "", "10000");
        // Marks notices read on every load, so the summary screen shows updated counts when it
        // resumes.
        mPresenter.updateNoticeIsRead("", "1");
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("消息通知");
        adapter = new SystemNotifyAdapter(this, mList, R.layout.item_system_notify);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

    }

    @Override
    public void showTips(String message) {
        super.showTips(message);
        clearRefreshUi();
    }


    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        // Hides only the recycler view; the refresh layout stays visible.
        recycleView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notifiy;
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getNoticeList(List<DataBean> list, int lastTotal) {

        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (list != null) {
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            // Reverses the received list in place before appending it, so a page [a, b, c] is
            // added as c, b, a.
            Collections.reverse(list);
            mList.addAll(list);
        } else {
            // A null reply turns off load-more and keeps the rows already shown.
            mSwipeLayout.setNoMoreData(true);
        }
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
        // The scroll runs on the application's main handler after 200 ms, and the last index is
        // read from mList.size() - 1 when it runs.
        if (mList.size() > 0)
            BaseApplication.mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recycleView.scrollToPosition(mList.size() - 1);
                }
            }, 200);
    }

    @Override
    public void updateNoticeIsRead() {

    }
}
