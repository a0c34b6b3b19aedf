package com.example.xylogistics.ui.use.bean;

/**
 * Holds one row of a send cargo list as read-only data: shop name and image, order name and id,
 * date, product count, amount, and order state and type. orderType and orderState are ints and
 * read 0 when unset; the rest are Strings and read null.
 */
public class SendCargoBean {
    private int orderType;
    private String shopImage;
    private String shopName;
    private int orderState;
    private String orderName;
    private String productNum;
    private String createDate;
    private String amountTotal;
    private String orderId;
    public int getOrderType() { return orderType; }
    public String getShopImage() { return shopImage; }
    public String getShopName() { return shopName; }
    public int getOrderState() { return orderState; }
    public String getOrderName() { return orderName; }
    public String getProductNum() { return productNum; }
    public String getCreateDate() { return createDate; }
    public String getAmountTotal() { return amountTotal; }
    public String getOrderId() { return orderId; }
}
