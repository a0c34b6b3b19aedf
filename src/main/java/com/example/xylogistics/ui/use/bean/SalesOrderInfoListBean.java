package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds one page of SalesOrderInfoBean rows, plus total and num as text, all read-only and null
 * until filled.
 */
public class SalesOrderInfoListBean {
    private String total;
    private String num;
    private List<SalesOrderInfoBean> data;
    public String getTotal() { return total; }
    public String getNum() { return num; }
    public List<SalesOrderInfoBean> getData() { return data; }
}
