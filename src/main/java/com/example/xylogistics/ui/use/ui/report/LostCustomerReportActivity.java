/*
 * Shows a paged list of lost customers with pull-to-refresh, load-more and a bottom filter dialog.
 * initView wires the refresh layout, initData builds the list and asks for page 1, and initEvent
 * opens the filter dialog, whose confirmation stores four filter strings and reloads from page 1.
 * Every request goes through requestGetList, which sends the filters, the current page number and
 * a page size of 20 to the presenter. saleList then stops the matching refresh or load-more
 * animation, replaces or appends rows depending on isxia, and switches between the list and the
 * empty view.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomLostCustomerReportDialog;
import com.example.xylogistics.ui.use.adpter.LostCustomerReportAdapter;
import com.example.xylogistics.ui.use.bean.LostCustomerBean;
import com.example.xylogistics.ui.use.contract.LostCustomerReportContract;
import com.example.xylogistics.ui.use.presenter.LostCustomerReportPresenter;
import com.example.xylogistics.util.DateUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//流失客户
public class LostCustomerReportActivity extends BaseTActivity<LostCustomerReportPresenter> implements LostCustomerReportContract.View {
    private Context mContext;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;

    /**
     * Page number sent as a string with each request. It is reset to 1 on refresh or a new filter
     * and incremented on load-more, so after two load-mores it is 3.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a refresh or a new search, so the results replace mList and
     * the header is finished. False for load-more, so the results are appended and the footer is
     * finished.
     */
    private boolean isxia = true;

    private LostCustomerReportAdapter lostCustomerReportAdapter;
    /**
     * Backing list given to the adapter. It is changed in place and then notifyDataSetChanged is
     * called; the field is never reassigned.
     */
    private List<LostCustomerBean.DataBean> mList = new ArrayList<>();
    private SmartRefreshLayout mSwipeLayout;
    private BottomLostCustomerReportDialog bottomLostCustomerReportDialog;
    /**
     * Filter values from the dialog. They start null and are sent to the presenter as they are.
     * They are also passed back into the dialog so it reopens with the last choice.
     */
    private String ruleValue, name, clientName, clientphone;
    private TextView tv_last_update_time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lost_customer_report;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        mSwipeLayout = (SmartRefreshLayout) (findViewById(R.id.swipe_container));
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(LostCustomerReportActivity.this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(LostCustomerReportActivity.this));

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
    }

    /**
     * isShow is true only for the first load and for dialog searches. Pull gestures pass false
     * because the refresh layout shows its own header or footer.
     */
    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        mPresenter.lostCustomerList(ruleValue, name, clientName, clientphone, nuber + "", "20");
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(LostCustomerReportActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("流失客户");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        //列表
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        lostCustomerReportAdapter = new LostCustomerReportAdapter(LostCustomerReportActivity.this, mList, R.layout.item_lost_customer_report);
        recycleView.setAdapter(lostCustomerReportAdapter);

        // A failure while formatting the date is only printed, so the list request below still
        // runs.
        try {
            tv_last_update_time.setText("数据更新至："+ DateUtil.getCurrentYMD());
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestGetList(true);
    }

    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Its sure callback copies the four values into
                // the fields, resets to page 1 and reloads with the loading dialog shown.
                bottomLostCustomerReportDialog = new BottomLostCustomerReportDialog(LostCustomerReportActivity.this.mContext, new BottomLostCustomerReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String ruleV, String n, String clientN, String clientP) {
                        ruleValue = ruleV;
                        name = n;
                        clientName = clientN;
                        clientphone = clientP;
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                bottomLostCustomerReportDialog.setData(ruleValue, name, clientName, clientphone);
                bottomLostCustomerReportDialog.show();
            }
        });
    }


    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }


    /**
     * Chooses which animation to stop from isxia, so it must be read before saleList changes
     * anything and after the request kind was set by the listener or dialog.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void saleList(List<LostCustomerBean.DataBean> dataBeans) {
        clearRefreshUi();
        // On a refresh the old rows are cleared before adding, so page 1 replaces the list. On
        // load-more they stay and the new page is appended.
        if (isxia) {
            mList.clear();
        }
        //更新列表
        if (dataBeans != null) {
            // Fewer than 20 rows is taken as the last page. For example, 12 rows turns load-more
            // off, while exactly 20 keeps it on for another page.
            if (dataBeans.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeans);
            lostCustomerReportAdapter.notifyDataSetChanged();
        }
        // Checked on the whole list, not the new page. An empty load-more page keeps existing rows
        // visible, while a null or empty page after a refresh leaves mList empty and shows the
        // empty view.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }
}
