/*
 * Holds two integer counts, thisCount and allCount, parsed from a server reply; a field that is
 * never set stays at 0.
 */
package com.example.xylogistics.ui.homePage.bean;

public class ClientInfoBean {
    private int thisCount;
    private int allCount;

    public int getThisCount() {
        return thisCount;
    }

    public void setThisCount(int thisCount) {
        this.thisCount = thisCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
