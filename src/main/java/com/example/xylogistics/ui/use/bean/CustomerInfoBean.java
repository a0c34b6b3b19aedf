/*
 * Read-only customer record: shop image, name, contact, phone and ids as Strings, plus gpsState
 * and status as ints.
 */
package com.example.xylogistics.ui.use.bean;

public class CustomerInfoBean {
    private int gpsState;
    private String shopImage;
    private String shopName;
    private String shopContact;
    private int status;
    private String shopTel;
    /**
     * relateFlag is a String while gpsState and status are ints, so unfilled instances return null
     * for the flag but 0 for the two codes.
     */
    private String relateFlag;
    private String shopId;
    public int getGpsState() { return gpsState; }
    public String getShopImage() { return shopImage; }
    public String getShopName() { return shopName; }
    public String getShopContact() { return shopContact; }
    public int getStatus() { return status; }
    public String getShopTel() { return shopTel; }
    public String getRelateFlag() { return relateFlag; }
    public String getShopId() { return shopId; }
}
