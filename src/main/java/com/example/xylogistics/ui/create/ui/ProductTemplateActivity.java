/*
 * Shows a searchable list of product templates fetched through CreateProductPresenter and returns
 * the chosen template's id to the caller. Pull-to-refresh, load-more, the cancel button and a
 * debounced keyword box all set the paging fields and call requestGetList, which passes the
 * current keyword to the presenter. The presenter answers through getTemplateList on success or
 * showTips on failure, and both stop the refresh animation via clearRefreshUi. Keyword input is
 * throttled by posting a delayed message to a Handler that holds the activity weakly, so only the
 * last edit within a second triggers a fetch. Tapping a row asks for confirmation, then finishes
 * with result code 1 and the template id.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.bean.UploadImgBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.PruductTemplateAdapter;
import com.example.xylogistics.ui.create.bean.TemplateBean;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.ui.create.contract.CreateProductContract;
import com.example.xylogistics.ui.create.presenter.CreateProductPresenter;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductTemplateActivity extends BaseTActivity<CreateProductPresenter> implements CreateProductContract.View, View.OnClickListener {


    /**
     * Message code for the delayed keyword search; it is both sent and cancelled under this code,
     * so at most one search is pending at a time.
     */
    private static final int EDIT_KEYWORD_CODE = 101;
    private RelativeLayout rl_search;
    private LinearLayout ll_search_layout;
    private EditText et_seek;
    private RelativeLayout rl_cancel;

    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;

    /**
     * Page counter: reset to 1 on refresh, search and cancel, and raised by one on each load-more.
     */
    private int nuber = 1;
    /**
     * True when the next response should replace the list and end a pull-to-refresh; false when it
     * should be appended and end a load-more.
     */
    private boolean isxia = true;
    /**
     * Current search keyword sent with every list request; an empty value means no filter text.
     */
    private String name = "";

    private Context mContext;
    private PruductTemplateAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<TemplateListBean.DataBean> mList = new ArrayList<>();

    private MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the activity only weakly, so a delayed search message still queued after the activity
     * is collected is dropped instead of keeping it alive.
     */
    private static class MyHandler extends Handler {
        WeakReference<ProductTemplateActivity> mActivityReference;

        MyHandler(ProductTemplateActivity activity) {
            mActivityReference = new WeakReference<ProductTemplateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProductTemplateActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    protected void initView(View view) {

        rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
        ll_search_layout = (LinearLayout) view.findViewById(R.id.ll_search_layout);
        et_seek = (EditText) view.findViewById(R.id.et_seek);
        rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_clear);

        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        //下拉刷新
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));

        // Pull-down starts over from page 1 in replace mode.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        // Load-more advances the page and switches to append mode, so getTemplateList keeps the
        // existing rows.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber = nuber + 1;
                requestGetList(false);
            }
        });

        // Only this first load shows the blocking loading dialog; later reloads rely on the
        // refresh header or show nothing.
        requestGetList(true);

    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(ProductTemplateActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("商品模版");
        adapter = new PruductTemplateAdapter(ProductTemplateActivity.this, mList, R.layout.item_product_template);
        recycleView.setLayoutManager(new LinearLayoutManager(ProductTemplateActivity.this));
        recycleView.setAdapter(adapter);

    }

    /**
     * isDiaog only controls the loading dialog; the request itself always goes to the presenter
     * with the current keyword.
     */
    private void requestGetList(boolean isDiaog) {
        if (isDiaog) {
            showLoadingDialog();
        }
        mPresenter.getTemplateList(name);
    }


    /**
     * Failures also end whichever refresh animation is running; otherwise the header or footer
     * would keep spinning.
     */
    @Override
    public void showTips(String message) {
        super.showTips(message);
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the animation to stop from isxia, so isxia must be set before the request that this
     * result answers.
     */
    private void clearRefreshUi() {
        if (isxia == true) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    protected void initEvent() {
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search_layout.setVisibility(View.VISIBLE);
            }
        });

        // Closing the search bar clears the keyword and reloads the unfiltered list at once.
        // Setting the text to empty also fires afterTextChanged, but handleMessage ignores that
        // delayed message because the keyword is empty, so only one request results.
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search_layout.setVisibility(View.GONE);
                hideSoftInputWindow();
                name = "";
                nuber = 1;
                isxia = true;
                et_seek.setText("");
                requestGetList(false);
            }
        });

        // Debounce: every edit cancels the pending search and schedules a new one 1000 ms later.
        // Typing "a" and then "b" 300 ms apart leaves one message, which runs 1000 ms after "b".
        et_seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
                    mHandler.removeMessages(EDIT_KEYWORD_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_KEYWORD_CODE, 1000);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {

                // The confirmation callback captures position; on confirm it returns that row's id
                // in extra "id" with result code 1 and closes this screen.
                final TowCommomDialog commomDialog = new TowCommomDialog(mContext, "请确认是否选择此商品模版快速新建商品信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Intent intent = new Intent();
                            intent.putExtra("id", mList.get(position).getId());
                            setResult(1, intent);
                            finish();
                            dialog.dismiss();
                        }
                    }
                });

                commomDialog.setPositiveButtonColor("#3388FF");
                commomDialog.show();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_templ;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Replace mode clears the old rows first; append mode adds to them. Both branches set
     * no-more-data to true, so load-more is switched off after any response. When the combined
     * list is empty, the empty view replaces the refresh layout; otherwise the refresh layout is
     * shown again.
     */
    @Override
    public void getTemplateList(List<TemplateListBean.DataBean> dataBeans) {

        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }

        if (dataBeans!= null) {
            mSwipeLayout.setNoMoreData(true);
            mList.addAll(dataBeans);
        } else {
            mSwipeLayout.setNoMoreData(true);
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
    public void getAttribute(ProductAttributeBean productAttributeBean) {
    }

    @Override
    public void getTemplateInfo(TemplateBean bean) {
    }

    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean result, String path) {

    }

    @Override
    public void uploadImgList(UploadImgBean result, int position) {

    }

    @Override
    public void uploadError(int position) {

    }

    @Override
    public void createNewSuccess() {
    }

    @Override
    public void dimissDialog() {
    }


    /**
     * Runs the debounced search only for a non-empty keyword, resetting to page 1 in replace mode.
     * An emptied box triggers nothing here; the cancel button is what reloads the full list.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case EDIT_KEYWORD_CODE: {
                if (!TextUtils.isEmpty(name)) {
                    nuber = 1;
                    isxia = true;
                    requestGetList(false);
                }
                break;
            }
        }

    }
}
