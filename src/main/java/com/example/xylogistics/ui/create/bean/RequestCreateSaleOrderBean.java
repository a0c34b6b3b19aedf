/*
 * Holds the fields of a sale order creation request, covering the shop, countermanId, payment
 * method, price type, remark and the flags isBack and flag. All fields are Strings, so yes/no
 * values and amounts arrive as text. editAmountTotal carries the total once unit prices have been
 * changed.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestCreateSaleOrderBean {


    private String isBack;
    private String floorKind;
    private String type;
    private String productList;
    private String flag;
    private String shopId;
    private String paymentMethod;
    private String remarkInfo;
    private String countermanId;
    private String priceType;
    private String editAmountTotal;//订单改单价后的总额


    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getFloorKind() {
        return floorKind;
    }

    public void setFloorKind(String floorKind) {
        this.floorKind = floorKind;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEditAmountTotal() {
        return editAmountTotal;
    }

    public void setEditAmountTotal(String editAmountTotal) {
        this.editAmountTotal = editAmountTotal;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCountermanId() {
        return countermanId;
    }

    public void setCountermanId(String countermanId) {
        this.countermanId = countermanId;
    }

    public String getIsBack() {
        return isBack;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    /**
     * getLineList and setLineList map to the productList field. No accessor carries the
     * productList name, so the line list set through them is what that field holds.
     */
    public String getLineList() {
        return productList;
    }

    public void setLineList(String lineList) {
        this.productList = lineList;
    }
}
