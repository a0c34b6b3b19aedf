/*
 * Pairs an area's name with its id, both strings, read through getters only.
 */
package com.example.xylogistics.ui.use.bean;

public class AreaNameBean {
    private String areaName;
    private String areaId;
    public String getAreaName() { return areaName; }
    public String getAreaId() { return areaId; }
}
