/*
 * Holds three string values, stock, isFree and uomChangeSale, each reached through its own getter
 * and setter; ProductBean keeps a list of these objects in its backData field.
 */
package com.example.xylogistics.bean;

public class BackDataBean {
    private String stock;
    private String isFree;
    private String uomChangeSale;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getUomChangeSale() {
        return uomChangeSale;
    }

    public void setUomChangeSale(String uomChangeSale) {
        this.uomChangeSale = uomChangeSale;
    }
}
