/*
 * Collects the search criteria for a sale order list query: text filters on order, shop and
 * product, a date range, several state and kind filters, and offset-based paging. Every field is a
 * String with a plain getter and setter, and nothing checks or converts the values. Any field that
 * is never set stays null.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestGetSaleListBean {
    private String orderName;
    private String shopName;
    private String productName;
    /**
     * dateBegin and dateEnd are unchecked text, so the bean accepts an end before the begin, or
     * any date format; both ordering and format are left to the caller.
     */
    private String dateBegin;
    private String dateEnd;
    private String orderKind;
    private String isOrders;
    /**
     * Paging here uses limit and offset instead of the page and size pair used by the retail and
     * shop order requests in this package, so code that builds this request must fill different
     * fields.
     */
    private String limit;
    private String offset;
    private String orderState;
    private String customState;
    private String deliveryType;
    private String floorKind;
    public String getOrderName() { return orderName; }
    public void setOrderName(String orderName) { this.orderName = orderName; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getDateBegin() { return dateBegin; }
    public void setDateBegin(String dateBegin) { this.dateBegin = dateBegin; }
    public String getDateEnd() { return dateEnd; }
    public void setDateEnd(String dateEnd) { this.dateEnd = dateEnd; }
    public String getOrderKind() { return orderKind; }
    public void setOrderKind(String orderKind) { this.orderKind = orderKind; }
    public String getIsOrders() { return isOrders; }
    public void setIsOrders(String isOrders) { this.isOrders = isOrders; }
    public String getLimit() { return limit; }
    public void setLimit(String limit) { this.limit = limit; }
    public String getOffset() { return offset; }
    public void setOffset(String offset) { this.offset = offset; }
    public String getOrderState() { return orderState; }
    public void setOrderState(String orderState) { this.orderState = orderState; }
    public String getCustomState() { return customState; }
    public void setCustomState(String customState) { this.customState = customState; }
    public String getDeliveryType() { return deliveryType; }
    public void setDeliveryType(String deliveryType) { this.deliveryType = deliveryType; }
    public String getFloorKind() { return floorKind; }
    public void setFloorKind(String floorKind) { this.floorKind = floorKind; }
}
