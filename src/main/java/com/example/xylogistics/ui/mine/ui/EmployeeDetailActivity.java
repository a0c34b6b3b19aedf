/*
 * Shows one employee record fetched by id and offers edit, delete and password reset from a bottom
 * menu. The id comes from the launching intent's extras, and initData asks EmployeePresenter for
 * the details. The presenter answers through get_counterman_detail_info, which fills the text
 * views and keeps the bean for the edit screen. Menu choices open confirmation dialogs, and a
 * confirmation calls the presenter, whose success callbacks show a three-second notice. EventBus
 * links this screen to others: while it is registered, any EmployeeActivonEvent triggers a
 * refetch, and a successful delete posts one before the screen closes.
 */
package com.example.xylogistics.ui.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.mine.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.mine.bean.EmployeeBean;
import com.example.xylogistics.ui.mine.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.mine.contract.EmployManagerContract;
import com.example.xylogistics.ui.mine.presenter.EmployeePresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployeeDetailActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View {


    private Context mContext;
    private ImageView iv_head;
    private TextView tv_role_type;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_phone;
    private TextView tv_address;
    private TextView tv_update_price;
    private TextView tv_check_sale_order;
    private TextView tv_check_return_order;
    private TextView tv_status;
    private TextView tv_password;
    private TextView tv_update_total_price;
    /**
     * Record id read from the intent extras. It stays null if the activity was started without
     * extras, and it is sent as it is to every presenter call.
     */
    private String id;
    /**
     * Menu labels. sure() receives one of these and compares it by string equality, so a label
     * changed here must also be changed in those comparisons.
     */
    private List<String> dialogItemList;
    private TextView tv_allowOrderFilter;
    private TextView tv_allowUnOrderFilter;
    private TextView tv_allowUnorderPrice;
    /**
     * Last loaded record. It is null until the first fetch returns, and it is serialised to JSON
     * for the edit screen.
     */
    private EmployeeDetailBean detailBean;
    /**
     * Shared by the reset and delete confirmations, so only one of them can be open at a time.
     */
    private TowCommomDialog createDialog;

    @Override
    protected void initView(View view) {
        // The inherited title-bar image shows the menu icon. Clicks on the inherited ll_right_btn
        // open the action menu set up in initEvent.
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);

        tv_role_type = view.findViewById(R.id.tv_role_type);
        iv_head = view.findViewById(R.id.iv_head);
        tv_name = view.findViewById(R.id.tv_name);
        tv_sex = view.findViewById(R.id.tv_sex);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_address = view.findViewById(R.id.tv_address);
        tv_update_price = view.findViewById(R.id.tv_update_price);
        tv_check_sale_order = view.findViewById(R.id.tv_check_sale_order);
        tv_check_return_order = view.findViewById(R.id.tv_check_return_order);
        tv_status = view.findViewById(R.id.tv_status);
        tv_password = view.findViewById(R.id.tv_password);
        tv_update_total_price = view.findViewById(R.id.tv_update_total_price);

        tv_allowOrderFilter = view.findViewById(R.id.tv_allowOrderFilter);
        tv_allowUnOrderFilter = view.findViewById(R.id.tv_allowUnOrderFilter);
        tv_allowUnorderPrice = view.findViewById(R.id.tv_allowUnorderPrice);


    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("详情");
        // Kept so that the dialogs, the image loader and the edit intent created later in
        // callbacks have a Context.
        mContext = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }

        dialogItemList = new ArrayList<>();
        dialogItemList.add("修改");
        dialogItemList.add("删除");
        dialogItemList.add("重置密码");


        // Asynchronous: the result arrives later in get_counterman_detail_info, which also
        // refreshes detailBean.
        mPresenter.get_counterman_detail_info(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_detail;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Registers for EmployeeActivonEvent so the screen refetches when notified. It is
        // unregistered in onDestroy and also on a successful delete.
        EventBus.getDefault().register(this);

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomFourAndThreeItemChooseDialog bottomItemChooseDialog = new BottomFourAndThreeItemChooseDialog(mContext, dialogItemList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String which) {
                        if ("修改".equals(which)){//修改
                            Intent intent = new Intent(mContext, EmployeeUpdateInfoActivity.class);
                            // Passes the whole loaded record as JSON, including the id that
                            // get_counterman_detail_info copied into it.
                            intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                            startActivity(intent);
                        }else if ("重置密码".equals(which)){//重置密码
                            // Returns without opening a second confirmation if the one created
                            // earlier is still on screen.
                            if (createDialog != null && createDialog.isShowing()) {
                                return;
                            }
                            createDialog = new TowCommomDialog(mContext, "您确定要重置密码为：123456？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Only the confirm button sends the request, while both
                                    // buttons dismiss the dialog.
                                    if (confirm) {
                                        mPresenter.update_counterman_password(id);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            createDialog.show();
                        }else if ("删除".equals(which)){//删除
                            // Same guard as the reset branch, because both confirmations share
                            // createDialog.
                            if (createDialog != null && createDialog.isShowing()) {
                                return;
                            }
                            createDialog = new TowCommomDialog(mContext, "您确定要删除信息吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        mPresenter.delete_counterman_info(id);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            createDialog.show();
                        }
                    }

                });
                bottomItemChooseDialog.show();
            }
        });
    }


    @Override
    public void get_counterman_detail_info(EmployeeDetailBean detailBean) {
        this.detailBean = detailBean;
        // Copies the intent's id into the bean so the JSON handed to the edit screen carries it.
        detailBean.setCountermanId(id);

        GlideUtils.loadImageRound(mContext,detailBean.getImage(), R.drawable.icon_defalut_picture,iv_head);
        tv_name.setText(detailBean.getContactName());//联系人
        // Each numeric flag here and below maps 1 to the first label and any other value to the
        // second. For example, a sex of 0 or 2 both show "女", and an allowPrice of 0 shows "禁止".
        tv_sex.setText(detailBean.getSex() == 1 ? "男" : "女");//性别
        tv_phone.setText(detailBean.getContactTel());//联系电话
        // The detailed address part is appended only when it is non-empty. The region parts are
        // joined directly, with no separator.
        if (!TextUtils.isEmpty(detailBean.getPatchAddress())) {
            tv_address.setText(detailBean.getPatchState() + detailBean.getPatchCity() + detailBean.getPatchTown() + detailBean.getPatchStreet() + detailBean.getPatchAddress());
        } else {
            tv_address.setText(detailBean.getPatchState() + detailBean.getPatchCity() + detailBean.getPatchTown() + detailBean.getPatchStreet());
        }

        tv_allowOrderFilter.setText(detailBean.getAllowOrderFilter() == 1 ? "全部" : "个人");//订单筛选权限  1:全部；0：个人；
        tv_allowUnOrderFilter.setText(detailBean.getAllowUnOrderFilter() == 1 ? "全部" : "个人");//退货单筛选权限  1:全部；0：个人；
        tv_allowUnorderPrice.setText(detailBean.getAllowUnorderPrice() == 1 ? "允许" : "禁止");//查看退货单价权限(1 允许，0 禁止)
        tv_update_price.setText(detailBean.getAllowPrice() == 1 ? "允许" : "禁止");//修改预定价权限(1 允许，0 禁止)
        tv_check_sale_order.setText(detailBean.getAllowOrder() == 1 ? "自动" : "人工");//自动审核销售单 1:自动;0：人工；
        tv_check_return_order.setText(detailBean.getAllowUnorder() == 1 ? "自动" : "人工");//自动审核退货单 1:自动;0：人工；
        tv_status.setText(detailBean.getActive() == 1 ? "允许登录" : "禁止登录");//禁用状态 1:允许登录;0：禁止登录；
        tv_password.setText(detailBean.getPassword());//密码
        tv_update_total_price.setText(detailBean.getAllowOrderTotal() == 1 ? "允许" : "禁止");//修改订单总价权限

    }


    @Override
    public void get_counterman_data(List<EmployeeBean> list) {

    }

    @Override
    public void get_counterman_data_error() {

    }

    @Override
    public void update_counterman_password() {
        // Shows a notice and stays on this screen. The Timer runs its task once after 3000 ms on
        // its own thread, dismisses the notice, and cancels itself so that thread ends.
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功将返回原界面");
        alertFinishDialog.show();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                t.cancel();
            }
        }, 3000);
    }

    @Override
    public void create_counterman_info() {

    }

    @Override
    public void delete_counterman_info() {
        // This screen stops listening first: the record is gone, so it has nothing to reload.
        EventBus.getDefault().unregister(this);
        // Posted after unregistering, so only other registered subscribers receive it and this
        // screen does not refetch a deleted record.
        EventBus.getDefault().post(new EmployeeActivonEvent());
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功将返回列表界面");
        alertFinishDialog.show();
        // Same three-second timer as the password reset, but it also closes this screen after
        // dismissing the notice.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                finish();
                t.cancel();
            }
        }, 3000);
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployeeActivonEvent(EmployeeActivonEvent event) {
        // Refetches with the same id. get_counterman_detail_info then replaces detailBean and
        // redraws every field, so edits made elsewhere appear here.
        mPresenter.get_counterman_detail_info(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is destroyed, so refetch requests no longer reach a
        // dead activity.
        EventBus.getDefault().unregister(this);
    }
}
