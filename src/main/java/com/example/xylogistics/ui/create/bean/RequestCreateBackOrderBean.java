/*
 * Holds the four text fields used to create a back order: shopId, countermanId, remarkInfo and
 * lineList. lineList is a single String, so product lines must be turned into text before they are
 * set here.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestCreateBackOrderBean {

    private String shopId;
    private String countermanId;
    private String remarkInfo;
    private String lineList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCountermanId() {
        return countermanId;
    }

    public void setCountermanId(String countermanId) {
        this.countermanId = countermanId;
    }

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    public String getLineList() {
        return lineList;
    }

    public void setLineList(String lineList) {
        this.lineList = lineList;
    }
}
