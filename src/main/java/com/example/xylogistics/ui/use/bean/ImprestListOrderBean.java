/*
 * Wraps a list of ImprestOrderBean items under data, which is null until setData is called.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ImprestListOrderBean {

    private List<ImprestOrderBean> data;

    public List<ImprestOrderBean> getData() {
        return data;
    }

    public void setData(List<ImprestOrderBean> data) {
        this.data = data;
    }
}
