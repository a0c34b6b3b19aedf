/*
 * Shows one employee's details, requested by id through the presenter; the
 * get_counterman_detail_info callback stores the result and fills the views. The inherited right
 * title button opens a bottom sheet with modify, delete and reset password choices. Modify sends
 * the stored bean as JSON to EmployeeUpdateInfoActivity. Delete and reset ask for confirmation
 * first and then call the presenter, whose success callbacks show a three-second notice. The
 * activity registers with EventBus in initEvent and unregisters in onDestroy, and reloads the
 * details each time an EmployeeActivonEvent is posted.
 */
package com.example.xylogistics.ui.me.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.me.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.ui.me.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.me.contract.EmployManagerContract;
import com.example.xylogistics.ui.me.presenter.EmployeePresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工详情
 */
public class EmployeeDetailActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View {

    private Context mContext;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_phone;
    private TextView tv_address;
    private TextView tv_update_price;
    private TextView tv_check_sale_order;
    private TextView tv_check_return_order;
    private TextView tv_status;
    private TextView tv_password;
    /**
     * Read from the "id" extra; it stays null when the intent has no extras, and it is still
     * passed to the presenter.
     */
    private String id;
    /**
     * Null until the first detail response arrives, and replaced on every reload.
     */
    private EmployeeDetailBean detailBean;
    private TextView tv_update_total_price;
    private TextView tv_role_type;
    /**
     * Shared by the reset and delete confirmations, so at most one of them is shown at a time.
     */
    private TowCommomDialog createDialog;
    /**
     * The order here is the order shown in the bottom sheet, and sure() matches on these exact
     * labels, so any change must be made in both places.
     */
    private List<String> dialogItemList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_detail;
    }

    @Override
    protected void initView(View contentView) {
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);
        tv_role_type = contentView.findViewById(R.id.tv_role_type);
        iv_head = contentView.findViewById(R.id.iv_head);
        tv_name = contentView.findViewById(R.id.tv_name);
        tv_sex = contentView.findViewById(R.id.tv_sex);
        tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_address = contentView.findViewById(R.id.tv_address);
        tv_update_price = contentView.findViewById(R.id.tv_update_price);
        tv_check_sale_order = contentView.findViewById(R.id.tv_check_sale_order);
        tv_check_return_order = contentView.findViewById(R.id.tv_check_return_order);
        tv_status = contentView.findViewById(R.id.tv_status);
        tv_password = contentView.findViewById(R.id.tv_password);
        tv_update_total_price = contentView.findViewById(R.id.tv_update_total_price);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("详情");
        mContext = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }
        dialogItemList = new ArrayList<>();
        dialogItemList.add("修改");
        dialogItemList.add("删除");
        dialogItemList.add("重置密码");
        // The response arrives in get_counterman_detail_info, which fills the views.
        mPresenter.get_counterman_detail_info(id);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // EventBus refuses to register the same subscriber twice, so initEvent must run only once
        // per instance.
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom sheet is built on every tap; the chosen label comes back through
                // sure().
                new BottomFourAndThreeItemChooseDialog(mContext, dialogItemList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String name) {
                        if ("修改".equals(name)) {
                            Intent intent = new Intent(mContext, EmployeeUpdateInfoActivity.class);
                            // The whole bean goes under "jsonData", including the countermanId
                            // stamped on it in get_counterman_detail_info.
                            intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                            startActivity(intent);
                        } else if ("重置密码".equals(name)) {
                            // If a confirmation is already visible, the tap is ignored instead of
                            // stacking a second dialog.
                            if (createDialog == null || !createDialog.isShowing()) {
                                createDialog = new TowCommomDialog(mContext, "您确定要重置密码为：123456？", new TowCommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Cancel only dismisses the dialog; confirm sends the
                                        // request, and its success comes back in
                                        // update_counterman_password.
                                        if (confirm) {
                                            mPresenter.update_counterman_password(id);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                createDialog.show();
                            }
                        } else if ("删除".equals(name)) {
                            if (createDialog == null || !createDialog.isShowing()) {
                                createDialog = new TowCommomDialog(mContext, "您确定要删除信息吗？", new TowCommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            // On success the presenter calls back
                                            // delete_counterman_info, which closes this screen.
                                            mPresenter.delete_counterman_info(id);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                createDialog.show();
                            }
                        }
                    }
                }).show();


            }
        });
    }

    /**
     * Contract callbacks that this screen does not use are left empty.
     */
    @Override
    public void get_counterman_data(List<EmployeeBean> beanList) {
    }

    @Override
    public void get_counterman_data_error() {

    }

    @Override
    public void uploadTempImageSuccess(ResponseBean bean) {

    }

    @Override
    public void create_counterman_info() {

    }

    @Override
    public void get_counterman_detail_info(EmployeeDetailBean bean) {
        detailBean = bean;
        // The requested id is stamped onto the bean so the JSON sent to the update screen
        // identifies the employee.
        detailBean.setCountermanId(id);
        GlideUtils.loadImage(mContext, bean.getImage(), R.drawable.icon_defalut_picture, iv_head);
        tv_name.setText(bean.getContactName());
        // A sex value of 1 shows male; any other value, including 0, shows female.
        tv_sex.setText(bean.getSex() == 1 ? "男" : "女");
        tv_phone.setText(bean.getContactTel());
        // When the full address is empty, the text is joined from the separate address fields
        // instead.
        if (!TextUtils.isEmpty(bean.getPatchAddress())) {
            tv_address.setText(bean.getPatchAddress());
        } else {
            tv_address.setText(bean.getPatchCity() + bean.getPatchCity() + bean.getPatchTown() + bean.getPatchStreet());
        }
        // For each flag, 1 shows the allowed or automatic label and any other value shows the
        // forbidden or manual label.
        tv_update_price.setText(bean.getAllowPrice() == 1 ? "允许修改" : "禁止修改");
        tv_check_sale_order.setText(bean.getAllowOrder() == 1 ? "自动审核" : "人工审核");
        tv_check_return_order.setText(bean.getAllowUnorder() == 1 ? "自动审核" : "人工审核");
        tv_status.setText(bean.getActive() == 1 ? "允许登录" : "禁止登录");
        tv_password.setText(bean.getPassword());
        tv_update_total_price.setText(bean.getAllowOrderTotal() == 1 ? "允许修改" : "禁止修改");
    }


    @Override
    public void update_counterman_password() {
        //显示操作成功的弹窗，3秒消失，并且回到原来的页面
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功将返回原界面");//操作成功
        alertFinishDialog.show();
        // java.util.Timer runs the task on its own thread after 3 * 1000 = 3000 ms; cancel then
        // ends that timer.
        final Timer t = new Timer();
        t.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                t.cancel();
            }
        }, 3 * 1000);
    }

    @Override
    public void delete_counterman_info() {
        // Every subscriber gets this event, including this activity's own onEmployeeActivonEvent.
        EventBus.getDefault().post(new EmployeeActivonEvent());
        //显示操作成功的弹窗，3秒消失，并且回到原来的页面
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功将返回列表界面");//操作成功
        alertFinishDialog.show();
        final Timer t = new Timer();
        t.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                // Unlike the reset flow, the delete flow finishes the activity after the notice,
                // which returns the user to the previous screen.
                finish();
                t.cancel();
            }
        }, 3 * 1000);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the reload starts there, using the same id
     * each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployeeActivonEvent(EmployeeActivonEvent event) {
        mPresenter.get_counterman_detail_info(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding or calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
