/*
 * Three parallel lists where index i in each refers to the same date; nothing here checks that
 * they have equal size, so a reader pairing them by index must.
 */
package com.example.xylogistics.ui.home.bean;

import java.util.List;

/**
 * Chart series: dateList are the x labels, cList the counts and mList the amounts per date.
 */
public class SaleChatBean {
    private List<String> dateList;
    private List<Integer> cList;
    private List<Float> mList;

    public List<String> getDateList() {
        return dateList;
    }

    public List<Integer> getCList() {
        return cList;
    }

    public List<Float> getMList() {
        return mList;
    }
}
