/*
 * Shows the permission management menu, where each of three rows opens its own screen. initView
 * finds the rows and attaches the commission row's listener; initData sets the title and status
 * bar, stores the context and attaches the other two listeners. Because the activity is the shared
 * listener, onClick picks the target screen by view id and ignores any other id. The layout comes
 * from getLayoutId.
 */
package com.example.xylogistics.ui.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;

public class AuthManagerActivity extends BaseTActivity implements View.OnClickListener{
    /**
     * Assigned in initData and used in onClick to build each Intent.
     */
    private Context mContext;
    private LinearLayout ll_employee_setting,ll_role_setting;
    @Override
    protected void initView(View mInflate) {
        ll_employee_setting = mInflate.findViewById(R.id.ll_employee_setting);
        ll_role_setting = mInflate.findViewById(R.id.ll_role_setting);
        // Held only as a local because its listener is attached right away; the other two rows are
        // kept as fields for initData.
        View ll_commission_setting = mInflate.findViewById(R.id.ll_commission_setting);
        ll_commission_setting.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("权限管理");
       // Must be set before any click, or the Intents in onClick would get a null context.
       mContext = this;

        ll_employee_setting.setOnClickListener(this);
        ll_role_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves all three rows; an id with no case does nothing.
        switch (view.getId()){
            case R.id.ll_employee_setting:
                startActivity(new Intent(mContext,EmployeeManagerActivity.class));
                break;
            case R.id.ll_role_setting:
                startActivity(new Intent(mContext,RoleManagerActivity.class));
                break;

            case R.id.ll_commission_setting:
                startActivity(new Intent(mContext, CommissionSettingActivity.class));
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_manager;
    }
}
