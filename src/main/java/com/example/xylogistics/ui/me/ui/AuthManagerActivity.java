/*
 * Shows the permission management menu with two rows, one for employee settings and one for role
 * settings. initView binds the rows from the inflated content view, and initData sets the title
 * and makes this activity the click listener for both. onClick then picks the employee or role
 * management screen by the id of the tapped view.
 */
package com.example.xylogistics.ui.me.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;

/**
 * 权限管理
 */
public class AuthManagerActivity extends BaseTActivity implements View.OnClickListener {

    private LinearLayout ll_employee_setting;
    private LinearLayout ll_role_setting;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_manager;
    }

    @Override
    protected void initView(View contentView) {
        ll_employee_setting = contentView.findViewById(R.id.ll_employee_setting);
        ll_role_setting = contentView.findViewById(R.id.ll_role_setting);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("权限管理");
        // mContext is set before the listeners are attached, so onClick never sees it null.
        mContext = this;

        ll_employee_setting.setOnClickListener(this);
        ll_role_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view id other than the two rows matches no case and does nothing.
        switch (v.getId()) {
            case R.id.ll_employee_setting:
                startActivity(new Intent(mContext, EmployeeManagerActivity.class));
                break;
            case R.id.ll_role_setting:
                startActivity(new Intent(mContext, RoleManagerActivity.class));
                break;
        }
    }
}
