/*
 * Wraps a list of order rows with their shop name and image, date and total. The shown code only
 * reads them.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class IndentListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderName;
        /**
         * state and type are ints that start at 0. Code that maps them to labels must handle
         * values it doesn't know.
         */
        private int state;
        private int type;
        private String shopName;
        private String createDate;
        /**
         * The total is kept as text, so summing several rows needs parsing and a null check.
         */
        private String amountTotal;
        private String shopImage;
        private String orderId;

        public String getOrderName() {
            return orderName;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
