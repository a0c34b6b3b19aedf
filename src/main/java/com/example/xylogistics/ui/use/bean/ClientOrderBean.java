/*
 * Wraps a list of DataBean rows, each a read-only line of name, image, id and four numeric-looking
 * values held as Strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ClientOrderBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img;
        /**
         * cost, amountTotal, count and rate must be parsed before numeric use: compared as text,
         * "10" sorts before "9".
         */
        private String cost;
        private String amountTotal;
        private String name;
        private String count;
        private String rate;
        private String id;
        public String getImg() { return img; }
        public String getCost() { return cost; }
        public String getAmountTotal() { return amountTotal; }
        public String getName() { return name; }
        public String getCount() { return count; }
        public String getRate() { return rate; }
        public String getId() { return id; }
    }
}
