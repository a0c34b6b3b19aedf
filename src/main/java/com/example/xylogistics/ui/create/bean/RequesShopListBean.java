/*
 * Mutable holder for the filter and paging values of a shop-list query: search keywords, area,
 * user, type, level, tag, a begin and end date, and a page number and size. Every value is a
 * String, including page, size and the dates, so callers turn numbers and dates into text
 * themselves. Nothing is validated or defaulted, and any field never set stays null.
 */
package com.example.xylogistics.ui.create.bean;

public class RequesShopListBean {
    private String keywords;
    private String areaId;
    /**
     * page and size are plain text and are not checked to be numeric; to move to the next page a
     * caller must set page again itself, since nothing here increments it.
     */
    private String page;
    private String size;
    private String userId;
    private String type;
    private String level;
    private String tag;
    private String beginDate;
    private String endDate;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
