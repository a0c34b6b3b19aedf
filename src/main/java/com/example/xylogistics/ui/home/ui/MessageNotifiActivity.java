/*
 * Shows a notification screen whose list holds a single summary row built from the first page of
 * notices; tapping that row opens SystemNotifiActivity. The page number nuber and the flag isxia
 * are shared by the pull gestures, onResume and the "mark all read" reply, and they decide which
 * page is requested and whether a response rebuilds the row or is ignored. Every reload passes
 * through requestGetList to the presenter, which answers through getNoticeList or showTips.
 * Because onResume always reloads from page 1, the row is rebuilt each time the user comes back
 * from the detail screen.
 */
package com.example.xylogistics.ui.home.ui;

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
import com.example.xylogistics.ui.home.adapter.MessageNotifyAdapter;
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
import java.util.List;

/**
 * 消息通知
 */
public class MessageNotifiActivity extends BaseTActivity<MessagelPresenter> implements MessageContract.View {
    /**
     * Holds the same mList reference, so mutating mList and calling notifyDataSetChanged is how
     * the screen updates.
     */
    private MessageNotifyAdapter adapter;
    private Context mContext;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page number sent to the presenter as a string; set to 1 on refresh, resume and
     * mark-all-read, and incremented on load-more.
     */
    private int nuber = 1;
    /**
     * True means the next response rebuilds the row and ends the refresh header; false means it
     * came from load-more and ends the footer.
     */
    private boolean isxia = true;
    /**
     * Holds at most one row: a refresh clears it before adding one, and load-more returns early
     * while a row exists.
     */
    private List<DataBean> mList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        mContext = this;
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);


        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 without the loading dialog, since the header
                // already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nuber is incremented before the request, so page 2 is asked for first; the reply
                // only updates the no-more-data state while the summary row exists.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the summary row reflects reads done on the system notice
        // screen; the list is rebuilt from page 1.
        isxia = true;
        nuber = 1;
        requestGetList(true);
    }

    private void requestGetList(boolean fromOnresume) {
        if (fromOnresume) {
            // Only the resume path shows the dialog; gesture-driven loads rely on the refresh
            // indicators.
            showLoadingDialog();
        }
        // Page size "20" matches the size < 20 checks in getNoticeList that switch load-more off.
        mPresenter.getNoticeList(nuber + "", "20");
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("消息通知");
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("全部已读");
        tv_right_title_text.setTextColor(Color.parseColor("#545454"));
        adapter = new MessageNotifyAdapter(this, mList, R.layout.item_message_notify);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the same screen; the clicked position is not used.
                Intent intent = new Intent(mContext, SystemNotifiActivity.class);
                startActivity(intent);
            }
        });

        tv_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply comes back through updateNoticeIsRead, which reloads page 1 so the
                // summary row shows the new state.
                showLoadingDialog();
                mPresenter.updateNoticeIsRead("", "1");
            }
        });
    }

    @Override
    public void showTips(String message) {
        super.showTips(message);
        // Also stops the refresh or load-more indicator, so a failed request does not leave it
        // spinning.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // Hides the whole refresh layout rather than just the list.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notifi;
    }


    private void clearRefreshUi() {
        // Finishes whichever indicator the last gesture started, as recorded in isxia.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getNoticeList(List<DataBean> list, int lastTotal) {
        // Runs first so the indicator stops even when the load-more branch returns early.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        } else if (!mList.isEmpty()) {
            // Load-more keeps the existing summary row built from page 1.
            if (list != null) {
                // For example, a load-more page of 20 items keeps load-more enabled, while 7 items
                // marks no more data.
                mSwipeLayout.setNoMoreData(list.size() < 20);
            }
            return;
        }
        // The summary row is built locally with a fixed title instead of coming from the server
        // list.
        DataBean dataBean = new DataBean();
        dataBean.setTitle("系统公告");
        if (list != null) {
            if (list.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            // With unread notices, the row shows the first item's date and its title as content,
            // and lastTotal as its count.
            if (lastTotal > 0) {
                DataBean dataBean2 = list.get(0);
                dataBean2.setTotal(list.size());
                dataBean.setDate(dataBean2.getDate());
                dataBean.setContent(dataBean2.getTitle());
                dataBean.setTotal(lastTotal);
                mList.add(dataBean);
            } else {
                // No unread notices: placeholder content, an empty date and a count of 0.
                dataBean.setContent("暂无新的消息");
                dataBean.setDate("");
                dataBean.setTotal(0);
                mList.add(dataBean);
            }
        } else {
            // A null list gives the same placeholder but leaves the total and the no-more-data
            // state unchanged.
            dataBean.setContent("暂无新的消息");
            dataBean.setDate("");
            mList.add(dataBean);
        }
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateNoticeIsRead() {
        // Reloads page 1 after mark-all-read; no new dialog is shown because the click handler
        // already opened one.
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }
}
