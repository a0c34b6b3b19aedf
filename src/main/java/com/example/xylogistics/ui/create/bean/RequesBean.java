/*
 * Gathers search and paging parameters as strings with getters and setters. Any field left unset
 * stays null, so a reader must leave out or handle nulls itself. Numeric values such as page,
 * size, state and type are strings too; setting page to "2" and size to "20" passes them on as
 * text. Nothing here checks that beginDate is not later than endDate or that paging values are
 * positive.
 */
package com.example.xylogistics.ui.create.bean;

public class RequesBean {
    private String beginDate;
    private String endDate;
    private String shopName;
    private String state;
    /**
     * Text rather than int, so a caller that wants the next page must parse, add one and set it
     * back.
     */
    private String page;
    private String size;
    private String contactName;
    private String userName;
    private String orderName;
    private String productName;
    private String barcode;
    /**
     * A free string; nothing limits it to any set of values.
     */
    private String type;
    private String contactTel;
    /**
     * Stored apart from userName, and nothing here keeps the two referring to the same person.
     */
    private String userId;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
