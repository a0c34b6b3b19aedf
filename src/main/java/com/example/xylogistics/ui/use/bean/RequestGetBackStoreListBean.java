/*
 * Holds the query for a return-to-store list: a startDate to endDate range, return and sale order
 * names, state, shop name, floor, and page and size paging. Every field is a nullable string with
 * a getter and a setter. Nothing is checked or defaulted.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestGetBackStoreListBean {
    private String startDate;
    private String endDate;
    /**
     * returnOrderName and saleOrderName are separate filters, and setting one leaves the other
     * unchanged.
     */
    private String returnOrderName;
    private String saleOrderName;
    private String state;
    private String shopName;
    private String floor;
    /**
     * This bean pages by page and size, whereas RequestGetBackOrderListBean pages by limit and
     * offset.
     */
    private String page;
    private String size;
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getReturnOrderName() { return returnOrderName; }
    public void setReturnOrderName(String returnOrderName) { this.returnOrderName = returnOrderName; }
    public String getSaleOrderName() { return saleOrderName; }
    public void setSaleOrderName(String saleOrderName) { this.saleOrderName = saleOrderName; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getFloor() { return floor; }
    public void setFloor(String floor) { this.floor = floor; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
