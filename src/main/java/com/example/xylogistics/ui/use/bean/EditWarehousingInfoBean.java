/*
 * Write-only holder of five String values: there are setters and no getters, so the values leave
 * the object only through something reading its fields directly, such as reflection.
 */
package com.example.xylogistics.ui.use.bean;

public class EditWarehousingInfoBean {
    private String id;
    private String placeId;
    private String batchNum;
    private String productDate;
    private String realyQty;
    public void setId(String id) { this.id = id; }
    public void setPlaceId(String placeId) { this.placeId = placeId; }
    public void setBatchNum(String batchNum) { this.batchNum = batchNum; }
    public void setProductDate(String productDate) { this.productDate = productDate; }
    public void setRealyQty(String realyQty) { this.realyQty = realyQty; }
}
