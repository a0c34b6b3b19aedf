/*
 * Wraps a list of shared ProductBean objects from the com.example.xylogistics.bean package under a
 * single data field with a plain getter and setter.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class ProductListBean {


    List<com.example.xylogistics.bean.ProductBean> data;

    public List<com.example.xylogistics.bean.ProductBean> getData() {
        return data;
    }

    public void setData(List<com.example.xylogistics.bean.ProductBean> data) {
        this.data = data;
    }
}
