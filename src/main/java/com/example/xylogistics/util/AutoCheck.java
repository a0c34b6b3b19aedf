/*
 * Runs a few configuration checks on a new thread, keeps each failed check as a line of text, and
 * posts message 100 to the given handler when done. The findings list is shared: the worker fills
 * it under the instance lock and obtainDebugMessage reads it under the same lock, so a reader
 * never sees a half-built list. Each check clears the previous findings.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a speech engine configuration off the main thread and reports through the handler with
 * message 100 (obj = this); the findings are read with obtainDebugMessage.
 */
public class AutoCheck {
    /**
     * One instance per process, created on the first request.
     */
    private static AutoCheck instance;
    private final Context context;
    private final List<String> findings = new ArrayList<>();

    private AutoCheck(Context context) {
        // The application context lives as long as the process, matching the lifetime of the
        // singleton.
        this.context = context.getApplicationContext();
    }

    public static synchronized AutoCheck getInstance(Context context) {
        if (instance == null) instance = new AutoCheck(context);
        return instance;
    }

    public void check(final InitConfig config, final Handler handler) {
        new Thread(() -> {
            synchronized (AutoCheck.this) {
                findings.clear();
                if (TextUtils.isEmpty(config.appId)) findings.add("appId is empty");
                if (TextUtils.isEmpty(config.appKey) || TextUtils.isEmpty(config.secretKey))
                    findings.add("appKey/secretKey is empty");
                if (config.ttsMode == null) findings.add("ttsMode is not set");
                if (context.checkCallingOrSelfPermission(android.Manifest.permission.INTERNET)
                        != PackageManager.PERMISSION_GRANTED) findings.add("INTERNET permission missing");
            }
            // Sent after the lock is released, so the handler can call obtainDebugMessage at once
            // without blocking.
            handler.sendMessage(Message.obtain(handler, 100, AutoCheck.this));
        }).start();
    }

    public synchronized String obtainDebugMessage() {
        // No findings read as "config OK"; otherwise one finding per line.
        return findings.isEmpty() ? "config OK" : TextUtils.join("\n", findings);
    }
}
