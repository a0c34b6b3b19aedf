package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds the detail of one retail order as read-only data: order-level fields, a list of
 * ProductDataBean products, and inside each product a list of DataBean lines. There are no
 * setters, so values arrive only through direct field writes such as reflection-based
 * deserialization.
 */
public class RetailOrderDetailBean {
    private String payState;
    private String note;
    /**
     * orderState is an int, so an absent value reads as 0, which cannot be told apart from a real
     * state of 0.
     */
    private int orderState;
    private String orderName;
    private String createDate;
    private String discount;
    private String amountTotal;
    private List<ProductDataBean> productData;
    public String getPayState() { return payState; }
    public String getNote() { return note; }
    public int getOrderState() { return orderState; }
    public String getOrderName() { return orderName; }
    public String getCreateDate() { return createDate; }
    public String getDiscount() { return discount; }
    public String getAmountTotal() { return amountTotal; }
    public List<ProductDataBean> getProductData() { return productData; }

    /**
     * Each product carries its own subTotal and also a nested data list of lines, each with its
     * own subTotal. The bean never sums these or checks them against each other.
     */
    public static class ProductDataBean {
        private String mainImg;
        private String productName;
        private String subTotal;
        private String productBarcode;
        private String productImage;
        private List<DataBean> data;
        public String getMainImg() { return mainImg; }
        public String getProductName() { return productName; }
        public String getSubTotal() { return subTotal; }
        public String getProductBarcode() { return productBarcode; }
        public String getProductImage() { return productImage; }
        public List<DataBean> getData() { return data; }

        /**
         * Each line holds its quantity, price, subtotal and saleType as unparsed text, so callers
         * parse them before doing any arithmetic.
         */
        public static class DataBean {
            private String subTotal;
            private String productQty;
            private String productPrice;
            private String saleType;
            public String getSubTotal() { return subTotal; }
            public String getProductQty() { return productQty; }
            public String getProductPrice() { return productPrice; }
            public String getSaleType() { return saleType; }
        }
    }
}
