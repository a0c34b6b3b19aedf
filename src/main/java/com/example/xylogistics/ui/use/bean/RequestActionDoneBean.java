/*
 * Holds the fields of a request as write-only strings: product id, barcode, quantity, number,
 * expiry and production dates, floor and supplier. The class has setters but no getters, so its
 * values can only be read by code outside this class.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestActionDoneBean {
    private String productId;
    private String barcode;
    private String productQty;
    private String number;
    private String expireDate;
    private String productDate;
    private String floor;
    private String supplierId;
    public void setProductId(String productId) { this.productId = productId; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    /**
     * productQty and number are separate fields, and neither is derived from the other.
     */
    public void setProductQty(String productQty) { this.productQty = productQty; }
    public void setNumber(String number) { this.number = number; }
    /**
     * Both dates are stored as raw strings, and no format or ordering, such as expiry after
     * production, is checked here.
     */
    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }
    public void setProductDate(String productDate) { this.productDate = productDate; }
    public void setFloor(String floor) { this.floor = floor; }
    public void setSupplierId(String supplierId) { this.supplierId = supplierId; }
}
