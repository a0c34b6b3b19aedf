/*
 * Editable detail of one discount: date and time Strings, name and note, counts, and two nested
 * lists, ShopListBean ids and ProductListBean prices. Most fields have both getter and setter, so
 * an instance can be filled, changed and read back; state, shopNum, productNum and promoId have
 * getters only. Lists are stored and returned by reference, never copied.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class DiscountDetailBean {
    /**
     * Start and end are each split into a date String and a time String, all four set
     * independently; nothing here checks that end follows start.
     */
    private String startDate;
    private String endDate;
    private String note;
    private String startTime;
    /**
     * state is a String with no setter here, while DiscountInfoBean keeps an int state, so the two
     * cannot be compared directly.
     */
    private String state;
    private String endTime;
    private String name;
    private String shopNum;
    private String productNum;
    /**
     * promoId has no setter, so an instance edited through the setters keeps whatever id it was
     * filled with.
     */
    private String promoId;
    private List<ShopListBean> shopList;
    private List<ProductListBean> productList;
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getState() { return state; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShopNum() { return shopNum; }
    public String getProductNum() { return productNum; }
    public String getPromoId() { return promoId; }
    public List<ShopListBean> getShopList() { return shopList; }
    /**
     * setShopList stores the given list itself; later edits to that list by the caller change this
     * object too.
     */
    public void setShopList(List<ShopListBean> shopList) { this.shopList = shopList; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

    /**
     * One discounted product: id, name and three String prices, all with setters.
     */
    public static class ProductListBean {
        private String productId;
        /**
         * discount, salePrice and productPrice are Strings; nothing here derives one from the
         * others, so a caller changing one must update the rest.
         */
        private String discount;
        private String salePrice;
        private String productPrice;
        private String productName;
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
        public String getDiscount() { return discount; }
        public void setDiscount(String discount) { this.discount = discount; }
        public String getSalePrice() { return salePrice; }
        public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
        public String getProductPrice() { return productPrice; }
        public void setProductPrice(String productPrice) { this.productPrice = productPrice; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
    }

    /**
     * Holds a single shop id for the discount's shop list.
     */
    public static class ShopListBean {
        private String shopId;
        public String getShopId() { return shopId; }
        public void setShopId(String shopId) { this.shopId = shopId; }
    }
}
