package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds a list of DataBean rows, each describing one quantity change for a product, with its type,
 * floor, date, images, ids, barcode and standard. Every field is read-only text, so rows are
 * filled by direct field writes and unset values read null.
 */
public class SaleWaterListBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * changeQty and totalQty are separate Strings that the bean never relates or parses, so
         * any numeric use of them needs parsing by the caller.
         */
        private String changeQty;
        private String mainImg;
        private String product;
        private String type;
        private String floor;
        private String totalQty;
        private String date;
        private String img;
        private String productId;
        private String typeId;
        private String actionId;
        private String barcode;
        private String standard;
        public String getChangeQty() { return changeQty; }
        public String getMainImg() { return mainImg; }
        public String getProduct() { return product; }
        public String getType() { return type; }
        public String getFloor() { return floor; }
        public String getTotalQty() { return totalQty; }
        public String getDate() { return date; }
        public String getImg() { return img; }
        public String getProductId() { return productId; }
        public String getTypeId() { return typeId; }
        public String getActionId() { return actionId; }
        public String getBarcode() { return barcode; }
        public String getStandard() { return standard; }
    }
}
