// Stand-in for the AMap navigation SDK's AmapNaviPage (the SDK's own route/navigation screen, not
// available here): it opens nothing and keeps the last route request.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams lastParams;
    private INaviInfoCallback callback;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * cb is kept but never called, so no navigation events ever arrive.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback cb) {
        lastParams = params;
        callback = cb;
    }
}
