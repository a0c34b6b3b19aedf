/*
 * Holds a read-only name, id and kind, all strings.
 */
package com.example.xylogistics.ui.create.bean;

public class FloorListBean {
    private String name;
    private String id;
    private String floorKind;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getFloorKind() {
        return floorKind;
    }
}
