/*
 * Shows the targets and progress of one sale plan task and lets the user end it. initData reads
 * the task id, type and state from the launching intent, builds the list adapter and asks the
 * presenter for the plan detail, which comes back through getPlanDetail and fills the header and
 * list. Tapping the right title text asks for confirmation, then calls finishPlan; the presenter's
 * finishTask callback reloads the detail and posts an event on EventBus. The other contract
 * callbacks are left empty.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSalePlanPresenter;
import com.example.xylogistics.ui.use.adpter.SalePlanItemDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SalePlanItemDetailActivity extends BaseTActivity<NewCreateSalePlanPresenter> implements NewCreateSalePlanContract.View {


    private Context mContext;
    /*人员 等级*/
    private TextView tv_userName;
    /*几月计划*/
    private TextView tv_date;
    /*计划到达时间*/
    private TextView tv_finishDate;
    /*内容*/
    private RecyclerView recycleView;

    private TextView tv_planQty_tip;   //计划金额
    private TextView tv_planQty;
    private TextView tv_finishQty_tip; //实际金额
    private TextView tv_finishQty;
    private TextView tv_finish_num;

    private TextView tv_order_no_data; //没有更多的
    private TowCommomDialog commitDialog;

    /**
     * Chooses the plan and actual labels in getPlanDetail and is passed to the adapter; 0 when the
     * intent has no type, which leaves the layout's own labels.
     */
    private int type = 0;  //1.零售销售额 2.零售销售量  3.批发销售额
    /**
     * Comes only from the intent and sets the end button's first visibility; the planState from
     * the server later overrides it.
     */
    private String state = "";  //3。结束
    /**
     * Filled in place by getPlanDetail, because this same list instance is handed to the adapter's
     * constructor.
     */
    private List<SalePlanDetailBean.DataBean> mListData;
    private SalePlanItemDetailAdapter salePlanItemDetailAdapter;
    /**
     * Stays null if the intent has no extras, or becomes "" if it lacks "id"; the end-button
     * handler refuses both.
     */
    private String taskId;
    private TowCommomDialog towCommomDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_plan_item_detail;
    }

    /**
     * Looks up views only; recycleView must be set here before initData attaches the layout
     * manager and adapter.
     */
    @Override
    protected void initView(View view) {
        tv_title.setText("明细");
        setStatusBarColor(SalePlanItemDetailActivity.this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);
        tv_userName = (TextView) view.findViewById(R.id.tv_userName);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_finishDate = (TextView) view.findViewById(R.id.tv_finishDate);

        tv_planQty_tip = (TextView) view.findViewById(R.id.tv_planQty_tip);
        tv_planQty = (TextView) view.findViewById(R.id.tv_planQty);
        tv_finishQty_tip = (TextView) view.findViewById(R.id.tv_finishQty_tip);
        tv_finishQty = (TextView) view.findViewById(R.id.tv_finishQty);
        tv_finish_num = (TextView) view.findViewById(R.id.tv_finish_num);

        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        tv_order_no_data = (TextView) view.findViewById(R.id.tv_order_no_data);

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> list) {

    }
    @Override
    public void getPlanList(SalePlanBean bean) {

    }
    /**
     * Reloads the detail so the header switches to the ended state, and posts an empty
     * SalePlanDetailBean as a signal to EventBus subscribers.
     */
    @Override
    public void finishTask() {
        mPresenter.getPlanDetail(taskId);
        EventBus.getDefault().post(new SalePlanDetailBean());
    }

    /**
     * Needs mListData and the adapter from initData, so it must not arrive before initData has
     * run.
     */
    @Override
    public void getPlanDetail(SalePlanDetailBean bean) {

        String userName = bean.getUserName();
        tv_userName.setText(userName);
        String beginDate = bean.getBeginDate();
        String endDate = bean.getEndDate();
        tv_date.setText(beginDate + "～" + endDate);

        // Only "3" counts as ended: the finish date is shown and the end button hidden; any other
        // value shows "-" and keeps the button.
        String planState = bean.getPlanState();  //3 已结束
        if (!"3".equals(planState)) {
            tv_finishDate.setText("-");
            ll_right_title_text.setVisibility(View.VISIBLE);
        } else {
            String finishDate = bean.getFinishDate();
            tv_finishDate.setText(finishDate);
            ll_right_title_text.setVisibility(View.GONE);
        }

        // Types 1 and 3 share the amount labels and type 2 uses quantity labels; any other type
        // keeps the layout's text.
        if (type == 1) {
            tv_planQty_tip.setText("计划金额");
            tv_finishQty_tip.setText("实际金额");
        } else if (type == 2) {
            tv_planQty_tip.setText("计划数量");
            tv_finishQty_tip.setText("实际数量");
        } else if (type == 3) {
            tv_planQty_tip.setText("计划金额");
            tv_finishQty_tip.setText("实际金额");
        }

        tv_planQty.setText(bean.getPlanQty());
        tv_finishQty.setText(bean.getFinishQty());
        // For example, 2 unfinished and 5 finished give "未完成2；已完成 5".
        tv_finish_num.setText("未完成" + bean.getUnfinishTotal() + "；已完成 " + bean.getFinishTotal());

        //列表
        List<SalePlanDetailBean.DataBean> data = bean.getData();
        // Clearing first means a reload after finishTask replaces the rows instead of appending
        // duplicates.
        mListData.clear();
        mListData.addAll(data);
        salePlanItemDetailAdapter.notifyDataSetChanged();

    }

    @Override
    public void getList(List<PlanSalemanBean.DataBean> list) {

    }

    @Override
    public void getProductList(List<PlanProductBean.DataBean> list) {

    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> productCategoryListBeanList) {
    }
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("id", "");
            type = bundle.getInt("type", 0);
            state = bundle.getString("state", "");
        }

        // Only state "3" hides the end button; an empty or missing state shows it in red.
        if (!"3".equals(state)) {  //未结束
            tv_right_title_text.setText("结束计划");
            tv_right_title_text.setTextColor(Color.parseColor("#E02020"));
            ll_right_title_text.setVisibility(View.VISIBLE);
        } else {
            ll_right_title_text.setVisibility(View.GONE);
        }
        mContext = SalePlanItemDetailActivity.this;

        mListData = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        salePlanItemDetailAdapter = new SalePlanItemDetailAdapter(SalePlanItemDetailActivity.this, mListData, R.layout.item_sale_plan_item_detail);
        salePlanItemDetailAdapter.setType(type);
        recycleView.setAdapter(salePlanItemDetailAdapter);

        // The only first load; every later load goes through finishTask.
        mPresenter.getPlanDetail(taskId);

    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束
                if (TextUtils.isEmpty(taskId)) {
                    return;
                }
                // Keeps repeated taps from stacking several confirmation dialogs.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "请确认是否结束该任务？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirm sends the request and dismisses the dialog here; a cancel
                        // makes no request.
                        if (confirm) {
                            mPresenter.finishPlan(taskId);
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });
    }

    /**
     * Only delegates to the base class; nothing owned here is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
