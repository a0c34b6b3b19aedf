/*
 * Maps a back order's detail: shop and contacts, salesman and creator, remarks, state, total, and
 * a list of products, each holding its own list of unit rows. Money and counts arrive as strings,
 * so totals must be parsed before use. Only show has a setter, so it is the one field a screen can
 * change after loading.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class BackOrderDetailBean {
    private String shopImage;
    private String otherTel;
    private String salesmanName;
    private String remarksInfo;
    private List<ProductInfoBean> productInfo;
    /**
     * stateId is an int that reads 0 when absent, so a 0 cannot tell an unset state from a real
     * state 0.
     */
    private int stateId;
    private String shopName;
    private String shopNo;
    private String contactName;
    private String contactTel;
    private String orderName;
    private String createDate;
    private String createName;
    private String amountTotal;
    public String getShopImage() { return shopImage; }
    public String getOtherTel() { return otherTel; }
    public String getSalesmanName() { return salesmanName; }
    public String getRemarksInfo() { return remarksInfo; }
    public List<ProductInfoBean> getProductInfo() { return productInfo; }
    public int getStateId() { return stateId; }
    public String getShopName() { return shopName; }
    public String getShopNo() { return shopNo; }
    public String getContactName() { return contactName; }
    public String getContactTel() { return contactTel; }
    public String getOrderName() { return orderName; }
    public String getCreateDate() { return createDate; }
    public String getCreateName() { return createName; }
    public String getAmountTotal() { return amountTotal; }

    public static class ProductInfoBean {
        private String mainImg;
        private String productName;
        private String priceSubtotal;
        private String barcode;
        private String productImage;
        /**
         * show is view state rather than order data: it defaults to false, and setShow is the only
         * setter in this file, so a list can flip it per product.
         */
        private boolean show;
        private List<InfoBean> data;
        public String getMainImg() { return mainImg; }
        public String getProductName() { return productName; }
        public String getPriceSubtotal() { return priceSubtotal; }
        public String getBarcode() { return barcode; }
        public String getProductImage() { return productImage; }
        public boolean isShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
        public List<InfoBean> getData() { return data; }

        public static class InfoBean {
            private String uomChange;
            private String outChange;
            private String inChange;
            /**
             * isFree is a string, not a boolean, so it is compared as text.
             */
            private String isFree;
            public String getUomChange() { return uomChange; }
            public String getOutChange() { return outChange; }
            public String getInChange() { return inChange; }
            public String getIsFree() { return isFree; }
        }
    }
}
