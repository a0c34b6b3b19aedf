/*
 * Collects the fields of a new client, all strings with getters and setters, so each starts null
 * rather than empty until set. Nothing here validates or links fields. For example, patchAddress
 * is not built from or checked against patchState, patchCity, patchTown and patchStreet. Callers
 * must keep them consistent and check for missing values before sending.
 */
package com.example.xylogistics.ui.create.bean;

public class CreateClientBean {
    private String otherTel;
    private String shopName;
    private String contactName;
    private String contactTel;
    /**
     * A string, not an enum, so any value is accepted.
     */
    private String sex;
    /**
     * A single string even if several images are meant, so any joining or splitting happens in
     * callers.
     */
    private String images;
    private String business;
    private String patchAddress;
    /**
     * A single string; its layout is set by whoever fills it, and nothing here parses or checks
     * it.
     */
    private String partnerGps;
    /**
     * First of four address parts, each stored and returned as given, with no trimming or
     * validation.
     */
    private String patchState;
    private String patchCity;
    private String patchTown;
    private String patchStreet;

    public String getOtherTel() {
        return otherTel;
    }

    public void setOtherTel(String otherTel) {
        this.otherTel = otherTel;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPatchAddress() {
        return patchAddress;
    }

    public void setPatchAddress(String patchAddress) {
        this.patchAddress = patchAddress;
    }

    public String getPartnerGps() {
        return partnerGps;
    }

    public void setPartnerGps(String partnerGps) {
        this.partnerGps = partnerGps;
    }

    public String getPatchState() {
        return patchState;
    }

    public void setPatchState(String patchState) {
        this.patchState = patchState;
    }

    public String getPatchCity() {
        return patchCity;
    }

    public void setPatchCity(String patchCity) {
        this.patchCity = patchCity;
    }

    public String getPatchTown() {
        return patchTown;
    }

    public void setPatchTown(String patchTown) {
        this.patchTown = patchTown;
    }

    public String getPatchStreet() {
        return patchStreet;
    }

    public void setPatchStreet(String patchStreet) {
        this.patchStreet = patchStreet;
    }
}
