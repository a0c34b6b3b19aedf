/*
 * Holds one application record with its product rows, each row carrying two separate unit lists.
 * Every value except the UomsBean counts is a String, so dates, quantities and prices reach
 * callers unparsed and read null when absent. Some fields have setters and can be changed after
 * parsing. The rest have getters only, so they can be filled only by reflective deserialization.
 */
package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import java.util.List;

public class WareHouseingApplicationDetailBean {
    /**
     * Never initialized, so it reads null rather than an empty list until it is set or filled.
     */
    private List<ProductInfoBean> productInfo;
    private String startDate;
    private String floorName;
    private String state;
    /**
     * state, confirmState and instate are separate Strings, and nothing in this class keeps them
     * consistent with each other.
     */
    private String confirmState;
    private String endDate;
    private String floorId;
    private String id;
    private String floorKind;
    private String orderType;
    private String refuseReason;
    private String cancelReson;
    private String name;
    private String version;
    private String relation;
    private String type;
    private String instate;
    private String planDate;
    private String confirmDate;
    public List<ProductInfoBean> getProductInfo() { return productInfo; }
    /**
     * Stores the caller's list object itself, so later changes to that list show through
     * getProductInfo.
     */
    public void setProductInfo(List<ProductInfoBean> productInfo) { this.productInfo = productInfo; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getFloorName() { return floorName; }
    public void setFloorName(String floorName) { this.floorName = floorName; }
    public String getState() { return state; }
    public String getConfirmState() { return confirmState; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getFloorId() { return floorId; }
    public void setFloorId(String floorId) { this.floorId = floorId; }
    public String getId() { return id; }
    public String getFloorKind() { return floorKind; }
    public String getOrderType() { return orderType; }
    public String getRefuseReason() { return refuseReason; }
    public String getCancelReson() { return cancelReson; }
    public String getName() { return name; }
    public String getVersion() { return version; }
    public String getRelation() { return relation; }
    public String getType() { return type; }
    public String getInstate() { return instate; }
    public String getPlanDate() { return planDate; }
    public String getConfirmDate() { return confirmDate; }

    /**
     * Static, so rows can be built without a parent bean. As in the parent, some fields are
     * settable and the others are read-only.
     */
    public static class ProductInfoBean {
        private String productId;
        private List<UomsBean> uoms;
        /**
         * qty, realQty, qtyL and realQtyL are four independent Strings, so any arithmetic on them
         * needs parsing by the caller.
         */
        private String qty;
        private String batchNum;
        private String productDate;
        private String name;
        private String place;
        private String realQtyL;
        private String img;
        private String barcode;
        private String placeId;
        private String standard;
        private String uomChange;
        private String volume;
        private String weight;
        /**
         * uomData holds ApplyProductUnitBean while uoms holds UomsBean, so the two unit lists
         * cannot be swapped without converting each entry.
         */
        private List<ApplyProductUnitBean> uomData;
        private String mainImg;
        private String listPrice;
        private String maxUom;
        private String note;
        private String qtyL;
        private String id;
        private String realQty;
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
        public List<UomsBean> getUoms() { return uoms; }
        public void setUoms(List<UomsBean> uoms) { this.uoms = uoms; }
        public String getQty() { return qty; }
        public void setQty(String qty) { this.qty = qty; }
        public String getBatchNum() { return batchNum; }
        public void setBatchNum(String batchNum) { this.batchNum = batchNum; }
        public String getProductDate() { return productDate; }
        public void setProductDate(String productDate) { this.productDate = productDate; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPlace() { return place; }
        public void setPlace(String place) { this.place = place; }
        public String getRealQtyL() { return realQtyL; }
        public void setRealQtyL(String realQtyL) { this.realQtyL = realQtyL; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getBarcode() { return barcode; }
        public void setBarcode(String barcode) { this.barcode = barcode; }
        public String getPlaceId() { return placeId; }
        public void setPlaceId(String placeId) { this.placeId = placeId; }
        public String getStandard() { return standard; }
        public void setStandard(String standard) { this.standard = standard; }
        public String getUomChange() { return uomChange; }
        public void setUomChange(String uomChange) { this.uomChange = uomChange; }
        public String getVolume() { return volume; }
        public void setVolume(String volume) { this.volume = volume; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public List<ApplyProductUnitBean> getUomData() { return uomData; }
        public void setUomData(List<ApplyProductUnitBean> uomData) { this.uomData = uomData; }
        public String getMainImg() { return mainImg; }
        public void setMainImg(String mainImg) { this.mainImg = mainImg; }
        /**
         * From listPrice onward, the fields have getters only.
         */
        public String getListPrice() { return listPrice; }
        public String getMaxUom() { return maxUom; }
        public String getNote() { return note; }
        public String getQtyL() { return qtyL; }
        public String getId() { return id; }
        public String getRealQty() { return realQty; }

        public static class UomsBean {
            private String uomId;
            private String id;
            private String name;
            /**
             * The int counts read 0 when never set, so an absent count cannot be told apart from a
             * real zero.
             */
            private int qty;
            private int times;
            private int maxNum;
            private String weight;
            private String volume;
            private String uom;
            /**
             * uomId has a setter but no getter in this class.
             */
            public void setUomId(String uomId) { this.uomId = uomId; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public int getQty() { return qty; }
            public void setQty(int qty) { this.qty = qty; }
            public int getTimes() { return times; }
            public void setTimes(int times) { this.times = times; }
            public int getMaxNum() { return maxNum; }
            public void setMaxNum(int maxNum) { this.maxNum = maxNum; }
            public String getWeight() { return weight; }
            public void setWeight(String weight) { this.weight = weight; }
            public String getVolume() { return volume; }
            public void setVolume(String volume) { this.volume = volume; }
            public String getUom() { return uom; }
            public void setUom(String uom) { this.uom = uom; }
        }
    }
}
