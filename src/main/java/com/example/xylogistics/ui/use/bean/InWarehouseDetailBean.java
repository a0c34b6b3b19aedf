/*
 * Wraps a list of DataBean rows of batchNum, weight, volume and qty, all read-only Strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class InWarehouseDetailBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String batchNum;
        private String weight;
        private String volume;
        /**
         * All four values are Strings and need parsing before any sum.
         */
        private String qty;
        public String getBatchNum() { return batchNum; }
        public String getWeight() { return weight; }
        public String getVolume() { return volume; }
        public String getQty() { return qty; }
    }
}
