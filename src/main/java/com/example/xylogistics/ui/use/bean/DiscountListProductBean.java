/*
 * Wraps a list of DiscountProductBean items under data; the getter returns the stored list, which
 * is null until set.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class DiscountListProductBean {

    private List<DiscountProductBean> data;

    public List<DiscountProductBean> getData() {
        return data;
    }

    public void setData(List<DiscountProductBean> data) {
        this.data = data;
    }
}
