/*
 * Carries the fields of an employee to be created or edited. The presenter passes this one type to
 * a single parameter builder for both the create and the edit request, and that builder turns it
 * into the posted form map. Every field is a String with a plain getter and setter, so numeric
 * flags such as sex, allowOrder or active must be converted to text by the caller, and an unset
 * field stays null.
 */
package com.example.xylogistics.ui.me.bean;

public class RequestCreateEmployeeBean {


    private String countermanId;
    private String contactName;
    private String contactTel;
    /**
     * This is a String here but an int in the detail bean.
     */
    private String sex;
    /**
     * Holds only the image value; unlike the detail bean there is no absolute image field, so an
     * image_abs value from the detail has no slot here.
     */
    private String image;
    /**
     * The five patch fields mirror those of the detail bean, with the same names and String type,
     * so they copy across directly.
     */
    private String patchState;
    private String patchCity;
    private String patchTown;
    private String patchStreet;
    private String patchAddress;
    private String allowOrder;
    private String allowPrice;
    private String allowUnorder;
    private String active;
    /**
     * This is named isAllowOrderTotal here but allowOrderTotal in the detail bean, so copying
     * between the two beans must map the names by hand.
     */
    private String isAllowOrderTotal;

    public String getIsAllowOrderTotal() {
        return isAllowOrderTotal;
    }

    public void setIsAllowOrderTotal(String isAllowOrderTotal) {
        this.isAllowOrderTotal = isAllowOrderTotal;
    }

    public String getCountermanId() {
        return countermanId;
    }

    public void setCountermanId(String countermanId) {
        this.countermanId = countermanId;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getPatchAddress() {
        return patchAddress;
    }

    public void setPatchAddress(String patchAddress) {
        this.patchAddress = patchAddress;
    }

    public String getAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(String allowOrder) {
        this.allowOrder = allowOrder;
    }

    public String getAllowPrice() {
        return allowPrice;
    }

    public void setAllowPrice(String allowPrice) {
        this.allowPrice = allowPrice;
    }

    public String getAllowUnorder() {
        return allowUnorder;
    }

    public void setAllowUnorder(String allowUnorder) {
        this.allowUnorder = allowUnorder;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }
}
