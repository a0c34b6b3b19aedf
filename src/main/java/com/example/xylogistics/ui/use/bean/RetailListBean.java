package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds one page of a retail order list as read-only data: total and num as text, plus a list of
 * DataBean rows. There are no setters or constructors, so the fields are filled only by direct
 * field writes such as reflection-based deserialization; otherwise every getter returns null.
 */
public class RetailListBean {
    private String total;
    private String num;
    private List<DataBean> data;
    public String getTotal() { return total; }
    public String getNum() { return num; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String orderName;
        /**
         * stateId is an int, so when it is absent it reads 0 rather than null.
         */
        private int stateId;
        private String productKind;
        private String payState;
        private String discount;
        private String amountTotal;
        private String createDate;
        private String orderId;
        public String getOrderName() { return orderName; }
        public int getStateId() { return stateId; }
        public String getProductKind() { return productKind; }
        public String getPayState() { return payState; }
        public String getDiscount() { return discount; }
        public String getAmountTotal() { return amountTotal; }
        public String getCreateDate() { return createDate; }
        public String getOrderId() { return orderId; }
    }
}
