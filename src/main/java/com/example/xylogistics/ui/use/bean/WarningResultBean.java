/*
 * A list of WarningInfoBean rows plus total, an int that reads 0 when absent.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class WarningResultBean {
    private List<WarningInfoBean> data;
    private int total;
    public List<WarningInfoBean> getData() { return data; }
    public int getTotal() { return total; }
}
