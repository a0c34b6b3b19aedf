/*
 * Confirms that the account cancellation is complete. It only sets the title and wires both the
 * back control and the confirm text to close itself, so leaving it returns to whatever screen lies
 * below, since UnsubscribeActivity has already finished.
 */
package com.example.xylogistics.ui.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;

/**
 * 注销成功页面
 */
public class UnsubscribeSuccessActivity extends BaseActivity {
    /**
     * Back control in the title bar; it behaves the same as the confirm text.
     */
    private LinearLayout img_back;//退后
    private TextView tv_title,tv_sure;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsubscribe_success);
        addActivity(this);
        setStatusBarColor(UnsubscribeSuccessActivity.this, getResources().getColor(R.color.white));
        initUI();
        initDate();
    }
    public void initUI(){
        img_back = (LinearLayout) findViewById(R.id.img_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
    }
    public void initDate(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title.setText("账户注销");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接销毁本activity
                finish();
            }
        });
    }
}
