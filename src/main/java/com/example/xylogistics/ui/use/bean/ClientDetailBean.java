/*
 * Holds a client shop's details: id, name, contact, two phone numbers, address, level, and the
 * imprest and credit figures. The getter and setter names differ from the fields they touch:
 * getShopId returns id, getShopName returns name and getShopContact returns contactName. Code that
 * maps this class by field sees the short names, while code that goes through the accessors sees
 * the shop-prefixed ones.
 */
package com.example.xylogistics.ui.use.bean;

public class ClientDetailBean {
    public String getShopId() {
        return id;
    }

    public void setShopId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return name;
    }

    public void setShopName(String name) {
        this.name = name;
    }

    public String getShopContact() {
        return contactName;
    }

    public void setShopContact(String contactName) {
        this.contactName = contactName;
    }

    public String getShopTel() {
        return contactTel;
    }

    public void setShopTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getOtherTel() {
        return otherTel;
    }

    public void setOtherTel(String otherTel) {
        this.otherTel = otherTel;
    }

    public String getShopAddress() {
        return address;
    }

    public void setShopAddress(String address) {
        this.address = address;
    }

    /**
     * level is an int, so a level that was never set reads as 0, not null.
     */
    public int getShopLevel() {
        return level;
    }

    public void setShopLevel(int level) {
        this.level = level;
    }

    /**
     * The imprest and credit amounts are Strings, so any sum or comparison between remainCredit,
     * useCredit and shopCredit needs parsing first.
     */
    public String getShopImprest() {
        return shopImprest;
    }

    public void setShopImprest(String shopImprest) {
        this.shopImprest = shopImprest;
    }

    public String getRemainImprest() {
        return remainImprest;
    }

    public void setRemainImprest(String remainImprest) {
        this.remainImprest = remainImprest;
    }

    public String getShopCredit() {
        return shopCredit;
    }

    public void setShopCredit(String shopCredit) {
        this.shopCredit = shopCredit;
    }

    public String getUseCredit() {
        return useCredit;
    }

    public void setUseCredit(String useCredit) {
        this.useCredit = useCredit;
    }

    public String getRemainCredit() {
        return remainCredit;
    }

    public void setRemainCredit(String remainCredit) {
        this.remainCredit = remainCredit;
    }

    private String id;
    private String name;
    private String contactName;
    private String contactTel;
    private String otherTel;
    private String address;
    private int  level;
    private String shopImprest;
    private String remainImprest;
    private String shopCredit;
    private String useCredit;
    private String remainCredit;

}
