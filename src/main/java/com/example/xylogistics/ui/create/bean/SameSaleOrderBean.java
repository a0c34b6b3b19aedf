/*
 * Read-only id and name pair, filled only by reflection; otherwise both are null.
 */
package com.example.xylogistics.ui.create.bean;

public class SameSaleOrderBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
