package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds a list of DataBean rows, each with name, id, img, qty and money as read-only text. The
 * rows are filled only by direct field writes, and data stays null if it is never filled.
 */
public class RetailProductSaleBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img;
        private String qty;
        private String money;
        private String name;
        private String id;
        public String getImg() { return img; }
        public String getQty() { return qty; }
        public String getMoney() { return money; }
        public String getName() { return name; }
        public String getId() { return id; }
    }
}
