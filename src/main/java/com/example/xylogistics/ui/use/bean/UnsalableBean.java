package com.example.xylogistics.ui.use.bean;

/**
 * Holds one row of product stock and sales figures: name, images, floorKind, saleMoney, qtyMoney,
 * saleQty, qty and rate, all as read-only text. The bean computes nothing, so rate is whatever the
 * source sent and must be parsed before use.
 */
public class UnsalableBean {
    private String saleMoney;
    private String qtyMoney;
    private String mainImg;
    private String name;
    private String rate;
    private String saleQty;
    private String qty;
    private String img;
    private String floorKind;
    public String getSaleMoney() { return saleMoney; }
    public String getQtyMoney() { return qtyMoney; }
    public String getMainImg() { return mainImg; }
    public String getName() { return name; }
    public String getRate() { return rate; }
    public String getSaleQty() { return saleQty; }
    public String getQty() { return qty; }
    public String getImg() { return img; }
    public String getFloorKind() { return floorKind; }
}
