/*
 * Wraps a list of DataBean rows of days, number and qty, all read-only Strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class InventoryReportDetailBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String days;
        private String number;
        private String qty;
        public String getDays() { return days; }
        public String getNumber() { return number; }
        public String getQty() { return qty; }
    }
}
