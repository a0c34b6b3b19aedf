/*
 * Lists stock records page by page, twenty per page, with three ways to narrow the query: a bottom
 * dialog for barcode, product name and floor; a typed keyword search that fires one second after
 * the last keystroke; and a barcode returned for request code 1002. Each path sets the paging
 * flags and calls requestGetList, which sends the current page and filters to the presenter. The
 * reply arrives in quantList, which replaces or appends rows depending on isxia and decides
 * whether load-more stays available. Tapping a row passes that row, serialized to JSON, to the
 * detail screen.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomInventoryReportDialog;
import com.example.xylogistics.ui.use.adpter.InventoryReportAdapter;
import com.example.xylogistics.ui.use.bean.InventoryReportBean;
import com.example.xylogistics.ui.use.bean.InventoryReportDetailBean;
import com.example.xylogistics.ui.use.contract.InventoryReportContract;
import com.example.xylogistics.ui.use.presenter.InventoryReportPresenter;
import com.example.xylogistics.util.DateUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the two contract callbacks, only quantList does work here; quantInfo is left empty.
 */
public class InventoryReportActivity extends BaseTActivity<InventoryReportPresenter> implements InventoryReportContract.View {
    private RecyclerView recycleView;
    private Context mContext;
    private InventoryReportAdapter inventoryReportAdapter;
    private TextView tv_last_update_time;
    private List<InventoryReportBean.DataBean> mList;
    private LinearLayout layout_empty;
    /**
     * The 1-based page number sent with every request. It is set to 1 on refresh, keyword change,
     * filter and scan result, and raised by one on load-more.
     */
    private int nuber = 1;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * True when the reply should replace the list and end the refresh header. False when it should
     * append and end the load-more footer.
     */
    private boolean isxia = true;
    private RelativeLayout rl_search, rl_cancel;
    private LinearLayout ll_search_layout;
    private EditText et_seek;
    private String keywords = "";
    /**
     * Message code used for the debounced keyword search.
     */
    private final static int EDIT_KEYWORD_CODE = 101;
    /**
     * Created along with the activity. It queues delayed search messages on the looper of the
     * thread that builds the activity.
     */
    private MyHandler mHandler = new MyHandler(this);
    private BottomInventoryReportDialog bottomInventoryReportDialog;
    /**
     * Dialog filter values. The sure callback turns an all-empty choice back into "" for all three
     * fields.
     */
    private String barcode = "";
    private String productName = "";
    private String floor = "";

    /**
     * The class is static and holds only a weak reference, so a pending delayed message does not
     * keep a finished activity reachable. Messages that arrive after the activity is collected are
     * dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<InventoryReportActivity> mActivityReference;

        MyHandler(InventoryReportActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final InventoryReportActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Only EDIT_KEYWORD_CODE is handled. The debounced search reruns the query without the loading
     * dialog, and the flags set in afterTextChanged make its reply replace the list.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case EDIT_KEYWORD_CODE:
                requestGetList(false);
                break;
        }
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = (TextView) view.findViewById(R.id.tv_last_update_time);
        rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
        ll_search_layout = (LinearLayout) view.findViewById(R.id.ll_search_layout);
        et_seek = (EditText) view.findViewById(R.id.et_seek);
        rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_clear);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1 and keeps the current filters and keyword.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. For example, after two pages nuber becomes 3,
                // and quantList appends that page's rows.
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
    }


    private void requestGetList(boolean show) {
        if (show) {
            showLoadingDialog();
        }
        // Pages are 1-based with a fixed size of 20; quantList below relies on the same 20 to tell
        // whether more pages exist. Typed search keywords stand in for the filter's product name.
        mPresenter.quantList(nuber + "", "20",floor,TextUtils.isEmpty(keywords) ? productName : keywords,barcode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_report;
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("库存明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        inventoryReportAdapter = new InventoryReportAdapter(this, mList, R.layout.item_inventory_report);
        recycleView.setAdapter(inventoryReportAdapter);
        try {
            // The label shows the device's current date when the screen opens, not a time from the
            // server. If formatting fails, the error is only logged and the label keeps its layout
            // text.
            tv_last_update_time.setText("数据更新至：" + DateUtil.getCurrentYMD());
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
            public void onClick(View v) {
                // Ignores taps while the dialog is already showing, so two dialogs cannot stack.
                if (bottomInventoryReportDialog != null && bottomInventoryReportDialog.isShowing()) {
                    return;
                }
                bottomInventoryReportDialog = new BottomInventoryReportDialog(mContext, new BottomInventoryReportDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String barcodes, String productNames, String floors) {
                        barcode = barcodes;
                        productName = productNames;
                        floor = floors;
                        // TextUtils.isEmpty is also true for null, so the reset to "" turns null
                        // values from the dialog into empty strings before they are sent. The icon
                        // turns red when any field is set.
                        if (TextUtils.isEmpty(barcodes) && TextUtils.isEmpty(productNames) && TextUtils.isEmpty(floors)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                            barcode = "";
                            productName = "";
                            floor = "";
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        isxia = true;
                        nuber = 1;
                        mList.clear();
                        inventoryReportAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the current filter values.
                bottomInventoryReportDialog.setData(productName, barcode, floor);
                bottomInventoryReportDialog.show();
            }
        });
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search_layout.setVisibility(View.VISIBLE);
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the field held text, setText("") also fires afterTextChanged. That queues a
                // debounced request with an empty keyword, so the list without the keyword reloads
                // about a second after cancel.
                keywords = "";
                et_seek.setText("");
                ll_search_layout.setVisibility(View.GONE);
                hideSoftInputWindow();
            }
        });
        et_seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke cancels the pending search and schedules a new one 1000 ms later.
                // Typing "abc" quickly therefore sends one request, for "abc", about a second
                // after the last key. Paging is reset now so that reply replaces the list.
                isxia = true;
                nuber = 1;
                keywords = editable.toString();
                if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
                    mHandler.removeMessages(EDIT_KEYWORD_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_KEYWORD_CODE, 1000);
            }
        });
        inventoryReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The whole row goes to the detail screen as JSON under "jsonData", produced by
                // the application's shared Gson.
                Intent intent = new Intent(mContext, InventoryReportDetailActivity.class);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(mList.get(position)));
                startActivity(intent);
            }
        });
    }

    @Override
    public void quantList(List<InventoryReportBean.DataBean> dataBeanList) {
        // Stops the spinner for the request that produced this reply. It then replaces the rows on
        // refresh or appends them on load-more.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (dataBeanList != null) {
            // A page shorter than 20 rows is treated as the last one. For example, 20 rows keep
            // load-more on, and a following page of 7 turns it off. A null reply leaves the
            // no-more flag as it was.
            if (dataBeanList.size() < 20) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeanList);
        }
        inventoryReportAdapter.notifyDataSetChanged();
        // The empty check uses the combined list, so a load-more with no rows keeps the existing
        // rows visible.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void quantInfo(List<InventoryReportDetailBean.DataBean> dataBean) {

    }

    @Override
    public void showEmpty() {
        // Hides the whole refresh layout, so pull gestures are unavailable while the list is
        // empty. Only a later reply with rows, after a keyword or filter change, shows it again.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so it cannot fire after the activity is destroyed.
        if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
            mHandler.removeMessages(EDIT_KEYWORD_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful 1002 result supplies a barcode under "result". It replaces the barcode
        // filter, turns the icon red and reloads from page 1, while the other filters and the
        // keyword stay as they were.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                iv_image.setImageResource(R.drawable.icon_search_title_red);
                barcode = result;
                isxia = true;
                nuber = 1;
                mList.clear();
                inventoryReportAdapter.notifyDataSetChanged();
                requestGetList(true);
            }
        }
    }
}
