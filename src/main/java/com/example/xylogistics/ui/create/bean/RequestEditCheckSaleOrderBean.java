/*
 * Mutable holder for the values of a sale-order edit: the order id, remarks, an edited total
 * amount, the product list and a delivery type. Every field is a String, including editAmountTotal
 * and productList, so the caller formats the amount and encodes the whole product list as one text
 * value. Nothing here parses, validates or defaults them, and unset fields stay null.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestEditCheckSaleOrderBean {
    private String remarksInfo;
    private String orderId;
    private String editAmountTotal;
    private String productList;
    private String deliveryType;

    public String getRemarksInfo() {
        return remarksInfo;
    }

    public void setRemarksInfo(String remarksInfo) {
        this.remarksInfo = remarksInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEditAmountTotal() {
        return editAmountTotal;
    }

    public void setEditAmountTotal(String editAmountTotal) {
        this.editAmountTotal = editAmountTotal;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }
}
