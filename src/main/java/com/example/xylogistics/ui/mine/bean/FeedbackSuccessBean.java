/*
 * Holds one backId string with a plain getter and setter.
 */
package com.example.xylogistics.ui.mine.bean;

public class FeedbackSuccessBean {

    private String backId;

    public String getBackId() {
        return backId;
    }

    public void setBackId(String backId) {
        this.backId = backId;
    }
}
