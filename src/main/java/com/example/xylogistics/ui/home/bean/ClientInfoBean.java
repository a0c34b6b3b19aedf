/*
 * Holds two counts, a current one and a total, which HomePagePresenter fills from a JSON reply
 * through Gson and passes to the home view.
 */
package com.example.xylogistics.ui.home.bean;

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
