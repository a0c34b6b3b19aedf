/*
 * Wraps a list of DataBean rows, each a read-only product entry with name, images, barcode,
 * standard, quantity, date, floor, shop and kind.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class InWareHouseReportBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * kind and kindId are two separate Strings; nothing here keeps them in step.
         */
        private String kind;
        private String mainImg;
        private String name;
        private String date;
        private String floor;
        private String shopName;
        /**
         * qty is a String, so totals across rows need parsing first; compared as text, "10" sorts
         * before "9".
         */
        private String qty;
        private String standard;
        private String barcode;
        private String img;
        private String productId;
        private String kindId;
        public String getKind() { return kind; }
        public String getMainImg() { return mainImg; }
        public String getName() { return name; }
        public String getDate() { return date; }
        public String getFloor() { return floor; }
        public String getShopName() { return shopName; }
        public String getQty() { return qty; }
        public String getStandard() { return standard; }
        public String getBarcode() { return barcode; }
        public String getImg() { return img; }
        public String getProductId() { return productId; }
        public String getKindId() { return kindId; }
    }
}
