/*
 * Shows the account cancellation screen. Confirming it sets the "isUnsubscribe" flag in
 * preferences, opens UnsubscribeSuccessActivity and closes this screen, while the back control
 * simply closes it. Nothing here contacts a server; the only lasting effect is the preference
 * flag.
 */
package com.example.xylogistics.ui.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.util.SpUtils;

/**
 * 帐号注销
 */
public class UnsubscribeActivity extends BaseActivity {
    private LinearLayout img_back;//退后
    private TextView tv_title,tv_sure;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsubscribe);
        addActivity(this);
        setStatusBarColor(UnsubscribeActivity.this, getResources().getColor(R.color.white));
        context = this;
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
                // The flag is written before navigating, and finish removes this screen, so going
                // back from the success page does not return here.
                SpUtils.setBooolean(context,"isUnsubscribe",true);
                startActivity(new Intent(context,UnsubscribeSuccessActivity.class));
                finish();
            }
        });
    }
}
