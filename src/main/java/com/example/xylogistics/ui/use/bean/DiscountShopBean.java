/*
 * Read-only shop entry of a discount: image, shop name, contact name and phone, all Strings.
 */
package com.example.xylogistics.ui.use.bean;

public class DiscountShopBean {
    private String shopImg;
    private String shopName;
    private String contactName;
    private String contactTel;
    public String getShopImg() { return shopImg; }
    public String getShopName() { return shopName; }
    public String getContactName() { return contactName; }
    public String getContactTel() { return contactTel; }
}
