/*
 * Read-only name and id pair; with no setters, both stay null unless filled by reflection.
 */
package com.example.xylogistics.ui.create.bean;

public class SalemanBean {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
