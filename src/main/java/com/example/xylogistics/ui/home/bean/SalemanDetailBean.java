/*
 * Maps a salesman's figures in two parts: one sums object with three counts, and a list with one
 * row per shop giving its name, total and money, all as strings.
 */
package com.example.xylogistics.ui.home.bean;

import java.util.List;

/**
 * A salesman's figures: sums (shops, orders, money) and one row per shop.
 */
public class SalemanDetailBean {
    private SumsBean sums;
    private List<DataBean> data;

    public SumsBean getSums() {
        return sums;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The getters are getpCount, getsCount and getmCount, with a lower-case letter after get, so
     * callers must use that exact spelling.
     */
    public static class SumsBean {
        private String pCount;
        private String sCount;
        private String mCount;

        public String getpCount() {
            return pCount;
        }

        public String getsCount() {
            return sCount;
        }

        public String getmCount() {
            return mCount;
        }
    }

    public static class DataBean {
        private String name;
        private String total;
        private String money;

        public String getName() {
            return name;
        }

        public String getTotal() {
            return total;
        }

        public String getMoney() {
            return money;
        }
    }
}
