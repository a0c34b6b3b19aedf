/*
 * Wraps a list of employee records under data. getData returns whatever list was set, or null if
 * none was.
 */
package com.example.xylogistics.ui.mine.bean;

import java.util.List;

public class EmployeeListBean {

    private List<EmployeeBean> data;

    public List<EmployeeBean> getData() {
        return data;
    }

    public void setData(List<EmployeeBean> data) {
        this.data = data;
    }

}
