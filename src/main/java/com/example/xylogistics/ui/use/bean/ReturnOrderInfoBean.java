package com.example.xylogistics.ui.use.bean;

/**
 * Holds one row of a return order list as read-only data: shop name and image, order name and id,
 * date, product kind, amount, delivery type, and order state and type. The fields have only
 * getters, so they are filled by direct field writes or stay at null, or 0 for orderState and
 * orderType.
 */
public class ReturnOrderInfoBean {
    private String shopImage;
    private String shopName;
    private int orderState;
    private String orderName;
    private String productKind;
    private String orderDate;
    private String amountTotal;
    private String deliveryType;
    private int orderType;
    private String orderId;
    public String getShopImage() { return shopImage; }
    public String getShopName() { return shopName; }
    public int getOrderState() { return orderState; }
    public String getOrderName() { return orderName; }
    public String getProductKind() { return productKind; }
    public String getOrderDate() { return orderDate; }
    public String getAmountTotal() { return amountTotal; }
    public String getDeliveryType() { return deliveryType; }
    public int getOrderType() { return orderType; }
    public String getOrderId() { return orderId; }
}
