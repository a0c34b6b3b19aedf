/*
 * Wraps a list of DataBean rows, each a read-only record of kind, cost, name, amountTotal and id,
 * all Strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ClientOrderDetailBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * Every field is a String, so an unfilled row returns null for all five getters.
         */
        private String kind;
        private String cost;
        private String name;
        private String amountTotal;
        private String id;
        public String getKind() { return kind; }
        public String getCost() { return cost; }
        public String getName() { return name; }
        public String getAmountTotal() { return amountTotal; }
        public String getId() { return id; }
    }
}
