/*
 * Lists warehousing applications page by page, ten rows per request, filtered by state, number,
 * floor and a date range. Pull-to-refresh, load-more, the bottom query dialog, the state wheel and
 * an ApplyOrderActivonEvent all end in requestGetList. That method packs the current filter fields
 * and page number into one request for the presenter. The shared flag isxia tells the list and
 * error callbacks whether a reply replaces the list or is appended, and which refresh indicator to
 * stop. A floor list fetched at start-up is kept and handed to the query dialog whenever it is
 * created or updated.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryWarehousingApplicationDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.use.adpter.WareHousingApplicationAdapter;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.PlaceRecommendBean;
import com.example.xylogistics.ui.use.bean.RequestApplyListBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;
import com.example.xylogistics.ui.use.contract.WareHousingApplicationContract;
import com.example.xylogistics.ui.use.presenter.WareHousingApplicationPresenter;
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

/**
 * 入库申请列表
 */
public class WarehousingApplicationActivity extends BaseTActivity<WareHousingApplicationPresenter> implements WareHousingApplicationContract.View {
    private LinearLayout ll_order_state;
    private TextView tv_order_state;
    private ImageView iv_order_state;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * One-based page number sent to the server; raised before a load-more request and lowered
     * again in getListError if that request fails.
     */
    private int nuber = 1;
    /**
     * True for a first-page load (refresh, new filter, event) and false for load-more; getList
     * clears mList only when it is true.
     */
    private boolean isxia = true;
    private List<String> mOrderStateList;
    private List<WareHousingApplicationInfoBean.DataBean> mList;
    private WareHousingApplicationAdapter wareHousingApplicationAdapter;
    /**
     * Server state code for the status filter: null until a wheel choice is made, and empty for
     * 全部. stateStr holds the matching label so the wheel can reopen on it.
     */
    private String state;
    private String num;
    private BottomQueryWarehousingApplicationDialog bottomQueryWarehousingApplicationDialog;
    private String stateStr = "全部";
    private String startDate;
    private String endDate;
    private LinearLayout layout_empty;
    private String floorId = "";
    private String floorKind = "";
    /**
     * Kept between calls so a dialog opened later still gets the floors; getFloorList only
     * replaces it with a non-empty result.
     */
    private List<FloorListBean> floorList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehousing_application;
    }

    @Override
    protected void initView(View view) {
        ll_order_state = (LinearLayout) view.findViewById(R.id.ll_order_state);
        tv_order_state = (TextView) view.findViewById(R.id.tv_order_state);
        iv_order_state = (ImageView) view.findViewById(R.id.iv_order_state);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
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
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
        // With no date filter the range defaults to the last seven days including today: the start
        // is today shifted back six days, and the end is today. If formatting throws, the field
        // stays empty and is sent that way.
        if (TextUtils.isEmpty(startDate)) {
            try {
                startDate = DateUtil.getDateForYYYY_MM_DD(DateUtil.offsetDay(new Date(), -6));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(endDate)) {
            try {
                endDate = DateUtil.getDateForYYYY_MM_DD(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Floors are requested with an empty query, and the first page is loaded with the loading
        // dialog shown; pull reloads pass false because the refresh layout shows its own
        // indicator.
        mPresenter.searchGetFloor("");
        requestGetList(true);
    }

    public void requestGetFloor(String query) {
        mPresenter.searchGetFloor(query);
    }

    private void requestGetList(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        RequestApplyListBean requestApplyListBean = new RequestApplyListBean();
        // Page size is fixed at 10, which getList relies on to decide whether more pages exist.
        requestApplyListBean.setSize("10");
        requestApplyListBean.setPage(nuber + "");
        requestApplyListBean.setState(state);
        requestApplyListBean.setNum(num);
        requestApplyListBean.setStartDate(startDate);
        requestApplyListBean.setEndDate(endDate);
        requestApplyListBean.setFloorId(floorId);
        requestApplyListBean.setFloorKind(floorKind);

        mPresenter.getList(requestApplyListBean);
    }

    @Override
    protected void initData() {
        // Points the static VolleyRequest context at this activity.
        VolleyRequest.mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("入库管理");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        // Wheel entries, whose labels must match the strings compared in the state wheel listener;
        // an unmatched label would leave the filter as it is but still reload.
        mOrderStateList = new ArrayList<>();
        mOrderStateList.add("待提交");
        mOrderStateList.add("待入库");
        mOrderStateList.add("全部");
        mOrderStateList.add("已入库");
        mOrderStateList.add("已取消");
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        wareHousingApplicationAdapter = new WareHousingApplicationAdapter(this, mList, R.layout.item_warehoursing_application_info);
        recycleView.setAdapter(wareHousingApplicationAdapter);
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so ApplyOrderActivonEvent reloads arrive
        // only while this screen exists.
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomQueryWarehousingApplicationDialog != null) {
                    if (bottomQueryWarehousingApplicationDialog.isShowing()) {
                        return;
                    }
                }
                bottomQueryWarehousingApplicationDialog = new BottomQueryWarehousingApplicationDialog(WarehousingApplicationActivity.this, new BottomQueryWarehousingApplicationDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate, String endDate, String num, String floorId, String floorKind) {
                        // The search icon turns red when any of start date, end date, number or
                        // floor id is set; floorKind alone does not count.
                        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(num) && TextUtils.isEmpty(floorId)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        WarehousingApplicationActivity.this.startDate = startDate;
                        WarehousingApplicationActivity.this.endDate = endDate;
                        WarehousingApplicationActivity.this.num = num;
                        WarehousingApplicationActivity.this.floorId = floorId;
                        WarehousingApplicationActivity.this.floorKind = floorKind;
                        // Cleared dates fall back to the same seven-day default as at start-up, so
                        // the request carries a range unless formatting fails.
                        if (TextUtils.isEmpty(WarehousingApplicationActivity.this.startDate)) {
                            try {
                                WarehousingApplicationActivity.this.startDate = DateUtil.getDateForYYYY_MM_DD(DateUtil.offsetDay(new Date(), -6));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (TextUtils.isEmpty(WarehousingApplicationActivity.this.endDate)) {
                            try {
                                WarehousingApplicationActivity.this.endDate = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Any new filter starts again from page 1 and replaces the list.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // The current floors and filter values are pushed into the new dialog so it opens
                // showing what is already applied.
                bottomQueryWarehousingApplicationDialog.setFloorList(floorList);
                bottomQueryWarehousingApplicationDialog.setData(startDate, endDate, num, floorId, floorKind);
                bottomQueryWarehousingApplicationDialog.show();
            }
        });
        ll_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(WarehousingApplicationActivity.this, mOrderStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String select) {
                        // Label-to-code mapping for the state filter; only 全部 resets the state
                        // button to its plain look.
                        if ("全部".equals(select)) {
                            updateStateBtn(false);
                            state = "";
                            stateStr = "全部";
                        } else if ("待提交".equals(select)) {
                            updateStateBtn(true);
                            state = "2";
                            stateStr = "待提交";
                        } else if ("已取消".equals(select)) {
                            updateStateBtn(true);
                            state = "1";
                            stateStr = "已取消";
                        } else if ("待入库".equals(select)) {
                            updateStateBtn(true);
                            state = "3";
                            stateStr = "待入库";
                        } else if ("已入库".equals(select)) {
                            updateStateBtn(true);
                            state = "4";
                            stateStr = "已入库";
                        }
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                // The selection is set after show() and marks the label that was chosen last.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });
        wareHousingApplicationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WarehousingApplicationActivity.this, WarehousingApplicationDetailActivity.class);
                // Only the id of the tapped row is passed to the detail screen.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getList(List<WareHousingApplicationInfoBean.DataBean> bean) {
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (bean != null) {
            // A page shorter than 10 rows ends paging: e.g. 7 rows disables load-more, while
            // exactly 10 keeps it on, so the next load-more may return nothing. A null reply
            // appends nothing and leaves the flag as it was.
            if (bean.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(bean);
        }
        // Emptiness is judged on the whole accumulated list, so a load-more that returns zero rows
        // still leaves the earlier rows shown.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        wareHousingApplicationAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListError() {
        clearRefreshUi();
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // only a failed load-more advanced the page
        if (!isxia) {
            // e.g. a failed request for page 3 drops nuber back to 2, so the next load-more asks
            // for page 3 again.
            nuber--;
        }
    }

    @Override
    public void getFloorList(List<FloorListBean> list) {
        // A null or empty result keeps the previous floors rather than clearing them.
        if (list != null && list.size() > 0) {
            floorList.clear();
            floorList.addAll(list);
        }
        // An already created query dialog gets the list too, since it may have been opened before
        // the floors arrived.
        if (bottomQueryWarehousingApplicationDialog != null) {
            bottomQueryWarehousingApplicationDialog.setFloorList(floorList);
        }
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }


    @Override
    public void showTips(String err) {
        // Besides the base message, any running refresh or load-more indicator is stopped so the
        // layout does not keep spinning after an error.
        super.showTips(err);
        clearRefreshUi();
    }

    private void clearRefreshUi() {
        // isxia still holds the kind of the last request, so only that request's indicator is
        // finished.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }


    /**
     * True highlights the state filter in red to show that a status other than 全部 is applied.
     */
    public void updateStateBtn(boolean isSelect) {
        if (isSelect) {
            //字体变红
            tv_order_state.setTextColor(Color.parseColor("#F5222D"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_order_state.setTextColor(Color.parseColor("#000000"));
            iv_order_state.setImageResource(R.drawable.icon_arrow_down_query);
        }

    }


    /**
     * Delivered on the main thread; any such event reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderActivonEvent(
            ApplyOrderActivonEvent event) {
        isxia = true;
        nuber = 1;
        requestGetList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty: this screen does not use the place, recommendation, detail or edit callbacks of
     * the shared contract.
     */
    @Override
    public void getPlace(List<PlaceListBean> placeBean) {

    }

    @Override
    public void recommendPlace(List<PlaceRecommendBean> placeRecommendBean) {

    }

    @Override
    public void getInfo(WareHouseingApplicationDetailBean wareHouseingApplicationDetailBean) {

    }

    @Override
    public void editSubmit() {

    }

}
