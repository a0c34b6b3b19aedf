/*
 * Holds the query for a customer list: paging by limit and offset, GPS filters, area, flag,
 * status, shop and contact fields, address and a free keywords value. Every field is a nullable
 * string with a getter and a setter. The class does no arithmetic or validation, so the caller
 * must compute offsets, for example moving from "0" to "20" when limit is "20".
 */
package com.example.xylogistics.ui.use.bean;

public class RequestCustomerListBean {
    /**
     * Paging here uses limit and offset, unlike the page and size used by RequestApplyListBean, so
     * the two request types are not interchangeable.
     */
    private String limit;
    private String offset;
    /**
     * gpsState and currentGps are independent strings, and setting one does not set or clear the
     * other.
     */
    private String gpsState;
    private String areaId;
    private String currentGps;
    private String flag;
    private String status;
    private String shopName;
    private String contactName;
    private String contactTel;
    private String address;
    /**
     * keywords sits beside the specific shopName, contactName, contactTel and address fields. The
     * class does not stop several of them from being set at once.
     */
    private String keywords;
    public String getLimit() { return limit; }
    public void setLimit(String limit) { this.limit = limit; }
    public String getOffset() { return offset; }
    public void setOffset(String offset) { this.offset = offset; }
    public String getGpsState() { return gpsState; }
    public void setGpsState(String gpsState) { this.gpsState = gpsState; }
    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getCurrentGps() { return currentGps; }
    public void setCurrentGps(String currentGps) { this.currentGps = currentGps; }
    public String getFlag() { return flag; }
    public void setFlag(String flag) { this.flag = flag; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public String getContactTel() { return contactTel; }
    public void setContactTel(String contactTel) { this.contactTel = contactTel; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
}
