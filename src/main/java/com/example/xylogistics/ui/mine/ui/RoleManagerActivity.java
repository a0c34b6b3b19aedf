/*
 * Shows the role management screen with layout activity_role, a white status bar and the title
 * "角色管理" (role management); it sets up no views or events of its own.
 */
package com.example.xylogistics.ui.mine.ui;

import android.graphics.Color;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;

public class RoleManagerActivity extends BaseTActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_role;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("角色管理");
    }
}
