// Stand-in for Aliyun Sophix's PatchLoadStatusListener (hot-patch service, not available here).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
