/*
 * Wraps a list of DataBean rows, each a read-only order record with a numeric orderType and String
 * values for id, date, name, total and state.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ClientInfoImprestBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int orderType;
        private String orderId;
        private String createDate;
        private String orderName;
        private String amountTotal;
        /**
         * orderState is a String here, unlike the int state fields of the other records, so it
         * must be compared as text.
         */
        private String orderState;
        public int getOrderType() { return orderType; }
        public String getOrderId() { return orderId; }
        public String getCreateDate() { return createDate; }
        public String getOrderName() { return orderName; }
        public String getAmountTotal() { return amountTotal; }
        public String getOrderState() { return orderState; }
    }
}
