/*
 * Shared base for the app's screens. A static list tracks registered screens so exit can finish
 * all of them, and onDestroy removes each screen from that list, closes its loading dialog and
 * unregisters its network receiver. In the update flow, updateshowDialog creates the UpdateManager
 * when the user confirms, and registNetWorkStateReceiver then watches connectivity and calls
 * downApk again while that manager's down_status is DOWN_ERROR. Permission results are also handed
 * on to MPermissionUtils.
 */
package com.example.xylogistics.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.LoadingDialogWhole;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.updateapp.UpdateManager;
import com.example.xylogistics.util.NetWorkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Java screens (toast, status bar colour and io() come from BaseActivityForLife): the
 * app's open-screen list (addActivity/exit), the loading dialog, the soft keyboard, and the
 * app-update dialog with its download that resumes when the network comes back.
 */
public class BaseActivity extends BaseActivityForLife {
    /**
     * Static, so it outlives any one screen and is shared by all of them; entries leave it in
     * onDestroy or in exit.
     */
    private static final List<Activity> activities = new ArrayList<>();
    protected LoadingDialogWhole loadingDialogWhole;
    private UpdateManager updateManager;
    private BroadcastReceiver netWorkStateReceiver;

    public void addActivity(Activity activity) {
        // The contains check keeps a screen from being listed twice when addActivity is called
        // again.
        if (!activities.contains(activity)) activities.add(activity);
    }

    /** Closes every screen registered with addActivity. */
    public void exit() {
        // Walking a copy keeps the loop independent of any removal from the shared list.
        for (Activity a : new ArrayList<>(activities)) a.finish();
        activities.clear();
        // This screen is finished as well, even when it was never registered.
        finish();
    }

    /** A loading dialog that only dismissLoadingDialog closes (keys and outside touches are ignored). */
    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, false);
    }

    /** With cancelable, the back key closes the loading dialog too. */
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Nothing happens while the screen is finishing or a dialog is already showing, so
        // repeated calls never stack dialogs and the visible dialog keeps its first message.
        if (isFinishing() || loadingDialogWhole != null && loadingDialogWhole.isShowing()) return;
        loadingDialogWhole = new LoadingDialogWhole(this, R.style.CustomDialog, msg);
        loadingDialogWhole.setCancelable(cancelable);
        loadingDialogWhole.setCanceledOnTouchOutside(false);
        // Returning true marks every key as handled, so the back key never reaches the dialog's
        // own cancel handling.
        if (!cancelable) loadingDialogWhole.setOnKeyListener((dialog, keyCode, event) -> true);
        loadingDialogWhole.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialogWhole != null && loadingDialogWhole.isShowing()) loadingDialogWhole.dismiss();
        // Cleared even when the dialog was not showing, so the next showLoadingDialog always
        // builds a fresh one.
        loadingDialogWhole = null;
    }

    /** A message dialog with an OK button. */
    public void showDialog(String msg, boolean cancelable) {
        // Nothing is shown for a screen that is finishing.
        if (isFinishing()) return;
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton("确定", null).setCancelable(cancelable).create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /** Asks before leaving: confirming closes this screen. */
    public void FinishshowDialog(String msg) {
        new FinishCommomDialog(this, R.style.dialog, msg, (dialog, confirm) -> {
            dialog.dismiss();
            // Cancelling only dismisses the dialog, and the screen stays open.
            if (confirm) finish();
        }).show();
    }

    public void hideSoftInputWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null) {
            // Without a focused view the decor view's window token is used, so the keyboard is
            // hidden either way.
            imm.hideSoftInputFromWindow((focus != null ? focus : getWindow().getDecorView()).getWindowToken(), 0);
        }
    }

    /** Offers the new version; updating downloads and installs it, refusing leaves the app. */
    public void updateshowDialog(String explain, String url, String version, Context context) {
        // The dialog is built on the given context rather than on this screen, and it is not
        // cancelable, so the user must choose update or exit.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + version)
                .setMessage(explain)
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, w) -> {
                    // A new UpdateManager replaces any earlier one, and the network receiver reads
                    // this field when it decides whether to retry.
                    updateManager = new UpdateManager(context, url, explain, version);
                    updateManager.checkUpdateInfo();
                })
                .setNegativeButton("退出", (d, w) -> exit())
                .show();
    }

    /** While registered, a failed update download starts again once the network is back. */
    public void registNetWorkStateReceiver() {
        // Registers at most once; a second call while registered does nothing, so one unregister
        // always balances it.
        if (netWorkStateReceiver != null) return;
        netWorkStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Retries only when the network is available, an update has been started and its
                // last download ended in DOWN_ERROR; every other state is left alone.
                if (NetWorkInfo.isNetAvailable(context, true) && updateManager != null
                        && updateManager.down_status == UpdateManager.DOWN_ERROR) {
                    updateManager.downApk();
                }
            }
        };
        registerReceiver(netWorkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unRegistNetWorkStateReceiver() {
        // Returns early when nothing is registered, so onDestroy can call this every time.
        if (netWorkStateReceiver == null) return;
        unregisterReceiver(netWorkStateReceiver);
        netWorkStateReceiver = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is also passed to MPermissionUtils.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Runs before super: the screen leaves the list, its dialog closes and its receiver is
        // unregistered, so none of them outlive the screen.
        activities.remove(this);
        dismissLoadingDialog();
        unRegistNetWorkStateReceiver();
        super.onDestroy();
    }
}
