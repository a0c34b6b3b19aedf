/*
 * Holds an int data value and a String msg, both read-only.
 */
package com.example.xylogistics.ui.use.bean;

public class CancelBean {
    private int data;
    private String msg;
    public int getData() { return data; }
    public String getMsg() { return msg; }
}
