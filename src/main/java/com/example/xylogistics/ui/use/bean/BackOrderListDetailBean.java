/*
 * Holds a list of line items, each a DataBean of String fields for quantities, order type, a free
 * flag, product name, product data and creation date. There is no logic here: values come in and
 * go out only through the getters and setters, and every field is null until it is set.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class BackOrderListDetailBean {

    /**
     * Null until setData runs. The getter returns the stored list itself, so changes made through
     * it affect this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer BackOrderListDetailBean instance.
     */
    public static class DataBean{

        /**
         * Quantities are kept as text, so any arithmetic needs parsing by the caller, and that
         * parsing must handle null or non-numeric values.
         */
        private String qty;
        private String qtyFree;
        private String qtyShow;

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getQtyFree() {
            return qtyFree;
        }

        public void setQtyFree(String qtyFree) {
            this.qtyFree = qtyFree;
        }

        public String getQtyShow() {
            return qtyShow;
        }

        public void setQtyShow(String qtyShow) {
            this.qtyShow = qtyShow;
        }

        private String qtyExchange;

        public String getQtyExchange() {
            return qtyExchange;
        }

        public void setQtyExchange(String qtyExchange) {
            this.qtyExchange = qtyExchange;
        }

        private String orderType;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * isFree is also a String, so callers compare it as a string rather than test it as a
         * boolean.
         */
        private String isFree;

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }


        private String productName;
        private String productData;
        /**
         * createDate stays as unparsed text; no date handling happens here.
         */
        private String createDate;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductData() {
            return productData;
        }

        public void setProductData(String productData) {
            this.productData = productData;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }


}
