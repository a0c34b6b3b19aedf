/*
 * Shows one visit route's details: the user name, the route name, a customer count and the list of
 * customer shops, with delete and edit actions. initData reads the "id" extra into taskId, and
 * onResume passes it to the presenter each time the screen comes forward. The presenter answers
 * through getDetail, which stores the whole bean, copies the route id into lineId and refills the
 * adapter's list. Delete needs lineId to be non-empty and edit needs detailBean to be non-null, so
 * both buttons do nothing until getDetail has run once.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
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
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitLineDetailBean;
import com.example.xylogistics.ui.create.bean.VisitLineListBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitLineContract;
import com.example.xylogistics.ui.create.presenter.NewCreateVisitLinePresenter;
import com.example.xylogistics.ui.create.ui.CreateVisitLineActivity;
import com.example.xylogistics.ui.use.adpter.VisitLineDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：路线详情
 */
public class VisitLineDetailActivity extends BaseTActivity<NewCreateVisitLinePresenter> implements NewCreateVisitLineContract.View{
    private Context mContext;
    private RecyclerView recycleView;
    private TextView tv_userName;
    private TextView tv_lineName;
    private TextView tv_delete;
    private TextView tv_update;
    private TextView tv_product_num;
    private TextView tv_order_no_data;
    private LinearLayout ll_bottom_btn;
    private VisitLineDetailAdapter visitTaskDetailAdapter;
    private List<VisitLineDetailBean.DataBean.ShopDataBean> mListData;
    /**
     * Starts empty so that the delete button returns early until a detail response has supplied
     * the real id.
     */
    private String lineId="";
    private String taskId;
    private TowCommomDialog commitDialog;
    private TowCommomDialog towCommomDialog;
    private VisitLineDetailBean detailBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_line_detail;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);
        tv_userName=view.findViewById(R.id.tv_userName);
        tv_lineName=view.findViewById(R.id.tv_lineName);
        tv_delete=view.findViewById(R.id.tv_delete);
        tv_update=view.findViewById(R.id.tv_update);
        tv_product_num=view.findViewById(R.id.tv_product_num);
        recycleView=view.findViewById(R.id.recycleView);
        tv_order_no_data=view.findViewById(R.id.tv_order_no_data);
        ll_bottom_btn=view.findViewById(R.id.ll_bottom_btn);

    }

    @Override
    protected void initData() {
        Bundle extras= getIntent().getExtras();
        if (extras!=null){
            // Defaults to an empty string when the extra is absent; if there are no extras at all,
            // taskId stays null and is passed to getDetail as null.
            taskId=extras.getString("id","");
        }
        mContext=this;
        mListData=new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        visitTaskDetailAdapter=new VisitLineDetailAdapter(this, mListData,R.layout.item_visit_line_detail_shop);
        recycleView.setAdapter(visitTaskDetailAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so coming back from CreateVisitLineActivity
        // shows the data as it now is on the server.
        mPresenter.getDetail(taskId);
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(lineId)){
                    return;
                }
                // Repeated taps while the confirmation is open do not stack a second dialog.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "您确定要删除该路线？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirmed choice sends the delete request and dismisses the
                        // dialog; when confirm is false this listener does nothing.
                        if (confirm){
                            mPresenter.deleteVisit(lineId);
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailBean!=null){
                    Intent intent =new Intent(mContext, CreateVisitLineActivity.class);
                    // The full detail bean goes to the create screen as a JSON string under the
                    // "jsonData" extra.
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                    startActivity(intent);
                }

            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getDetail(VisitLineDetailBean data) {
        detailBean=data;
        VisitLineDetailBean.DataBean dataBean=data.getData();
        tv_userName.setText(dataBean.getUserName());
        tv_lineName.setText(dataBean.getName());
        // The id used for deletion comes from the response, not from taskId.
        lineId=dataBean.getId();
        List<VisitLineDetailBean.DataBean.ShopDataBean> shopDataBeanList=dataBean.getShopData();
        // For example, three shops in the response give "共 3 个客户".
        tv_product_num.setText("共 "+shopDataBeanList.size()+" 个客户");
        // The list is cleared and refilled in place because the adapter holds this same list
        // instance from initData.
        mListData.clear();
        mListData.addAll(shopDataBeanList);
        visitTaskDetailAdapter.notifyDataSetChanged();

        // A route state of 1 hides the delete and edit buttons; any other state shows them.
        if (data.getData().getState()==1){
            ll_bottom_btn.setVisibility(View.GONE);
        }else {
            ll_bottom_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteVisit() {
        toast("删除成功");
        // An empty VisitLineDetailBean is posted as a signal to any EventBus subscriber for that
        // type before the screen closes.
        EventBus.getDefault().post(new VisitLineDetailBean());
        finish();
    }

    /**
     * The remaining contract callbacks have no use on this screen and are left empty.
     */
    @Override
    public void createNewSuccess() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> data) {

    }

    @Override
    public void getList(List<VisitLineListBean.DataBean> data) {

    }
}
