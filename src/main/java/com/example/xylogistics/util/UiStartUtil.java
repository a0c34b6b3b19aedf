/*
 * A shared singleton that starts an activity with optional extras, plus a test for whether a
 * string has a Chinese character.
 */
package com.example.xylogistics.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Pattern;

public class UiStartUtil {
    private static final UiStartUtil INSTANCE = new UiStartUtil();
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    public static UiStartUtil getInstance() {
        return INSTANCE;
    }

    /** Starts cls with the extras; from a non-activity context it opens a new task. */
    public void startToActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        // Any context that is not an Activity, such as an application or service context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean isContainChinese(String s) {
        // The range 4E00–9FA5 covers the common CJK ideographs. One such character makes the
        // result true, and null is false.
        return s != null && CHINESE.matcher(s).find();
    }
}
