/*
 * Shows a paged list of sales records filtered by date range, product, type, floor and barcode,
 * with pull-to-refresh, load-more, a bottom search dialog, barcode lookup and a detail screen per
 * row. requestGetList sends the current filters and page to the presenter, which answers through
 * getOnSaleWaterList or getOnSaleWaterError. Unlike the page counter in a refresh-on-answer
 * design, nuber is raised before a load-more request and lowered again if that request fails. An
 * empty date range falls back to the last seven days, both on first load and when the dialog
 * confirms with blank dates. Scanned or typed barcodes are sent to the presenter, and its answer
 * is pushed back into the open dialog.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryOnSaleWaterDialog;
import com.example.xylogistics.ui.use.adpter.OnSaleWaterAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleWaterrListBean;
import com.example.xylogistics.ui.use.bean.SaleWaterDetailBean;
import com.example.xylogistics.ui.use.bean.SaleWaterListBean;
import com.example.xylogistics.ui.use.contract.OnSaleWaterContract;
import com.example.xylogistics.ui.use.presenter.OnSaleWaterPresenter;
import com.example.xylogistics.util.DateUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnSaleWaterActivity extends BaseTActivity<OnSaleWaterPresenter> implements OnSaleWaterContract.View {

    /**
     * Request code for the barcode scan screen. onActivityResult only handles results that carry
     * this code.
     */
    public static final int SCAN_BARCODE_CODE = 17;

    private Context mContext;
    private TextView tv_last_update_time;
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private OnSaleWaterAdapter onSaleWaterAdapter;
    private List<SaleWaterListBean.DataBean> mList;
    private int nuber = 1;
    /**
     * True for a refresh whose answer replaces mList, and false for a load-more whose answer is
     * appended. It also decides which indicator clearRefreshUi closes and whether an error rolls
     * the page back.
     */
    private boolean isxia = true;
    private BottomQueryOnSaleWaterDialog bottomQueryOnSaleWaterDialog;
    /**
     * Filters sent with every request. They start empty and change only in the dialog's sure
     * callback, except that empty dates are replaced by the default seven-day range.
     */
    private String product = "";//商品
    private String type = "";//类型
    private String floor = "";//楼层
    private String dateBegin = "";
    private String dateEnd = "";
    private String barcode = "";
    private String stateId = "";
    private String stateStr = "全部";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_sale_water;
    }

    @Override
    protected void initView(View view) {
        tv_last_update_time = (TextView) view.findViewById(R.id.tv_last_update_time);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mSwipeLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mSwipeLayout.setRefreshFooter(mClassicsFooter);

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                // The page is raised before the request. With nuber 3 this asks for page 4, and
                // getOnSaleWaterError puts nuber back to 3 if that load fails.
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("动销流水");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        onSaleWaterAdapter = new OnSaleWaterAdapter(this, mList, R.layout.item_on_sale_water);
        recycleView.setAdapter(onSaleWaterAdapter);

        // Default range: six days before today through today, seven calendar days counting today.
        // If the date helper throws, dateBegin stays empty and the request goes out without a
        // start date.
        if (TextUtils.isEmpty(dateBegin)) {
            Date sevenDay = null;
            try {
                sevenDay = DateUtil.offsetDay(new Date(), -6);
                //近7天的起始日期字符串
                dateBegin = DateUtil.getDateForYYYY_MM_DD(sevenDay);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(dateEnd)) {
            try {
                //今天的时间
                String date = DateUtil.getCurrentYMD();
                // The last-update label is set only here, on a first load with no end date. Later
                // searches do not change it.
                tv_last_update_time.setText("数据更新至：" + date);
                dateEnd = DateUtil.getDateForYYYY_MM_DD(new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        requestGetList(true);
    }

    /**
     * The flag true marks a first or new-search load: it shows the loading dialog and forces page
     * 1 as a refresh. The flag false sends whatever page and mode the caller already set.
     */
    private void requestGetList(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }

        RequestGetSaleWaterrListBean requestBean = new RequestGetSaleWaterrListBean();
        requestBean.setProduct(product);
        requestBean.setType(type);
        requestBean.setFloor(floor);
        requestBean.setStartDate(dateBegin);
        requestBean.setEndDate(dateEnd);
        requestBean.setPage(nuber + "");
        // The page size of 10 matches the threshold that getOnSaleWaterList uses to decide there
        // is no more data.
        requestBean.setSize("10");
        requestBean.setBarcode(barcode);
        mPresenter.getOnSaleWaterList(requestBean);
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so return-order events reload the list
        // while the screen exists.
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while the dialog is showing does nothing, so only one dialog and
                // one listener exist at a time.
                if (bottomQueryOnSaleWaterDialog != null && bottomQueryOnSaleWaterDialog.isShowing()) {
                    return;
                }
                bottomQueryOnSaleWaterDialog = new BottomQueryOnSaleWaterDialog(mContext, new BottomQueryOnSaleWaterDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegin, String dateEnd, String product, String type, String floor, String barcode) {
                        // Barcode is not part of this check, so a search by barcode alone leaves
                        // the icon in its normal state.
                        if (TextUtils.isEmpty(dateBegin) && TextUtils.isEmpty(dateEnd)
                                && TextUtils.isEmpty(product) && TextUtils.isEmpty(type) && TextUtils.isEmpty(floor)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        OnSaleWaterActivity.this.dateBegin = dateBegin;
                        OnSaleWaterActivity.this.dateEnd = dateEnd;
                        OnSaleWaterActivity.this.product = product;
                        OnSaleWaterActivity.this.type = type;
                        OnSaleWaterActivity.this.floor = floor;
                        OnSaleWaterActivity.this.barcode = barcode;

                        // Blank dates from the dialog fall back to the same seven-day window as
                        // the first load, so a request is never sent with an open range unless the
                        // date helper throws.
                        if (TextUtils.isEmpty(OnSaleWaterActivity.this.dateBegin)) {
                            Date sevenDay = null;
                            try {
                                sevenDay = DateUtil.offsetDay(new Date(), -6);
                                OnSaleWaterActivity.this.dateBegin = DateUtil.getDateForYYYY_MM_DD(sevenDay);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (TextUtils.isEmpty(OnSaleWaterActivity.this.dateEnd)) {
                            try {
                                OnSaleWaterActivity.this.dateEnd = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Old rows are cleared at once, so results from the previous filters are
                        // not shown while the new search loads.
                        mList.clear();
                        onSaleWaterAdapter.notifyDataSetChanged();
                        nuber = 1;
                        requestGetList(true);
                    }

                    @Override
                    public void onBarcodeIuput(String barcode) {
                        // A non-empty barcode typed in the dialog is looked up through the
                        // presenter. The answer arrives in onSaleWaterReportScanBarcode and fills
                        // in the dialog.
                        if (mPresenter != null && !TextUtils.isEmpty(barcode)) {
                            mPresenter.onsaleWaterReportScanBarcode(barcode);
                        }
                    }
                });
                // Prefills the dialog with the filters currently in use.
                bottomQueryOnSaleWaterDialog.setData(dateBegin, dateEnd, product, type, floor, barcode);
                bottomQueryOnSaleWaterDialog.show();

            }
        });
        /**
         * 给列表中的条目添加一个点击事件
         */
        onSaleWaterAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(OnSaleWaterActivity.this, OnSaleWaterDetailActivity.class);
                // The detail screen receives the row's key fields as separate extras and the whole
                // row serialized to JSON with the shared Gson instance.
                intent.putExtra("id", mList.get(position).getProductId());
                intent.putExtra("floor", mList.get(position).getFloor());
                intent.putExtra("typeId", mList.get(position).getTypeId());
                intent.putExtra("date", mList.get(position).getDate());
                intent.putExtra("actionId", mList.get(position).getActionId());
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(mList.get(position)));
                startActivity(intent);
            }
        });
    }

    public void updateSearchBtn(boolean isUpdate) {
        if (isUpdate) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        // Error messages also close whichever refresh or load-more indicator is running.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackOrderActivonEvent(BackOrderActivonEvent action) {
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getOnSaleWaterList(List<SaleWaterListBean.DataBean> data) {
        // The indicator is closed first, while isxia still describes the request that just
        // finished.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (data != null) {
            // Fewer than 10 rows, or a null answer, marks the end of the data, so the footer stops
            // offering load-more.
            if (data.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(data);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
        // When the list is empty the empty layout replaces the whole refresh area. Any rows bring
        // the refresh area back.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        onSaleWaterAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOnSaleWaterError() {
        // A failure keeps the rows already shown and only updates the spinner and the empty-state
        // view.
        clearRefreshUi();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // 只有加载更多失败时才回退页码
        if (!isxia) {
            --nuber;
        }
    }

    @Override
    public void onSaleWaterReportScanBarcode(ReportScanBarcodeBean bean) {
        // The answer is passed on only while a dialog object exists, since the dialog is what
        // displays it.
        if (bean != null && bottomQueryOnSaleWaterDialog != null) {
            bottomQueryOnSaleWaterDialog.seBarCodeInfo(bean);
        }
    }

    @Override
    public void getOnSaleWaterDetail(List<SaleWaterDetailBean> data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan carries the code under "result", and it goes through the same
        // presenter lookup as a barcode typed in the dialog.
        if (requestCode == SCAN_BARCODE_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                mPresenter.onsaleWaterReportScanBarcode(scanResult);
            }
        }
    }
}
