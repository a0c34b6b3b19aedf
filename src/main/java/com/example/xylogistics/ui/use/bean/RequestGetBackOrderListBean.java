/*
 * Holds the query for a return-order list with the same name, date and limit and offset fields as
 * RequestGetAbnormalListBean. It replaces that bean's order state, order kind and delivery type
 * filters with a single stateId. All fields are nullable strings with no validation.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestGetBackOrderListBean {
    private String orderName;
    private String shopName;
    private String productName;
    private String dateBegin;
    private String dateEnd;
    private String limit;
    private String offset;
    /**
     * stateId is a single filter string, and the class does not restrict its values.
     */
    private String stateId;
    public String getOrderName() { return orderName; }
    public void setOrderName(String orderName) { this.orderName = orderName; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getDateBegin() { return dateBegin; }
    public void setDateBegin(String dateBegin) { this.dateBegin = dateBegin; }
    public String getDateEnd() { return dateEnd; }
    public void setDateEnd(String dateEnd) { this.dateEnd = dateEnd; }
    public String getLimit() { return limit; }
    public void setLimit(String limit) { this.limit = limit; }
    public String getOffset() { return offset; }
    public void setOffset(String offset) { this.offset = offset; }
    public String getStateId() { return stateId; }
    public void setStateId(String stateId) { this.stateId = stateId; }
}
