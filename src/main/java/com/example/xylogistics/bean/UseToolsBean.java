/*
 * Immutable menu row: the one-argument constructor makes a header with no name, and the
 * two-argument one sets both title and name.
 */
package com.example.xylogistics.bean;

/**
 * One row of a tools menu: a group header when title is set, otherwise an entry named name.
 */
public class UseToolsBean {
    private String title;
    private String name;

    public UseToolsBean(String title) {
        this.title = title;
    }

    public UseToolsBean(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
