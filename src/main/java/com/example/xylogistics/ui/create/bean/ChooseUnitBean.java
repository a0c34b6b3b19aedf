/*
 * Holds a product unit as editable state, with every field readable and writable except cno.
 * Counts and flags are primitives that start at 0 or false. Prices, volume, weight, barcode and
 * uom are strings that start null, so numeric use needs parsing and null checks.
 */
package com.example.xylogistics.ui.create.bean;

public class ChooseUnitBean {
    /**
     * An int here, while ApplyProductUnitBean keeps times as a string.
     */
    private int times;
    /**
     * A plain int with no fixed set of values in this class; whoever sets it must use the values
     * its reader expects.
     */
    private int viewType;
    private String title;
    private String unit;
    private String volume;
    private String standardPrice;
    private String price;
    private String weight;
    private String retailPrice;
    private String barcode;
    /**
     * Stored as an int rather than a boolean, so any value other than the ones callers test for
     * passes through unchecked.
     */
    private int onSale;
    /**
     * False unless set, and nothing here stops several beans in one list from all being marked
     * true.
     */
    private boolean lastUnit;
    private String linshouPrice;
    private String uom;
    /**
     * Write-only in the shown code: it has a setter but no getter.
     */
    private int cno;
    private String id;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getOnSale() {
        return onSale;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }

    public boolean isLastUnit() {
        return lastUnit;
    }

    public void setLastUnit(boolean lastUnit) {
        this.lastUnit = lastUnit;
    }

    public String getLinshouPrice() {
        return linshouPrice;
    }

    public void setLinshouPrice(String linshouPrice) {
        this.linshouPrice = linshouPrice;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setCno(int cno) {
        this.cno = cno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
