package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds one page of return order rows as ReturnOrderInfoBean items, plus total and num as text,
 * all read-only.
 */
public class ReturnOrderInfoListBean {
    private String total;
    private String num;
    private List<ReturnOrderInfoBean> data;
    public String getTotal() { return total; }
    public String getNum() { return num; }
    public List<ReturnOrderInfoBean> getData() { return data; }
}
