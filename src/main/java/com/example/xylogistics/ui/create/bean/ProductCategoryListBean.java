/*
 * Wraps a list of id and name entries under data. The shown code only reads them, and a missing
 * list stays null.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class ProductCategoryListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
