/*
 * Wraps a list of rows, each a shop name and total as strings; StreeInfoBean reuses this row type
 * for its shopList, so changing it affects both.
 */
package com.example.xylogistics.ui.home.bean;

import java.util.List;

/**
 * Shops of a street (or of all streets) with their totals.
 */
public class ShopInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String total;

        public String getName() {
            return name;
        }

        public String getTotal() {
            return total;
        }
    }
}
