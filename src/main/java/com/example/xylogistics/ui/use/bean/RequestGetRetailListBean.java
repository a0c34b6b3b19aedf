/*
 * Holds the filter and paging values for a retail order list query as plain text fields, each with
 * a getter and a setter and no validation. Every field starts null and stays null until its setter
 * runs, so code reading the bean must treat null as "not set".
 */
package com.example.xylogistics.ui.use.bean;

public class RequestGetRetailListBean {
    private String orderState;
    private String payState;
    private String orderName;
    private String productName;
    private String beginDate;
    private String endDate;
    /**
     * page and size are Strings rather than numbers, so a caller holding integers converts them to
     * text before calling setPage and setSize.
     */
    private String page;
    private String size;
    public String getOrderState() { return orderState; }
    public void setOrderState(String orderState) { this.orderState = orderState; }
    public String getPayState() { return payState; }
    public void setPayState(String payState) { this.payState = payState; }
    public String getOrderName() { return orderName; }
    public void setOrderName(String orderName) { this.orderName = orderName; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getBeginDate() { return beginDate; }
    public void setBeginDate(String beginDate) { this.beginDate = beginDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
