/*
 * Holds one employee's details as the presenter's detail request decodes them from the server's
 * JSON result and hands them to the view. Its state is a flat set of private fields, each read and
 * written only through a plain getter and setter with no checks, so nulls and any int value pass
 * through unchanged. Flags and counts are ints here, while the matching fields of the create and
 * edit request bean are strings, so moving values between the two needs a conversion.
 */
package com.example.xylogistics.ui.me.bean;

public class EmployeeDetailBean {

    /**
     * Its counterpart in the request bean is the String isAllowOrderTotal, which has a different
     * name.
     */
    private int allowOrderTotal;
    /**
     * This is the only field whose accessors use a different spelling: code reaches it through
     * getImage_abs and setImage_abs, not getImageAbs.
     */
    private String imageAbs;
    private String countermanId;
    private String categName;
    private String contactName;
    private String image;
    private int sex;
    private String contactTel;
    private String patchState;
    private String patchCity;
    private String patchTown;
    private String patchStreet;
    private String patchAddress;
    private String address;


    /**
     * allowOrder, allowPrice, allowUnorder and active are ints that stay 0 when never set, so an
     * unset flag cannot be told apart from an explicit 0.
     */
    private int allowOrder;
    private int allowPrice;
    private int allowUnorder;
    private int active;
    /**
     * The request bean has no password field, so this value cannot be carried into a create or
     * edit request through that bean.
     */
    private String password;

    public int getAllowOrderTotal() {
        return allowOrderTotal;
    }

    public void setAllowOrderTotal(int allowOrderTotal) {
        this.allowOrderTotal = allowOrderTotal;
    }

    public String getImage_abs() {
        return imageAbs;
    }

    public void setImage_abs(String image_abs) {
        this.imageAbs = image_abs;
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

    public String getCountermanId() {
        return countermanId;
    }

    public void setCountermanId(String countermanId) {
        this.countermanId = countermanId;
    }

    public String getCategName() {
        return categName;
    }

    public void setCategName(String categName) {
        this.categName = categName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(int allowOrder) {
        this.allowOrder = allowOrder;
    }

    public int getAllowPrice() {
        return allowPrice;
    }

    public void setAllowPrice(int allowPrice) {
        this.allowPrice = allowPrice;
    }

    public int getAllowUnorder() {
        return allowUnorder;
    }

    public void setAllowUnorder(int allowUnorder) {
        this.allowUnorder = allowUnorder;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
