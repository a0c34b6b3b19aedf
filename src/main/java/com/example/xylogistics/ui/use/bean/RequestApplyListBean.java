/*
 * Holds the query for a list request: a date range, num, state, paging by page and size, and a
 * floor filter made of floorId and floorKind. Every field is a string with a getter and a setter.
 * Unset fields stay null, and the class never fills defaults.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestApplyListBean {
    /**
     * startDate and endDate are not compared here, so an end date before the start date is kept as
     * given.
     */
    private String startDate;
    private String endDate;
    private String num;
    private String state;
    /**
     * Paging uses page and size as strings. Nothing checks that they are numeric or positive, so
     * the caller must supply valid values and step page forward itself.
     */
    private String page;
    private String size;
    private String floorId;
    private String floorKind;
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getFloorId() { return floorId; }
    public void setFloorId(String floorId) { this.floorId = floorId; }
    public String getFloorKind() { return floorKind; }
    public void setFloorKind(String floorKind) { this.floorKind = floorKind; }
}
