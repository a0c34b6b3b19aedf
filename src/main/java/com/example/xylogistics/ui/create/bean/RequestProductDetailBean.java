/*
 * Describes one product line in an order request, using text fields only. Several accessor names
 * differ from their fields: getProductNum and setProductNum use productQty, getUnits uses uomName,
 * getUnitsId uses uomId, getUnitsSum uses uomTimes and getUnitsMoney uses uomPrice. saleType,
 * productId, isFree, note and arrIndex match their accessors.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestProductDetailBean {

    private String saleType;
    private String productId;
    private String productQty;
    private String uomName;
    private String uomId;
    private String uomTimes;
    private String uomPrice;
    private String isFree;
    private String note;
    /**
     * The line's index is kept as text, so code comparing it to a list position must parse it
     * first.
     */
    private String arrIndex;

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNum() {
        return productQty;
    }

    public void setProductNum(String productQty) {
        this.productQty = productQty;
    }

    public String getUnits() {
        return uomName;
    }

    public void setUnits(String uomName) {
        this.uomName = uomName;
    }

    public String getUnitsId() {
        return uomId;
    }

    public void setUnitsId(String uomId) {
        this.uomId = uomId;
    }

    public String getUnitsSum() {
        return uomTimes;
    }

    public void setUnitsSum(String uomTimes) {
        this.uomTimes = uomTimes;
    }

    public String getUnitsMoney() {
        return uomPrice;
    }

    public void setUnitsMoney(String uomPrice) {
        this.uomPrice = uomPrice;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getArrIndex() {
        return arrIndex;
    }

    public void setArrIndex(String arrIndex) {
        this.arrIndex = arrIndex;
    }
}
