/*
 * Shows the About screen: a fixed title, the app's version name, and three tappable rows. Two rows
 * open WebViewActivity with a bundle holding a page title and a URL constant, one for the service
 * agreement and one for the privacy policy. The third opens MyQrCodeActivity with no extras. In
 * onCreate, the layout must be set and initUI must run before initData and initEvent, because
 * those two use the view fields initUI fills in.
 */
package com.example.xylogistics.ui.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.home.WebViewActivity;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.UiStartUtil;

public class AboutUsActivity extends BaseActivity {

    private LinearLayout img_back;
    private TextView tv_title, bb;
    private LinearLayout ll_server_agreement, ll_private_agreement, ll_my_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_about_us_sale);
        // Sets the status bar color to the white resource after the content view is set.
        setStatusBarColor(this, getResources().getColor(R.color.white));
        // Must run first; initData and initEvent dereference the fields it assigns.
        initUI();
        initData();
        initEvent();
    }

    private void initUI() {
        img_back = findViewById(R.id.img_back);
        tv_title = findViewById(R.id.tv_title);
        bb = findViewById(R.id.bb);
        ll_my_code = findViewById(R.id.ll_my_code);
        ll_server_agreement = findViewById(R.id.ll_server_agreement);
        ll_private_agreement = findViewById(R.id.ll_private_agreement);
    }

    private void initData() {
        tv_title.setText("关于我们");
        // The label is "Version " plus the installed version name, e.g. a version name of 2.1.0
        // shows "Version 2.1.0".
        bb.setText("Version "+ AppUtils.getVersionName(AboutUsActivity.this));
    }

    private void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_server_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "title" and "url" keys carry the page heading and address to the web view
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                bundle.putString("url", ConstantsUrl.YWYFWXY);
                // Started from the application context rather than this activity.
                UiStartUtil.getInstance().startToActivity(AboutUsActivity.this.getApplication(), WebViewActivity.class, bundle);
            }
        });

        ll_private_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", ConstantsUrl.PRIVARCYINFO);
                UiStartUtil.getInstance().startToActivity(AboutUsActivity.this.getApplication(), WebViewActivity.class, bundle);
            }
        });

        ll_my_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bundle is passed, so the QR code screen starts without extras.
                UiStartUtil.getInstance().startToActivity(AboutUsActivity.this.getApplication(), MyQrCodeActivity.class, null);
            }
        });
    }

}
