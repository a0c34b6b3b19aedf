/*
 * Holds the query for a rejection-order list: delivery type, order state, order and product names,
 * a beginDate to endDate range, the rejection name, shop name, and page and size paging. Every
 * field is a nullable string with a getter and a setter, and no value is validated or defaulted.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestGetRejectionOrderListBean {
    private String deliveryType;
    private String orderState;
    private String orderName;
    private String productName;
    /**
     * beginDate and endDate are not compared, so a reversed range is stored unchanged.
     */
    private String beginDate;
    private String endDate;
    /**
     * refuseName is a filter of its own, distinct from orderName, and the two can be set
     * independently.
     */
    private String refuseName;
    private String shopName;
    /**
     * Paging uses page and size as strings here, not limit and offset, and the caller must advance
     * page itself.
     */
    private String page;
    private String size;
    public String getDeliveryType() { return deliveryType; }
    public void setDeliveryType(String deliveryType) { this.deliveryType = deliveryType; }
    public String getOrderState() { return orderState; }
    public void setOrderState(String orderState) { this.orderState = orderState; }
    public String getOrderName() { return orderName; }
    public void setOrderName(String orderName) { this.orderName = orderName; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getBeginDate() { return beginDate; }
    public void setBeginDate(String beginDate) { this.beginDate = beginDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getRefuseName() { return refuseName; }
    public void setRefuseName(String refuseName) { this.refuseName = refuseName; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
