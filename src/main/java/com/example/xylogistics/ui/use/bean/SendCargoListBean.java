package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds one page of SendCargoBean rows, with total and num as text; all values are read-only and
 * null until filled.
 */
public class SendCargoListBean {
    private String total;
    private String num;
    private List<SendCargoBean> data;
    public String getTotal() { return total; }
    public String getNum() { return num; }
    public List<SendCargoBean> getData() { return data; }
}
