/*
 * Read-only pair of optional strings; which of the two is filled depends on the request that
 * produced it.
 */
package com.example.xylogistics.bean;

/**
 * Result of simple actions: an uploaded image path, or the checkId of a sent SMS code.
 */
public class ResponseBean {
    private String path;
    private String checkId;

    public String getPath() {
        return path;
    }

    public String getCheckId() {
        return checkId;
    }
}
