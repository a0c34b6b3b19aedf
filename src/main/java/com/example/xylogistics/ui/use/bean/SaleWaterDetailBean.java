package com.example.xylogistics.ui.use.bean;

/**
 * Holds area, place and changeQty as read-only text, which is filled only by direct field writes.
 */
public class SaleWaterDetailBean {
    private String area;
    private String place;
    private String changeQty;
    public String getArea() { return area; }
    public String getPlace() { return place; }
    public String getChangeQty() { return changeQty; }
}
