/*
 * Shows one visit task: it reads a task id and a state code from the launching intent, asks the
 * presenter for the task detail, and fills the header texts and a customer list from the reply.
 * The end-task title button is shown or hidden twice: first from the intent's state, then again
 * from the state and finish date in the detail. Pressing it opens a confirmation dialog. On
 * confirm the presenter is asked to finish the task, and its success callback posts an event on
 * the default EventBus.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitTaskBean;
import com.example.xylogistics.ui.create.bean.VisitTaskDetailBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitTaskContract;
import com.example.xylogistics.ui.create.presenter.NewCreateVisitTaskPresenter;
import com.example.xylogistics.ui.use.adpter.VisitTaskDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//拜访任务详情
public class VisitTaskDetailActivity extends BaseTActivity<NewCreateVisitTaskPresenter> implements NewCreateVisitTaskContract.View {
    private TextView tv_userName;
    private TextView tv_date;
    private LinearLayout ll_finish_info;
    private TextView tv_finish_time;
    private TextView tv_product_num;
    private TextView tv_finish_num;
    private RecyclerView recycleView;
    /**
     * Same list instance handed to the adapter in initData, so getDetail refills it in place and
     * then only needs notifyDataSetChanged.
     */
    private List<VisitTaskDetailBean.ShopDataBean> mListData;
    private VisitTaskDetailAdapter visitTaskDetailAdapter;
    private String taskId;
    private Context mContext;
    private TowCommomDialog towCommomDialog;
    private TowCommomDialog commitDialog;
    private TextView tv_order_no_data;
    /**
     * Starts empty, is set from the intent extra, then is overwritten by the state in each detail
     * reply; the adapter is given the current value both times.
     */
    private String state = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_task_detail;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);
        tv_userName = view.findViewById(R.id.tv_userName);
        tv_date = view.findViewById(R.id.tv_date);
        ll_finish_info = view.findViewById(R.id.ll_finish_info);
        tv_finish_time = view.findViewById(R.id.tv_finish_time);
        tv_product_num = view.findViewById(R.id.tv_product_num);
        tv_finish_num = view.findViewById(R.id.tv_finish_num);
        recycleView = view.findViewById(R.id.recycleView);
        tv_order_no_data = view.findViewById(R.id.tv_order_no_data);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskId = extras.getString("id", ""); //记录id
            state = extras.getString("state", ""); //类型
        }
        // Until the detail arrives, only an intent state of "3" hides the end-task button; a
        // missing extra leaves state empty, so the button shows.
        if(!("3".equals(state))){

            tv_right_title_text.setText("结束任务");
            tv_right_title_text.setTextColor(Color.parseColor("#E02020"));
            ll_right_title_text.setVisibility(View.VISIBLE);
        }else{
            ll_right_title_text.setVisibility(View.GONE);
        }

        mContext = this;
        mListData = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        visitTaskDetailAdapter = new VisitTaskDetailAdapter(this, mListData, R.layout.item_visit_task_detail_shop);
        visitTaskDetailAdapter.setType(state);
        recycleView.setAdapter(visitTaskDetailAdapter);
        // taskId stays null when the intent has no extras, and is passed to the presenter as is.
        mPresenter.getDetail(taskId);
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
                //确认后结束任务
                if (TextUtils.isEmpty(taskId)) {
                    return;
                }
                // A dialog already on screen blocks a second one from repeated taps; a dismissed
                // one is simply replaced by a new instance.
                if (commitDialog != null) {
                    if (commitDialog.isShowing()) {
                        return;
                    }
                }
                commitDialog = new TowCommomDialog(mContext,
                        "请确认是否结束该任务？",
                        new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Only the confirm path dismisses the dialog here; the finish
                                // request is sent first and its result comes back through
                                // finishTask().
                                if (confirm) {
                                    mPresenter.finishTask(taskId);
                                    dialog.dismiss();
                                }


                            }
                        });
                commitDialog.show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getDetail(VisitTaskDetailBean bean) {
        tv_userName.setText(bean.getUserName());
        // The date range is shown as begin and end joined by a full-width tilde.
        tv_date.setText(bean.getBeginDate() + "～" + bean.getEndDate());
        // The server's state replaces the intent's, so the button visibility chosen in initData is
        // recomputed here.
        state = bean.getState();
        if ("3".equals(state)) {
            ll_finish_info.setVisibility(View.VISIBLE);
            tv_finish_time.setText(bean.getFinishDate());
            ll_right_title_text.setVisibility(View.GONE);
        } else {
            ll_right_title_text.setVisibility(View.VISIBLE);
        }
        // A non-empty finish date hides the button even when state is not "3", overriding the else
        // branch above.
        if(!TextUtils.isEmpty(bean.getFinishDate())){
            ll_right_title_text.setVisibility(View.GONE);
        }
        List<VisitTaskDetailBean.ShopDataBean> shopData = bean.getShopData();
        mListData.clear();
        mListData.addAll(shopData);
        visitTaskDetailAdapter.setType(state);
        visitTaskDetailAdapter.notifyDataSetChanged();

        // The count is the size of the refilled list, e.g. three shop entries give "共 3 个客户".
        tv_product_num.setText("共 " + mListData.size() + " 个客户");
        tv_finish_num.setText("未完成" + bean.getUnfinishTotal() + "；已完成 " + bean.getFinishTotal());
    }


    @Override
    public void createNewSuccess() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> bean) {

    }

    @Override
    public void finishTask() {
        // A new, empty detail bean is posted purely as a signal; this screen neither reloads nor
        // closes itself afterwards.
        EventBus.getDefault().post(new VisitTaskDetailBean());
    }

    @Override
    public void getList(VisitTaskBean bean) {

    }
}
