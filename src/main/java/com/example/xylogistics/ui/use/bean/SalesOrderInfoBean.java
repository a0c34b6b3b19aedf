/*
 * Holds one row of the sales-order list. Most fields map straight to a getter and setter, but the
 * id and name fields are reached through getOrderId/setOrderId and getOrderName/setOrderName. Code
 * that reads by accessor therefore sees orderId and orderName, while code that reads by field sees
 * id and name. Flags and kinds are ints that default to 0; amounts and dates are Strings.
 */
package com.example.xylogistics.ui.use.bean;

/*
* 记录：销售订单列表（返回实体类）model
*/
public class SalesOrderInfoBean {


    /**
     * orderisOrders : 1
     * orderType : 1
     * floorKind : 0
     * delivery_type : 0
     * editAmountTotal :
     * id : 7c515e1bea374cfb95b81587482fbfdf
     * productKind : 0
     * name : XS201910150100006
     * orderDate : 2019-10-15
     * shopImage : 旺旺旺
     * shopName : wrefd
     * amountTotal : 61.20
     * paystate : 0
     * payState : 0
     * isBack : 0
     * customState : 1
     */



    private int isOrders;
    private int orderType;
    private String floorKind;
    /**
     * An int, so a missing value reads as 0.
     */
    private int deliveryType;
    /**
     * Can be an empty string, as in the sample, so check for empty as well as null before parsing
     * it.
     */
    private String editAmountTotal;
    private String id;
    private int productKind;
    private String name;
    private String orderDate;
    private String shopImage;
    private String shopName;
    /**
     * Kept as text, so a value like "61.20" keeps both decimals; a double would print it as 61.2.
     */
    private String amountTotal;
    private int payState;
    private int isBack;
    private int customState;

    /**
     * orderKind has no entry in the sample above. Like the other ints, it reads 0 until a value is
     * set.
     */
    private int orderKind;

    public int getIsOrders() {
        return isOrders;
    }

    public void setIsOrders(int isOrders) {
        this.isOrders = isOrders;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getFloorKind() {
        return floorKind;
    }

    public void setFloorKind(String floorKind) {
        this.floorKind = floorKind;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getEditAmountTotal() {
        return editAmountTotal;
    }

    public void setEditAmountTotal(String editAmountTotal) {
        this.editAmountTotal = editAmountTotal;
    }

    /**
     * Returns the field named id; this class has no getId.
     */
    public String getOrderId() {
        return id;
    }

    public void setOrderId(String id) {
        this.id = id;
    }

    /**
     * Returns the field named name; this class has no getName.
     */
    public String getOrderName() {
        return name;
    }

    public void setOrderName(String name) {
        this.name = name;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getCustomState() {
        return customState;
    }

    public void setCustomState(int customState) {
        this.customState = customState;
    }

    public int getIsBack() {
        return isBack;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public int getProductKind() {
        return productKind;
    }

    public void setProductKind(int productKind) {
        this.productKind = productKind;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public int getOrderKind() {
        return orderKind;
    }

    public void setOrderKind(int orderKind) {
        this.orderKind = orderKind;
    }
}
