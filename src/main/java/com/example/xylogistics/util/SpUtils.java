/*
 * Static get and set helpers over the single private SharedPreferences file FILE, each opened
 * through the application context. The overloads without a Context use the application's context,
 * so they work where no Context is at hand. Every write goes through apply and returns before the
 * value reaches disk.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.xylogistics.application.BaseApplication;

/**
 * SharedPreferences wrapper; every value lives in the one file "config" (SPUtil shares it).
 */
public class SpUtils {
    /**
     * SPUtil opens this same name. Changing it here would leave values stored earlier in the old
     * file.
     */
    public static final String FILE = "config";

    private static SharedPreferences sp(Context context) {
        // getApplicationContext means the application context is used even when an Activity is
        // passed in.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getString(BaseApplication.getBaseApplicationContext(), key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void setString(String key, String value) {
        setString(BaseApplication.getBaseApplicationContext(), key, value);
    }

    public static boolean getBooolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBooolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Removing a key that is absent does nothing. After a removal, a get returns the caller's
     * default.
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
