/*
 * Holds one warning row of product, batch, stock and date values, readable only through getters.
 * type and state are ints and read 0 when absent. Every count, day figure and date is a String
 * that the caller must parse.
 */
package com.example.xylogistics.ui.use.bean;

public class WarningInfoBean {
    /**
     * mainImg and productImage are separate fields, and nothing here chooses between them.
     */
    private String mainImg;
    private String productName;
    private String floor;
    private String productImage;
    private String batchName;
    private String warnQty;
    private String days;
    private int type;
    private int state;
    private String expireStock;
    private String productStock;
    private String productId;
    private String barcode;
    private String expireDate;
    private String productDate;
    public String getMainImg() { return mainImg; }
    public String getProductName() { return productName; }
    public String getFloor() { return floor; }
    public String getProductImage() { return productImage; }
    public String getBatchName() { return batchName; }
    public String getWarnQty() { return warnQty; }
    public String getDays() { return days; }
    public int getType() { return type; }
    public int getState() { return state; }
    public String getExpireStock() { return expireStock; }
    public String getProductStock() { return productStock; }
    public String getProductId() { return productId; }
    public String getBarcode() { return barcode; }
    public String getExpireDate() { return expireDate; }
    public String getProductDate() { return productDate; }
}
