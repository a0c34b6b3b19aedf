// Stand-in for the AMap navigation SDK's AMapNaviLocation (a fix during navigation, not available here).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
