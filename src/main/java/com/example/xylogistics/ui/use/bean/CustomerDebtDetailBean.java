/*
 * Holds a String totalMoney and a list of DataBean debt rows; each row is read-only except for its
 * select flag.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class CustomerDebtDetailBean {
    /**
     * This header total is a separate field from each row's totalMoney; no method here adds the
     * rows up.
     */
    private String totalMoney;
    private List<DataBean> data;
    public String getTotalMoney() { return totalMoney; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String orderId;
        private String userName;
        /**
         * select is the only field with a setter, so it is the one value callers can change after
         * the row is filled; it starts false.
         */
        private boolean select;
        private String orderName;
        private String totalMoney;
        private String payMoney;
        private String needMoney;
        private String createDate;
        public String getOrderId() { return orderId; }
        public String getUserName() { return userName; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getOrderName() { return orderName; }
        public String getTotalMoney() { return totalMoney; }
        public String getPayMoney() { return payMoney; }
        public String getNeedMoney() { return needMoney; }
        public String getCreateDate() { return createDate; }
    }
}
