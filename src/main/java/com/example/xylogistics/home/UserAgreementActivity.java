/*
 * Service agreement screen with three rows for the driver, store and salesperson agreements. Each
 * row opens WebViewActivity with a title and a URL constant from ConstantsUrl. initui binds the
 * views and the back button, and initdate attaches the row listeners, so it must run after initui
 * has filled those fields.
 */
package com.example.xylogistics.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.util.UiStartUtil;

/**
 * 服务协议页面
 *
 */
public class UserAgreementActivity extends BaseActivity {

    private TextView tv_title;
    private LinearLayout img_back;
    private LinearLayout sjxy;
    private LinearLayout mdxy;
    private LinearLayout ywyxy;
    private ImageView fsfh;
    /**
     * Each row tap reassigns this with a new Bundle, so extras from an earlier tap never carry
     * into the next launch.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_useragreement);
        //初始化ui
        initui();
        //初始化daate
        initdate();
    }

    private void initui() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_back = (LinearLayout) findViewById(R.id.img_back);
        fsfh = (ImageView) findViewById(R.id.fsfh);
        sjxy = (LinearLayout) findViewById(R.id.sjxy);
        mdxy = (LinearLayout) findViewById(R.id.mdxy);
        ywyxy = (LinearLayout) findViewById(R.id.ywyxy);
        fsfh.setImageResource(R.drawable.fsfh);
        tv_title.setText("服务协议");
        // Back only finishes the activity; no result is returned to the caller.
        img_back.setOnClickListener(new View.OnClickListener() {//左上角按钮点击
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initdate() {
        sjxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("title", "司机用户协议");
                bundle.putString("url", ConstantsUrl.SJFWXY);
                // The application context, not this activity, is handed to UiStartUtil for the
                // launch, so any flags a non-activity start needs are left to that helper.
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);
            }
        });
        mdxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("title", "门店用户协议");
                bundle.putString("url", ConstantsUrl.MDFWXY);
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);
            }
        });
        ywyxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("title", "业务员用户协议");
                bundle.putString("url", ConstantsUrl.YWYFWXY);
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);
            }
        });
    }

}
