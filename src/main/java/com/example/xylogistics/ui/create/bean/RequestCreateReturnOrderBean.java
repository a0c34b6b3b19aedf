/*
 * Holds the fields of a return order creation request. Every field is a String, including state,
 * orderKind and deliveryType, so callers convert numbers and lists to text before setting them.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestCreateReturnOrderBean {

    private String deliveryType;
    /**
     * A single String rather than a list, so several images must already be combined into one text
     * value.
     */
    private String imageList;
    private String orderKind;
    private String shopId;
    private String productList;
    private String remarkInfo;
    private String countermanId;
    private String state;

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getOrderKind() {
        return orderKind;
    }

    public void setOrderKind(String orderKind) {
        this.orderKind = orderKind;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCountermanId() {
        return countermanId;
    }

    public void setCountermanId(String countermanId) {
        this.countermanId = countermanId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    /**
     * getLineList and setLineList read and write the productList field. No accessor is named after
     * productList, so the value set as the line list is the one stored in that field.
     */
    public String getLineList() {
        return productList;
    }

    public void setLineList(String lineList) {
        this.productList = lineList;
    }
}
