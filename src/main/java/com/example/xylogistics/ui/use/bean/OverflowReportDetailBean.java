/*
 * Wraps a list of DataBean rows of product name, images, barcode and four figures held as Strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class OverflowReportDetailBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String money;
        private String mainImg;
        /**
         * quant and qty are separate Strings; nothing here relates them or derives percent from
         * them.
         */
        private String quant;
        private String qty;
        private String percent;
        private String img;
        private String name;
        private String barcode;
        public String getMoney() { return money; }
        public String getMainImg() { return mainImg; }
        public String getQuant() { return quant; }
        public String getQty() { return qty; }
        public String getPercent() { return percent; }
        public String getImg() { return img; }
        public String getName() { return name; }
        public String getBarcode() { return barcode; }
    }
}
