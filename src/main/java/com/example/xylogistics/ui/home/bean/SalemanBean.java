/*
 * Read-only holder of a salesman's id, name and order total, all strings; the total must be parsed
 * before any arithmetic.
 */
package com.example.xylogistics.ui.home.bean;

/**
 * A salesman with his order total for the chosen period.
 */
public class SalemanBean {
    private String id;
    private String name;
    private String total;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
