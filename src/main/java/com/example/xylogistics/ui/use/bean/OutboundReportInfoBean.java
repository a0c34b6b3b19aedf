/*
 * Wraps a list of DataBean rows, each a read-only product entry of name, images, date, floor,
 * quantity, standard, barcode and product id.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class OutboundReportInfoBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String mainImg;
        private String name;
        private String date;
        private String floor;
        /**
         * qty is a String; parse it before summing or sorting, since as text "10" comes before
         * "9".
         */
        private String qty;
        private String standard;
        private String barcode;
        private String img;
        private String productId;
        public String getMainImg() { return mainImg; }
        public String getName() { return name; }
        public String getDate() { return date; }
        public String getFloor() { return floor; }
        public String getQty() { return qty; }
        public String getStandard() { return standard; }
        public String getBarcode() { return barcode; }
        public String getImg() { return img; }
        public String getProductId() { return productId; }
    }
}
