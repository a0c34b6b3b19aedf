/*
 * Starts the hot-patch manager from attachBaseContext, which runs before any application onCreate.
 * initSophix reads the app's version name, falling back to 1.0.0, and configures SophixManager
 * with it, its metadata and a load listener, then initializes it. The nested stub names
 * BaseApplication as the application the patch framework hands control to.
 */
package com.example.xylogistics.application;

import android.content.Context;
import android.util.Log;

import com.example.xylogistics.util.SpUtils;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must come after super.attachBaseContext, because initSophix calls getPackageManager,
        // which needs the base context.
        initSophix();
    }

    private void initSophix() {
        String appVersion = "1.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // 取不到版本号时使用默认值
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_ID_SECRET", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        //补丁加载回调通知
                        if (code == 1) {
                            //表明补丁加载成功
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            //表明新补丁生效需要重启
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                            // Only records load_relaunch as true; nothing here restarts the app,
                            // so other code must read the flag and act on it.
                            SpUtils.setBooolean(SophixStubApplication.this,"load_relaunch",true);
                        }
                    }
                }).initialize();
    }

    /**
     * Points the framework at BaseApplication, whose onCreate later calls queryAndLoadNewPatch on
     * this same manager.
     */
    @SophixEntry(BaseApplication.class)
    static class RealApplicationStub {
    }
}
