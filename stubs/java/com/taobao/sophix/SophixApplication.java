// Stand-in for Aliyun Sophix's SophixApplication (hot-patch service, not available here):
// a plain Application; it does not swap in the @SophixEntry application.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
