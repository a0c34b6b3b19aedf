/*
 * An id paired with a value, both Strings; with setters only, they can be read back just through
 * reflection.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestSalePlanProductBean {
    private String id;
    private String value;

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
