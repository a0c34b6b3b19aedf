package com.example.xylogistics.ui.use.bean;

/**
 * The outer class has no fields; its only content is the nested DataBean, which holds read-only
 * name, qty, money and id strings.
 */
public class RetailProductSaleInfoBean {

    public static class DataBean {
        private String name;
        private String qty;
        private String money;
        private String id;
        public String getName() { return name; }
        public String getQty() { return qty; }
        public String getMoney() { return money; }
        public String getId() { return id; }
    }
}
