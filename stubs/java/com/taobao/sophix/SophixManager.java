// Stand-in for Aliyun Sophix's SophixManager (hot-patch service, not available here): the settings
// are kept, and a patch query always finds no new patch (code 6, as the real service reports it).
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    public static final int CODE_REQ_NOUPDATE = 6;
    private static final SophixManager INSTANCE = new SophixManager();
    private Application context;
    private String appVersion, idSecret, appSecret, rsaSecret;
    private boolean debug, fullLog, initialized;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application app) {
        context = app;
        return this;
    }

    public SophixManager setAppVersion(String version) {
        appVersion = version;
        return this;
    }

    public SophixManager setSecretMetaData(String id, String app, String rsa) {
        idSecret = id;
        appSecret = app;
        rsaSecret = rsa;
        return this;
    }

    public SophixManager setEnableDebug(boolean b) {
        debug = b;
        return this;
    }

    public SophixManager setEnableFullLog() {
        fullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener l) {
        listener = l;
        return this;
    }

    /**
     * Only sets a flag; no patch already on the device is loaded, as the SDK would do here.
     */
    public void initialize() {
        initialized = true;
    }

    /**
     * The listener runs at once on the calling thread without any request, while the SDK answers
     * later from its own thread.
     */
    public void queryAndLoadNewPatch() {
        if (listener != null) {
            listener.onLoad(0, CODE_REQ_NOUPDATE, "no new patch", 0);
        }
    }
}
