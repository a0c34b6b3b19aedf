/*
 * Read-only page of rejection orders. total and num are kept as strings, so any arithmetic on them
 * needs parsing by the caller, while data holds the RejectionOrderBean entries.
 */
package com.example.xylogistics.bean;

import com.example.xylogistics.ui.use.bean.RejectionOrderBean;

import java.util.List;

/**
 * One page of rejection orders: total and num are the order total and count, data the orders.
 */
public class RejectionOrderListBean {
    private String total;
    private String num;
    private List<RejectionOrderBean> data;

    public String getTotal() {
        return total;
    }

    public String getNum() {
        return num;
    }

    public List<RejectionOrderBean> getData() {
        return data;
    }
}
