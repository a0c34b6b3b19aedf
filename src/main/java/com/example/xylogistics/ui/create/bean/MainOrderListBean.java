/*
 * Holds a read-only order row with name, int state, two date strings and id.
 */
package com.example.xylogistics.ui.create.bean;

public class MainOrderListBean {
    private String name;
    private int state;
    private String date;
    private String createDate;
    private String id;

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }
}
