/*
 * Reads explain, url and version from the launching intent's extras and passes them to the
 * inherited updateshowDialog. An empty explain, or the literal string "false", becomes an empty
 * string. The extras bundle must be present, or the getString calls throw.
 */
package com.example.xylogistics.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;

public class UpdateActivty extends BaseActivity {
    private String url;
    private String explain;
    private String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        addActivity(this);
        setContentView(R.layout.activity_update);
        explain = getIntent().getExtras().getString("explain");
        explain = TextUtils.isEmpty(explain) || "false".equals(explain) ? "" : explain;
        url = getIntent().getExtras().getString("url");
        version = getIntent().getExtras().getString("version");
        updateshowDialog(explain, url,version, UpdateActivty.this);
    }

}
