/*
 * Mutable holder for a promotion: a name, a start and an end each split into a separate date and
 * time string, a note, the shops it covers, its products and a promotion id. A caller must set
 * both halves of start and end, since nothing here combines or checks them.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class RequestPutPromotionBean {
    private String name;
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    private String note;
    /**
     * shopList is one String while productList is a typed list, so shops must be encoded as text
     * but products stay ProductListBean objects.
     */
    private String shopList;
    /**
     * The getter hands out this same list, not a copy, so changes made through it change this
     * bean.
     */
    private List<ProductListBean> productList;
    private String promoId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getShopList() {
        return shopList;
    }

    public void setShopList(String shopList) {
        this.shopList = shopList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    /**
     * One promoted product: product id, discount and price as Strings. It has setters only, so its
     * values are read solely through reflection.
     */
    public static class ProductListBean {
        private String productId;
        private String discount;
        private String price;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
