/*
 * Holds the filters for a list query made of a start and end date, product, type, floor and
 * barcode, with page and size for paging. All fields are Strings with plain getters and setters.
 * They start null and are never validated or converted.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestGetSaleWaterrListBean {
    private String startDate;
    private String endDate;
    private String product;
    private String type;
    private String floor;
    private String page;
    private String size;
    /**
     * barcode is a separate field from product, so both can be set on the same request
     * independently.
     */
    private String barcode;
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getProduct() { return product; }
    public void setProduct(String product) { this.product = product; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getFloor() { return floor; }
    public void setFloor(String floor) { this.floor = floor; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
}
