/*
 * Wraps a list of DataBean rows of order id, shop, batch, order name and qty, all read-only
 * Strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class OutboundReportDetailBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String orderId;
        private String shopName;
        private String batchNum;
        private String orderName;
        private String qty;
        public String getOrderId() { return orderId; }
        public String getShopName() { return shopName; }
        public String getBatchNum() { return batchNum; }
        public String getOrderName() { return orderName; }
        /**
         * qty is a String and needs parsing before summing.
         */
        public String getQty() { return qty; }
    }
}
