/*
 * Read-only envelope like BaseBean, but with result fixed to a list of ProductBean; code and error
 * mean the same as there.
 */
package com.example.xylogistics.bean;

import java.util.List;

/**
 * Product list envelope {code, result[], error}.
 */
public class ProductResultListBean {
    private int code;
    private List<ProductBean> result;
    private String error;

    public int getCode() {
        return code;
    }

    public List<ProductBean> getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
