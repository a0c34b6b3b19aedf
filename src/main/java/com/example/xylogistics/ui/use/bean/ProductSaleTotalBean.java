/*
 * Holds two read-only strings, sale and cost, identical in shape to ProductSaleInfoTotalBean.
 */
package com.example.xylogistics.ui.use.bean;

public class ProductSaleTotalBean {
    private String sale;
    private String cost;
    public String getSale() { return sale; }
    public String getCost() { return cost; }
}
