/*
 * Wraps a list of order summaries with an id, name, state, date and a numeric type. The shown code
 * only reads them.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class IndentGoodsOrderDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        /**
         * An int, while orderState below is a string, so the two are compared in different ways.
         */
        private int orderType;
        private String orderName;
        private String orderState;
        /**
         * A string, so dates sort correctly only if their text format sorts.
         */
        private String createDate;

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
