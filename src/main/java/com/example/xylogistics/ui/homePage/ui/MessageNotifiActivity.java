/*
 * A static notification screen that only sets its layout, a white status bar and its title;
 * initView binds no views.
 */
package com.example.xylogistics.ui.homePage.ui;

import android.graphics.Color;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;

public class MessageNotifiActivity extends BaseTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notifi;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("消息通知");
    }
}
