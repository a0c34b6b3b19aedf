/*
 * Shows the personal-center screen: it fetches the user's supplier profile through the presenter,
 * fills the header and monthly figures from the result, and routes taps on each row to other
 * activities. Profile data arrives in get_my_supplier, which keeps the bean for later taps and
 * writes several values to SpUtils. Logout goes from a confirm dialog to mPresenter.exit(); the
 * exit() view callback clears the stored session, removes the push alias and tags, opens
 * LoginActivity and closes MainActivity. The fragment is an EventBus subscriber between initEvent
 * and onDestroy, so image and update events can redraw the avatar or refetch the profile.
 */
package com.example.xylogistics.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.Jpush.TagAliasOperatorHelper;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTFragment;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.home.WebViewActivity;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.mine.bean.LoadImageEvent;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.bean.UpdateEvent;
import com.example.xylogistics.ui.mine.contract.MeContract;
import com.example.xylogistics.ui.mine.presenter.MePresenter;
import com.example.xylogistics.ui.mine.ui.AboutUsActivity;
import com.example.xylogistics.ui.mine.ui.AuthManagerActivity;
import com.example.xylogistics.ui.mine.ui.FeedbackActivity;
import com.example.xylogistics.ui.mine.ui.PersonalInfoActivity;
import com.example.xylogistics.ui.mine.ui.SettingActivity;
import com.example.xylogistics.ui.mine.ui.SettingNewPasswordActivity;
import com.example.xylogistics.util.ExampleUtil;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UiStartUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MineFragment extends BaseTFragment<MePresenter> implements MeContract.View, View.OnClickListener {
    /**
     * View references are assigned once in initView; initData, initEvent and the callbacks
     * dereference them, so initView has to run before any of them.
     */
    private LinearLayout ll_client_info;
    private LinearLayout ll_base_setting;
    private LinearLayout ll_authority_management;
    private LinearLayout ll_feedback;
    private LinearLayout ll_about_us;
    private LinearLayout ll_update_password;
    private LinearLayout ll_logout;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_supplier_name;
    private TextView tv_month_total;
    private TextView tv_month_order;
    private TextView tv_month_amount;
    private TextView tv_supplier_kind;

    /**
     * tags, alias and action are scratch values that each DeleteTagAliasAction call overwrites
     * before building its request.
     */
    private Set<String> tags = null;//标签
    private String alias = null;//别名
    private int action = -1;
    /**
     * Stays null until the first successful get_my_supplier; the client-info and help taps check
     * it before use.
     */
    private MyInfoBean infoBean;
    /**
     * Set to true by get_my_supplier_error and back to false by get_my_supplier, so it reflects
     * only the latest request.
     */
    private boolean isGetInfoFailed=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me;
    }

    @Override
    protected void initView(View view) {
        ll_client_info = (LinearLayout) view.findViewById(R.id.ll_client_info);
        ll_base_setting = (LinearLayout) view.findViewById(R.id.ll_base_setting);
        ll_authority_management = (LinearLayout) view.findViewById(R.id.ll_authority_management);
        ll_feedback = (LinearLayout) view.findViewById(R.id.ll_feedback);
        ll_about_us = (LinearLayout) view.findViewById(R.id.ll_about_us);
        ll_update_password = (LinearLayout) view.findViewById(R.id.ll_update_password);
        ll_logout = (LinearLayout) view.findViewById(R.id.ll_logout);
        iv_head = view.findViewById(R.id.iv_head);
        tv_name = view.findViewById(R.id.tv_name);
        tv_supplier_name = view.findViewById(R.id.tv_supplier_name);
        tv_month_total = view.findViewById(R.id.tv_month_total);
        tv_month_order = view.findViewById(R.id.tv_month_order);
        tv_month_amount = view.findViewById(R.id.tv_month_amount);
        tv_supplier_kind = view.findViewById(R.id.tv_supplier_kind);
        // The help row gets its listener here instead of in initEvent, and no field is kept for
        // it.
        view.findViewById(R.id.ll_help).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The title-bar widgets used here come from the base fragment, not from initView.
        tv_title_left.setText("个人中心");
        title_color.setBackgroundColor(Color.parseColor("#536DFE"));
        tv_title_left.setTextColor(Color.parseColor("#FFFFFF"));
        img_back.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#536DFE"));

        // The request is asynchronous; the supplier-kind label below is filled first from the
        // stored "supplierKind" so it has text until get_my_supplier overwrites it.
        requestGetInfo();


        // Codes "1" to "4" map to four customer types; any other value, including the empty
        // default, shows "非经销商". Example: a stored "3" shows "纯配客户".
        String supplierKind = SpUtils.getString(getActivity(), "supplierKind", "");
        if ("1".equals(supplierKind)) {
            tv_supplier_kind.setText("仓配一体客户");
        } else if ("2".equals(supplierKind)) {
            tv_supplier_kind.setText("仓配加纯配客户");
        } else if ("3".equals(supplierKind)) {
            tv_supplier_kind.setText("纯配客户");
        } else if ("4".equals(supplierKind)) {
            tv_supplier_kind.setText("系统客户");
        } else {
            tv_supplier_kind.setText("非经销商");
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_client_info.setOnClickListener(this);
        ll_base_setting.setOnClickListener(this);
        ll_authority_management.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_about_us.setOnClickListener(this);
        ll_update_password.setOnClickListener(this);
        ll_logout.setOnClickListener(this);

        // EventBus throws if the same subscriber registers twice, so this must run only once per
        // instance; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    private void requestGetInfo() {
        // The result comes back through get_my_supplier on success or get_my_supplier_error on
        // failure.
        mPresenter.get_my_supplier();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the status-bar colour is reset and the profile is
        // fetched again, so the figures stay current.
        if (!hidden) {
            ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#536DFE"));
            requestGetInfo();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_client_info:
                //客户信息
                if (infoBean != null) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(infoBean));
                    startActivity(intent);
                }
                break;
            case R.id.ll_base_setting:
                //基本设置
                Intent base = new Intent(getActivity(), SettingActivity.class);
                startActivity(base);
                break;
            case R.id.ll_authority_management:
                // 权限管理
                Intent authority = new Intent(getActivity(), AuthManagerActivity.class);
                startActivity(authority);
                break;
            case R.id.ll_feedback:
                // 意见反馈
                Intent feedback = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(feedback);
                break;
            case R.id.ll_help:
                // 帮助文档
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getManualUrl())) {
                    Bundle aboutBundle = new Bundle();
                    aboutBundle.putString("title", "帮助文档");
                    aboutBundle.putString("url", infoBean.getManualUrl());
                    UiStartUtil.getInstance().startToActivity(getActivity(), WebViewActivity.class, aboutBundle);
                } else {
                    toast("暂无帮助文档");
                }
                break;
            case R.id.ll_about_us:
                // 关于我们
                Intent about = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(about);
                break;
            case R.id.ll_update_password:
                // 修改密码
                Intent updatePwd = new Intent(getActivity(), SettingNewPasswordActivity.class);
                startActivity(updatePwd);
                break;
            case R.id.ll_logout:
                // 退出登录
                TowCommomDialog towCommomDialog = new TowCommomDialog(getActivity(), "您确定要退出登录吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            mPresenter.exit();
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();

                break;
        }
    }

    /**
     * Builds one delete request, action 3, for either the alias or the tag set; both come from the
     * stored "userType". Both values are checked before the branch, so an invalid alias also
     * blocks tag removal and an invalid tag blocks alias removal, and in both cases it returns
     * without sending anything.
     */
    private void DeleteTagAliasAction(boolean isAliasAction) {
        tags = getInPutTags();
        if (tags == null) {
            return;
        }

        alias = getInPutAlias();
        if (TextUtils.isEmpty(alias)){
            return;
        }

        // 删除操作
        action = 3;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        // The shared static counter is incremented first, so each request is handed a new sequence
        // number.
        TagAliasOperatorHelper.sequence++;
        if (isAliasAction) {
            tagAliasBean.alias = alias;
        } else {
            tagAliasBean.tags = tags;
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getActivity(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    //检验别名合法性，为空或存在非法字符时返回null
    private String getInPutAlias() {
        // The alias is the raw userType string. Unlike the tag check, a failure here returns null
        // without a toast.
        String userType = SpUtils.getString(getActivity(),"userType","");
        if (TextUtils.isEmpty(userType)) {
            return null;
        }

        if (!ExampleUtil.isValidTagAndAlias(userType)) {
            return null;
        }
        return userType;
    }

    //检测tag合法性,为空或存在非法字符时给出toast提示并返回null
    private Set<String> getInPutTags() {
        String userType = SpUtils.getString(getActivity(),"userType","");

        if (TextUtils.isEmpty(userType)) {
            Toast.makeText(getActivity(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }

        // The value is split on commas into an insertion-ordered set, so "a,b,a" yields {a, b}. A
        // value such as "," splits into an empty array, which leaves the set empty and reaches the
        // second "tag不能为空" toast.
        String[] sArray = userType.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(getActivity(), "格式不对", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(sTagItme);
        }
        if (tagSet.isEmpty()) {
            Toast.makeText(getActivity(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        return tagSet;
    }

    @Override
    public void updateBusinessScope() {

    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean bean) {

    }

    @Override
    public void get_my_supplier(MyInfoBean infoBean) {
        // The returned bean replaces any earlier one, and the failure flag is cleared.
        isGetInfoFailed=false;
        this.infoBean = infoBean;
        // The avatar URL is stored under "facemaxUrl" so onLoadImageEvent can reload it later
        // without a new request.
        SpUtils.setString(getActivity(), "facemaxUrl", infoBean.getUserImage());
        GlideUtils.loadImage(getActivity(), infoBean.getUserImage(), R.drawable.icon_driver_header, iv_head);
        tv_name.setText(infoBean.getUserContact());
        tv_supplier_name.setText(infoBean.getUserName());
        tv_month_total.setText(infoBean.getShopNum());
        tv_month_order.setText(infoBean.getOrderNum());
        tv_month_amount.setText(infoBean.getAmountTotal());
        // These three profile values are persisted under their own keys; nothing in this fragment
        // reads them back.
        SpUtils.setInt(getActivity(), "smallChange", infoBean.getSmallChange());
        SpUtils.setInt(getActivity(), "timesUnion", infoBean.getTimesUnion());
        SpUtils.setString(getActivity(), "smallMoney", infoBean.getSmallMoney());

        String supplierKind = this.infoBean.getSupplierKind();
        // The label is forced visible, and the response's supplierKind replaces the stored code
        // shown in initData. It is not written back to the "supplierKind" key here.
        tv_supplier_kind.setVisibility(View.VISIBLE);
        if ("1".equals(supplierKind)) {
           tv_supplier_kind.setText("仓配一体客户");
        } else if ("2".equals(supplierKind)) {
            tv_supplier_kind.setText("仓配加纯配客户");
        } else if ("3".equals(supplierKind)) {
            tv_supplier_kind.setText("纯配客户");
        } else if ("4".equals(supplierKind)) {
            tv_supplier_kind.setText("系统客户");
        } else {
            tv_supplier_kind.setText("非经销商");
        }
    }

    @Override
    public void get_my_supplier_error() {
        // Only the flag changes on failure; the views keep whatever the last success or initData
        // put in them.
        isGetInfoFailed=true;
    }

    @Override
    public void exit() {
        SpUtils.setBooolean(getActivity(), "login", true);// 已退出登录
        // The session keys are cleared, but "userType" is left in place, which
        // DeleteTagAliasAction still needs to read just below.
        SpUtils.setString(getActivity(), "partnerId", "");//id
        SpUtils.setString(getActivity(), "token", "");
        SpUtils.setString(getActivity(), "userKey", "");
        SpUtils.setString(getActivity(), "my_info", "");
        SpUtils.setBooolean(getActivity(), "warning_interim", false);
        SpUtils.setBooolean(getActivity(), "warning_stock", false);
        SpUtils.setBooolean(getActivity(), "warning_expire", false);

        // 退出登录时移除别名和标签
        DeleteTagAliasAction(true);
        // Both calls read the same userType: the first removes the alias and the second removes
        // the tags, and each one takes its own sequence number.
        DeleteTagAliasAction(false);

        // The login screen is started before MainActivity.exit() is called.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        ((MainActivity) getActivity()).exit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadImageEvent(LoadImageEvent bean) {
        // Falls back to "http" when no avatar URL has been stored. Unlike get_my_supplier, this
        // path loads the image with rounded corners.
        String url = SpUtils.getString(getActivity(), "facemaxUrl", "http");
        GlideUtils.loadImageRound(getActivity(), url, R.drawable.icon_driver_header, iv_head);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent bean) {
        // Any UpdateEvent posted while the fragment is registered triggers a fresh profile
        // request.
        requestGetInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEvent, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
