/*
 * Mutable holder for an apply order: an id, a sent value, a start and end date, total volume and
 * weight, the products and a floor id, all as Strings. products is one String rather than a list,
 * so the caller packs all product lines into text before setting it.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestCreateApplyOrderBean {
    private String sent;
    private String id;
    private String startDate;
    private String endDate;
    /**
     * totalVolume and totalWeight have setters but no getters, so once set they can be read only
     * through reflection.
     */
    private String totalVolume;
    private String totalWeight;
    private String products;
    private String floorId;

    public String getSent() {
        return sent;
    }

    public void setSent(String sent) {
        this.sent = sent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }
}
