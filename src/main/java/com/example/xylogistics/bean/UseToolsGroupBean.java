/*
 * Mutable group: the title can be set, and getGroupList returns the live list, which starts empty,
 * so callers add entries through it.
 */
package com.example.xylogistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of tool entries.
 */
public class UseToolsGroupBean {
    private String title;
    private List<UseToolsBean> groupList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UseToolsBean> getGroupList() {
        return groupList;
    }
}
