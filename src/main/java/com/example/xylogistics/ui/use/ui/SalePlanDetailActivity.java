/*
 * Lists the sale plans of one user, whose id arrives as the "userId" intent extra, split into
 * three state tabs with pages of 20 rows and an optional search dialog. Every request goes through
 * requestGetList, which packs the user id, current state, search fields and page number into a
 * RequesBean for the presenter. The presenter answers through getPlanList, which updates two tab
 * counts, clears or appends mList depending on isxia, and switches between the list and the empty
 * layout. Tab taps, the search dialog and a SalePlanDetailBean event on the default EventBus all
 * reload from page 1. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQuerySalePlanDialog;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSalePlanPresenter;
import com.example.xylogistics.ui.use.adpter.SalePlanDetailAdapter;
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
 * 销售计划
 */
public class SalePlanDetailActivity extends BaseTActivity<NewCreateSalePlanPresenter> implements NewCreateSalePlanContract.View {

    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    private Context mContext;
    private RecyclerView recycleView;
    private SalePlanDetailAdapter salePlanDetailAdapter;
    /**
     * Created once in initData and handed to salePlanDetailAdapter; it is cleared and refilled in
     * place, then the adapter is notified.
     */
    private List<SalePlanBean.DataBean> mList;
    private int nuber = 1;
    /**
     * True for a first load, refresh, tab change or search, false for load-more; getPlanList
     * clears mList only when it is true, and clearRefreshUi uses it to pick the spinner to stop.
     */
    private boolean isxia = true;
    private LinearLayout ll_no_start;
    private TextView tv_no_start;
    private LinearLayout ll_going;
    private TextView tv_going;
    private LinearLayout ll_finish;
    private TextView tv_finish;
    /**
     * Plan state sent with every request: "1", "2" or "3", set by the no-start, going and finish
     * tabs, starting at "1".
     */
    private String state = "1";
    /**
     * The dates and type start as empty strings while productName, barcode and shopName start
     * null; RequesBean receives whichever value they hold until the search dialog sets them.
     */
    private String dateBegin = "";
    private String dateEnd = "";
    private String productName;
    private String barcode;
    private String shopName;
    private String type = "";
    /**
     * Stays null when the intent has no extras, and becomes "" when the extras lack the key.
     */
    private String userId;
    /**
     * A new dialog is built on every tap of the search button.
     */
    private BottomQuerySalePlanDialog bottomQuerySalePlanDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_plan_detail;
    }

    @Override
    protected void initView(View view) {
        ll_no_start = view.findViewById(R.id.ll_no_start);
        tv_no_start = view.findViewById(R.id.tv_no_start);
        ll_going = view.findViewById(R.id.ll_going);
        tv_going = view.findViewById(R.id.tv_going);
        ll_finish = view.findViewById(R.id.ll_finish);
        tv_finish = view.findViewById(R.id.tv_finish);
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
                nuber = nuber + 1;
                requestGetList(false);
            }
        });
        // Pairs with the unregister in onDestroy; registering the same subscriber twice makes
        // EventBus throw, so this must run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("计划详情");
        // The search icon is shown in grey here; updateSearchBtn later switches it to red while
        // filters are set.
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = this;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
        }
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(SalePlanDetailActivity.this));
        salePlanDetailAdapter = new SalePlanDetailAdapter(SalePlanDetailActivity.this, mList, R.layout.item_sale_plan_detail);
        recycleView.setAdapter(salePlanDetailAdapter);
        requestGetList(true);
    }

    /**
     * With isshow true the loading dialog is shown and paging restarts at page 1; false keeps the
     * page and mode already set by the refresh or load-more listener.
     */
    private void requestGetList(boolean isshow) {
        if (isshow) {
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }
        RequesBean requesBean = new RequesBean();
        requesBean.setUserId(userId);
        requesBean.setBarcode(barcode);
        requesBean.setShopName(shopName);
        requesBean.setProductName(productName);
        requesBean.setState(state);
        requesBean.setBeginDate(dateBegin);
        requesBean.setEndDate(dateEnd);
        // The page number is sent as text; for example, after two load-mores nuber is 3 and the
        // page is "3".
        requesBean.setPage("" + nuber);
        requesBean.setType(type);
        // This page size must match the 20 used in getPlanList to decide whether another page
        // exists.
        requesBean.setSize("20");
        mPresenter.getPlanList(requesBean);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomQuerySalePlanDialog = new BottomQuerySalePlanDialog(mContext, new BottomQuerySalePlanDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String dateBegin1, String dateEnd1, String productName1, String shopName1, String barcode1, String type1) {
                        // The icon turns red when any field is set. The dates, product and shop
                        // are tested with isEmpty, which treats null as empty, while barcode and
                        // type are compared with "", so a null there counts as set.
                        if (TextUtils.isEmpty(dateBegin1) && TextUtils.isEmpty(dateEnd1) && TextUtils.isEmpty(productName1) && TextUtils.isEmpty(shopName1) && "".equals(barcode1) && "".equals(type1)) {
                            //都是空的
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        dateBegin = dateBegin1;
                        dateEnd = dateEnd1;
                        productName = productName1;
                        barcode = barcode1;
                        shopName = shopName1;
                        type = type1;
                        // Old rows are cleared and the adapter notified before the request, so
                        // results from the previous filters disappear while the loading dialog is
                        // up.
                        mList.clear();
                        nuber = 1;
                        isxia = true;
                        salePlanDetailAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the current filters; setData takes barcode before
                // shopName, the reverse of the order in which sure delivers them.
                bottomQuerySalePlanDialog.setData(dateBegin, dateEnd, productName, barcode, shopName, type);
                bottomQuerySalePlanDialog.show();
            }
        });

        tv_no_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the tapped tab in blue with white text and greys the other two; the
                // search filters are kept and only the state changes.
                ll_no_start.setBackgroundResource(R.drawable.bg_round_blue_30);
                tv_no_start.setTextColor(Color.parseColor("#FFFFFF"));
                ll_going.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_going.setTextColor(Color.parseColor("#000000"));
                ll_finish.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_finish.setTextColor(Color.parseColor("#000000"));
                state = "1";
                nuber = 1;
                isxia = true;
                requestGetList(true);
            }
        });
        tv_going.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_no_start.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_no_start.setTextColor(Color.parseColor("#000000"));
                ll_going.setBackgroundResource(R.drawable.bg_round_blue_30);
                tv_going.setTextColor(Color.parseColor("#FFFFFF"));
                ll_finish.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_finish.setTextColor(Color.parseColor("#000000"));
                state = "2";
                nuber = 1;
                isxia = true;
                requestGetList(true);
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_no_start.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_no_start.setTextColor(Color.parseColor("#000000"));
                ll_going.setBackgroundResource(R.drawable.bg_round_gray_30);
                tv_going.setTextColor(Color.parseColor("#000000"));
                ll_finish.setBackgroundResource(R.drawable.bg_round_blue_30);
                tv_finish.setTextColor(Color.parseColor("#FFFFFF"));
                state = "3";
                nuber = 1;
                isxia = true;
                requestGetList(true);
            }
        });
        salePlanDetailAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SalePlanDetailActivity.this, SalePlanItemDetailActivity.class);
                // Passes the tapped row's plan id and type; position indexes mList directly.
                intent.putExtra("id", mList.get(position).getPlanId());
                intent.putExtra("type", mList.get(position).getType());
                startActivity(intent);
            }
        });
    }

    /**
     * Switches the title search icon to the red variant while search filters are active and back
     * to the plain one when they are all empty.
     */
    public void updateSearchBtn(boolean isred) {
        if (isred) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Ends the pull-to-refresh header when isxia is true and the load-more footer otherwise; both
     * success and error callbacks call it.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * Runs on the main thread for any SalePlanDetailBean posted on the default bus and reloads
     * page 1 with the current tab and filters; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(SalePlanDetailBean event) {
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
    public void getList(List<PlanSalemanBean.DataBean> list) {

    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> list) {

    }

    @Override
    public void getProductList(List<PlanProductBean.DataBean> list) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> list) {

    }

    @Override
    public void getPlanList(SalePlanBean dataBean) {
        // The spinner is stopped first, while isxia still reflects the request being answered.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        // Only the no-start and going labels get counts from the reply; the finish tab keeps its
        // text.
        tv_no_start.setText("未开始（" + dataBean.getWait() + "）");
        tv_going.setText("进行中（" + dataBean.getVisit() + "）");
        List<SalePlanBean.DataBean> list = dataBean.getData();
        if (list != null) {
            // With a null data list nothing is appended and the load-more state is left as it was.
            mList.addAll(list);
            // A page shorter than the 20-row page size turns off load-more; a full page keeps it
            // on.
            mSwipeLayout.setNoMoreData(list.size() < 20);
        }

        // The empty view depends on the size of mList, so an empty load-more page keeps earlier
        // rows visible, while an empty first page hides the list.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        salePlanDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPlanDetail(SalePlanDetailBean bean) {

    }
}
