/*
 * Holds a per-product sales list whose rows carry product id and name, two image fields, order
 * count, subtotal, qty and quant. All of them are read-only strings.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class QuickSellerListBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * mainImg and img are separate fields, so a row can carry two different image values.
         */
        private String mainImg;
        private String productName;
        private String orderNum;
        private String priceSubtotal;
        private String qty;
        private String quant;
        private String img;
        private String productId;
        public String getMainImg() { return mainImg; }
        public String getProductName() { return productName; }
        public String getOrderNum() { return orderNum; }
        public String getPriceSubtotal() { return priceSubtotal; }
        public String getQty() { return qty; }
        public String getQuant() { return quant; }
        public String getImg() { return img; }
        public String getProductId() { return productId; }
    }
}
