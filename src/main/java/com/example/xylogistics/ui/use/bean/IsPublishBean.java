/*
 * Holds a single isOpen flag as a String, null until it is set.
 */
package com.example.xylogistics.ui.use.bean;

public class IsPublishBean {

    private String isOpen;

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
