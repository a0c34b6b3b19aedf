/*
 * Read-only holder for one order record: eight private fields, each with a getter and none with a
 * setter or constructor, so a new instance returns null for every String and 0 for stateId until
 * its fields are filled from outside.
 */
package com.example.xylogistics.ui.use.bean;

public class BackOrderInfoBean {
    private String shopImage;
    private String shopName;
    private int stateId;
    private String orderName;
    private String productKind;
    private String createDate;
    private String amountTotal;
    private String orderId;
    public String getShopImage() { return shopImage; }
    public String getShopName() { return shopName; }
    public int getStateId() { return stateId; }
    public String getOrderName() { return orderName; }
    public String getProductKind() { return productKind; }
    public String getCreateDate() { return createDate; }
    public String getAmountTotal() { return amountTotal; }
    public String getOrderId() { return orderId; }
}
