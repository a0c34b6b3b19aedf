/*
 * Mutable holder for a retail order submission: price type, pay type, discount, flag, note and the
 * order lines, all as Strings. NewCreateRetailOrderPresenter.putRetailOrder passes it to
 * server.putRetailOrder, and the map that call returns is what gets posted. lineList is a single
 * String, so the lines must already be encoded as text when set.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestCreateRetailOrderBean {
    private String priceType;
    private String payType;
    private String discount;
    private String flag;
    private String note;
    private String lineList;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLineList() {
        return lineList;
    }

    public void setLineList(String lineList) {
        this.lineList = lineList;
    }
}
