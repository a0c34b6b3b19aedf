/*
 * Shows a static screen titled "角色管理" from activity_role with a white status bar; it binds no
 * views and handles no input.
 */
package com.example.xylogistics.ui.me.ui;

import android.graphics.Color;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;

public class RoleManagerActivity extends BaseTActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("角色管理");
    }
}
