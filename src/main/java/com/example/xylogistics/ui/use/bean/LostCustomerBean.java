/*
 * The outer class has no fields of its own; only its nested DataBean holds data.
 */
package com.example.xylogistics.ui.use.bean;

public class LostCustomerBean {

    public static class DataBean {
        /**
         * level is a String here, while ClientInfoListBean keeps level as an int.
         */
        private String level;
        private String img;
        private String name;
        private String lastDate;
        public String getLevel() { return level; }
        public String getImg() { return img; }
        public String getName() { return name; }
        public String getLastDate() { return lastDate; }
    }
}
