/*
 * Holds one visit-list row as eight String fields with getters only and no setters or constructor,
 * so values can arrive only through reflective filling such as JSON parsing, and any absent one
 * reads null.
 */
package com.example.xylogistics.ui.use.bean;

public class VisitListBean {
    private String img;
    private String shopName;
    private String startDate;
    private String lastTimes;
    private String money;
    private String state;
    private String userName;
    private String id;
    public String getImg() { return img; }
    public String getShopName() { return shopName; }
    public String getStartDate() { return startDate; }
    public String getLastTimes() { return lastTimes; }
    public String getMoney() { return money; }
    public String getState() { return state; }
    public String getUserName() { return userName; }
    public String getId() { return id; }
}
