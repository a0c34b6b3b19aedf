/*
 * Mutable holder for list-query filters: a name, a state, a start and end date, paging by page and
 * size, and text filters on product name, barcode, contact name, user name and shop name. Every
 * field is a String with no default, so an unset filter stays null. The class checks neither that
 * page and size are numeric nor that startDate comes before endDate.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestListBean {
    private String name;
    private String state;
    private String startDate;
    private String endDate;
    /**
     * page and size are stored as given text; a caller moving to the next page must set page
     * itself, because nothing here advances it.
     */
    private String page;
    private String size;
    private String productName;
    private String barcode;
    private String contactName;
    private String userName;
    private String shopName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
