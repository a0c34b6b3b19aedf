/*
 * Read-only order record: shop, order name, date, amount, image and id as Strings, plus an int
 * state that reads 0 until set.
 */
package com.example.xylogistics.ui.use.bean;

public class ImprestOrderBean {
    private String shopName;
    private int state;
    private String orderName;
    private String createDate;
    private String amountTotal;
    private String shopImage;
    private String orderId;
    public String getShopName() { return shopName; }
    public int getState() { return state; }
    public String getOrderName() { return orderName; }
    public String getCreateDate() { return createDate; }
    public String getAmountTotal() { return amountTotal; }
    public String getShopImage() { return shopImage; }
    public String getOrderId() { return orderId; }
}
