/*
 * A screen that shows one web page in a WebView under a white status bar. onCreate reads the title
 * and url extras, both optional: a missing title leaves the bar empty, and a missing url loads
 * nothing. Links clicked in the page open in the same view, and onBackPressed uses that view's
 * history before leaving the screen.
 */
package com.example.xylogistics.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.databinding.ActivityWebviewPrintBinding;

/**
 * Web page screen: shows the "title" extra in the title bar and loads the "url" extra, following
 * links inside the page.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebviewPrintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewPrintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        Bundle extras = getIntent().getExtras();
        String title = extras == null ? null : extras.getString("title");
        String url = extras == null ? null : extras.getString("url");
        binding.titleCenterRight.tvTitle.setText(title == null ? "" : title);
        // The back arrow goes through onBackPressed, so it also steps back through the page
        // history first.
        binding.titleCenterRight.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are enabled so that pages depending on scripts and
        // localStorage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                // Returning true after loading the link here keeps it in this view rather than
                // handing it to another app.
                view.loadUrl(u);
                return true;
            }
        });
        if (url != null) binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks back through the pages opened inside the view.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
