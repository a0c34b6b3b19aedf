/*
 * Shows the signed-in user's profile page, inside a host that must be MainActivity, since several
 * methods cast getActivity() to it. Profile data is requested from the presenter whenever the page
 * is set up, shown again, or receives an UpdateEvent. get_my_supplier then fills the views and
 * saves several values to preferences. Clicks on the rows open other screens. The logout row asks
 * for confirmation, calls the presenter, and exit() clears stored credentials and push-service
 * tags and alias before returning to login. EventBus registration in initEvent is paired with
 * unregistration in onDestroy.
 */
package com.example.xylogistics.ui.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.Jpush.TagAliasOperatorHelper;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseFragment;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.me.bean.LoadImageEvent;
import com.example.xylogistics.ui.me.bean.MyInfoBean;
import com.example.xylogistics.ui.me.bean.UpdateEvent;
import com.example.xylogistics.ui.me.contract.MeContract;
import com.example.xylogistics.ui.me.presenter.MePresenter;
import com.example.xylogistics.ui.me.ui.AboutUsActivity;
import com.example.xylogistics.ui.me.ui.AuthManagerActivity;
import com.example.xylogistics.ui.me.ui.FeedbackActivity;
import com.example.xylogistics.ui.me.ui.PersonalInfoActivity;
import com.example.xylogistics.ui.me.ui.SettingActivity;
import com.example.xylogistics.ui.me.ui.SettingNewPasswordActivity;
import com.example.xylogistics.util.ExampleUtil;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.views.CircleImageView;

import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View, View.OnClickListener {

    private LinearLayout ll_client_info;
    private LinearLayout ll_base_setting;
    private LinearLayout ll_authority_management;
    private LinearLayout ll_feedback;
    private LinearLayout ll_about_us;
    private LinearLayout ll_update_password;
    private LinearLayout ll_logout;
    private CircleImageView iv_head;
    private TextView tv_name;
    private TextView tv_supplier_name;
    private TextView tv_month_total;
    private TextView tv_month_order;
    private TextView tv_month_amount;

    /**
     * Last profile received. It stays null until the first successful response, and onClick checks
     * it before opening the client-info screen.
     */
    private MyInfoBean infoBean;

    /**
     * Scratch values for the push tag/alias delete request. DeleteTagAliasAction overwrites all
     * three on each call.
     */
    private Set<String> tags = null;
    private String alias = null;
    private int action = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me;
    }


    @Override
    protected void initView(View contentView) {
        ll_client_info = (LinearLayout) contentView.findViewById(R.id.ll_client_info);
        ll_base_setting = (LinearLayout) contentView.findViewById(R.id.ll_base_setting);
        ll_authority_management = (LinearLayout) contentView.findViewById(R.id.ll_authority_management);
        ll_feedback = (LinearLayout) contentView.findViewById(R.id.ll_feedback);
        ll_about_us = (LinearLayout) contentView.findViewById(R.id.ll_about_us);
        ll_update_password = (LinearLayout) contentView.findViewById(R.id.ll_update_password);
        ll_logout = (LinearLayout) contentView.findViewById(R.id.ll_logout);
        iv_head = (CircleImageView) contentView.findViewById(R.id.iv_head);
        tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        tv_supplier_name = (TextView) contentView.findViewById(R.id.tv_supplier_name);
        tv_month_total = (TextView) contentView.findViewById(R.id.tv_month_total);
        tv_month_order = (TextView) contentView.findViewById(R.id.tv_month_order);
        tv_month_amount = (TextView) contentView.findViewById(R.id.tv_month_amount);
    }

    @Override
    protected void initData() {
        tv_title_left.setText("个人中心");
        title_color.setBackgroundColor(Color.parseColor("#536DFE"));
        tv_title_left.setTextColor(Color.parseColor("#FFFFFF"));
        img_back.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#536DFE"));
        // Loads profile data as soon as the title bar is styled, so the page fills in on first
        // display.
        requestGetInfo();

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

        // Registers for LoadImageEvent and UpdateEvent. onDestroy unregisters, so a fragment that
        // is never destroyed stays subscribed.
        EventBus.getDefault().register(this);

    }

    private void requestGetInfo() {
        mPresenter.get_my_supplier();

    }

    /**
     * The host shows and hides this fragment rather than recreating it, so becoming visible again
     * must reapply the status bar color and refetch the profile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#536DFE"));
            requestGetInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client_info:
                //客户信息
                if (infoBean != null) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    // Hands the whole profile to the next screen as a Gson JSON string under
                    // "jsonData".
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(infoBean));
                    startActivity(intent);
                }
                break;

            case R.id.ll_base_setting:
                //基础设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.ll_authority_management:
                //权限管理
                startActivity(new Intent(getActivity(), AuthManagerActivity.class));
                break;

            case R.id.ll_feedback:
                //反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            case R.id.ll_about_us:
                //关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;

            case R.id.ll_update_password:
                //修改密码
                startActivity(new Intent(getActivity(), SettingNewPasswordActivity.class));
                break;

            case R.id.ll_logout:
                //退出登录
                new TowCommomDialog(getActivity(), "您确定要退出登录吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog is dismissed whether or not the user confirmed; only
                        // confirmation reaches the presenter.
                        if (confirm) {
                            mPresenter.exit();
                        }
                        dialog.dismiss();
                    }
                }).show();

                break;
        }
    }

    /**
     * Sends a delete request to the push helper for either the alias (true) or the tag set
     * (false). Both the tags and the alias must read back as valid even when only one is being
     * deleted, because either check failing returns early after a toast.
     */
    private void DeleteTagAliasAction(boolean isAliasAction) {
        tags = getInPutTags();
        if (null == tags) {
            return;
        }

        alias = getInPutAlias();
        if (TextUtils.isEmpty(alias)) {
            return;
        }

        // 删除操作
        action = 3;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        // The helper's shared counter is advanced before use, so each request carries a new
        // sequence number.
        TagAliasOperatorHelper.sequence++;

        if (isAliasAction) {
            tagAliasBean.alias = alias;
        } else {
            tagAliasBean.tags = tags;
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getActivity(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private String getInPutAlias() {
        // Reads the same "userType" preference as getInPutTags, so the alias and the tag list come
        // from one stored value.
        String alias = SpUtils.getString(getActivity(), "userType", null);
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(getActivity(), "alias不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(getActivity(), "alias格式不对", Toast.LENGTH_SHORT).show();
            return null;
        }
        return alias;
    }

    /**
     * Builds the tag set by splitting the "userType" preference on commas. A single invalid item
     * rejects the whole set (returns null after a toast). The LinkedHashSet drops duplicates but
     * keeps their order: "x,x,y" yields {x, y}.
     */
    private Set<String> getInPutTags() {
        String tag = SpUtils.getString(getActivity(), "userType", null);

        // 检查 tag 不能为空
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(getActivity(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        // 检查 tag 的格式
        String[] sArray = tag.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(getActivity(), "格式不对", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(sTagItme);
        }
        // 检查 tag 的数量
        if (tagSet.isEmpty()) {
            Toast.makeText(getActivity(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }

        return tagSet;
    }


    @Override
    public void uploadTempImageSuccess(ResponseBean bean) {

    }

    @Override
    public void get_my_supplier(MyInfoBean bean) {
        // Records the outcome of the latest request; get_my_supplier_error sets it back to true.
        isGetInfoFailed=false;
        this.infoBean = bean;
        // The avatar URL is saved under "facemaxUrl" so onLoadImageEvent can reload the picture
        // later without a new request.
        SpUtils.setString(getActivity(), "facemaxUrl", bean.getUserImage());
        GlideUtils.loadImage(getActivity(), bean.getUserImage(), R.drawable.icon_driver_header, iv_head);

        tv_name.setText(bean.getUserContact());
        tv_supplier_name.setText(bean.getUserName());
        tv_month_total.setText(bean.getShopNum());
        tv_month_order.setText(bean.getOrderNum());
        tv_month_amount.setText(bean.getAmountTotal());

        // These three values are stored for reading elsewhere; this fragment does not read them
        // back.
        SpUtils.setInt(getActivity(), "smallChange", bean.getSmallChange());
        SpUtils.setInt(getActivity(), "timesUnion", bean.getTimesUnion());
        SpUtils.setString(getActivity(), "smallMoney", bean.getSmallMoney());

    }

    private boolean isGetInfoFailed = false;

    @Override
    public void get_my_supplier_error() {
        isGetInfoFailed = true;
    }

    @Override
    public void updateBusinessScope() {

    }

    /**
     * Clears the session tokens, cached profile and warning flags, then removes the push alias and
     * tags. That removal needs getActivity() for preferences and toasts, so it runs before
     * LoginActivity starts and MainActivity.exit() is called.
     */
    @Override
    public void exit() {
        SpUtils.setBooolean(getActivity(), "login", true);
        SpUtils.setString(getActivity(), "partnerId", "");
        SpUtils.setString(getActivity(), "token", "");
        SpUtils.setString(getActivity(), "userKey", "");
        SpUtils.setString(getActivity(), "my_info", "");

        SpUtils.setBooolean(getActivity(), "warning_interim", false);
        SpUtils.setBooolean(getActivity(), "warning_stock", false);
        SpUtils.setBooolean(getActivity(), "warning_expire", false);

        //删除别名
        DeleteTagAliasAction(true);
        //删除标签
        DeleteTagAliasAction(false);

        startActivity(new Intent(getActivity(), LoginActivity.class));
        ((MainActivity) getActivity()).exit();
    }

    /**
     * Reloads the avatar from the saved "facemaxUrl", falling back to "http" when none is stored,
     * so Glide shows the default header drawable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadImageEvent(LoadImageEvent event) {
        GlideUtils.loadImage(getActivity(), SpUtils.getString(getActivity(), "facemaxUrl", "http"), R.drawable.icon_driver_header, iv_head);

    }


    /**
     * Another screen can post UpdateEvent to make this page refetch its profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        requestGetInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
