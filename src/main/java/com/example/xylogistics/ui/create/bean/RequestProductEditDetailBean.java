/*
 * Describes one product line of an order whose unit prices were edited. It has text fields for
 * quantity, unit, unit count, free flag, note, index and the edited productPrice. Unlike
 * RequestProductDetailBean, each accessor here matches its field name, and the unit id is stored
 * as productUomId.
 */
package com.example.xylogistics.ui.create.bean;

/**
 *@Description 填充订单数据的字段，订单改单价
 */

public class RequestProductEditDetailBean {

    /**
     * productQty : 2
     * productId : 84
     * units : 整件
     * unitsSum : 2
     * isFree : 1
     * note : 备注
     * arrIndex : 0
     */

    private String productQty;
    private String productId;
    /**
     * productPrice and productUomId are not in the sample above. The edited price is kept as text
     * like every other field.
     */
    private String productPrice;
    private String units;
    private String unitsSum;
    private String isFree;
    private String note;
    private String arrIndex;
    private String productUomId;



    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnitsSum() {
        return unitsSum;
    }

    public void setUnitsSum(String unitsSum) {
        this.unitsSum = unitsSum;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getArrIndex() {
        return arrIndex;
    }

    public void setArrIndex(String arrIndex) {
        this.arrIndex = arrIndex;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public String getProductUomId() {
        return productUomId;
    }

    public void setProductUomId(String productUomId) {
        this.productUomId = productUomId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
