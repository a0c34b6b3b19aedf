/*
 * Read-only holder of one customer's shop id, name, contact numbers, image and outstanding amount,
 * all as strings. A new instance has every field null.
 */
package com.example.xylogistics.ui.home.bean;

/**
 * A customer with an outstanding amount (needMoney); also posted as an EventBus refresh signal.
 */
public class MoneyListBean {
    private String shopId;
    private String shopName;
    private String contactName;
    private String contactTel;
    private String otherTel;
    private String img;
    /**
     * The amount is a string, so it must be parsed before any sum or comparison.
     */
    private String needMoney;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getOtherTel() {
        return otherTel;
    }

    public String getImg() {
        return img;
    }

    public String getNeedMoney() {
        return needMoney;
    }
}
