// Stand-in for the AMap navigation SDK's AmapNaviType (turn-by-turn navigation, not available here).
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
