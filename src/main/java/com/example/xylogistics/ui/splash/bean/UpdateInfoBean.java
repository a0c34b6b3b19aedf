/*
 * All fields are read only; type reads 0 when unset, which under the codes above means up to date,
 * while version, url and explain stay null.
 */
package com.example.xylogistics.ui.splash.bean;

/**
 * Version check answer: type 0 up to date, 1 update offered (version, url, explain), -1 go to login.
 */
public class UpdateInfoBean {
    private int type;
    private String version;
    private String url;
    private String explain;

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getExplain() {
        return explain;
    }
}
