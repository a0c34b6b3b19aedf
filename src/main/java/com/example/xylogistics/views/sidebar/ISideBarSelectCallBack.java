/*
 * Receives the index and text of each letter SideBar newly reports.
 */
package com.example.xylogistics.views.sidebar;

/**
 * Told which letter of the SideBar is touched.
 */
public interface ISideBarSelectCallBack {
    void onSelectStr(int index, String selectStr);
}
