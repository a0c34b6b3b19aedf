/*
 * Shows the about screen: it sets the title, displays the app version and opens other screens when
 * rows are tapped. The two agreement rows open WebViewActivity with a Bundle carrying a page title
 * and address, while the QR code row opens MyQrCodeActivity with no extras. onCreate must set the
 * layout before initUI looks up views, and initUI must run before initData and initEvent, because
 * both use the fields it fills.
 */
package com.example.xylogistics.ui.me.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.home.WebViewActivity;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.UiStartUtil;

public class AboutUsActivity extends BaseActivity {

    private LinearLayout img_back;
    private TextView tv_title;
    private TextView bb;
    private LinearLayout ll_my_code;
    private LinearLayout ll_server_agreement;//用户协议
    private LinearLayout ll_private_agreement;//隐私协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_about_us_sale);
        //设置状态栏的颜色
        setStatusBarColor(this, getResources().getColor(R.color.white));
        // If initData or initEvent ran before initUI, they would call methods on null fields and
        // throw a NullPointerException.
        initUI();
        initData();
        initEvent();
    }

    private void initUI() {
        img_back = (LinearLayout) findViewById(R.id.img_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        bb = (TextView) findViewById(R.id.bb);
        ll_my_code = findViewById(R.id.ll_my_code);
        ll_server_agreement = findViewById(R.id.ll_server_agreement);
        ll_private_agreement = findViewById(R.id.ll_private_agreement);
    }

    private void initData() {
        tv_title.setText("关于我们");
        // The text is "Version " followed by the version name, so a version name of 2.3.1 shows
        // "Version 2.3.1".
        bb.setText("Version " + AppUtils.getVersionName(this));
    }

    private void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this screen, so the user returns to whatever screen opened
                // it.
                finish();
            }
        });

        ll_server_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebViewActivity gets the title and URL under the keys "title" and "url"; the two
                // agreement rows differ only in these two values.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", IPAPI.YWYFWXY);
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);
            }
        });

        ll_private_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                bundle.putString("url", IPAPI.PRIVARCYINFO);
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);
            }
        });

        ll_my_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null means MyQrCodeActivity is started with no extras.
                UiStartUtil.getInstance().startToActivity(getApplication(), MyQrCodeActivity.class, null);
            }
        });
    }

}
