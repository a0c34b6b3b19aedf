/*
 * Wraps a list of DataBean rows, each a read-only record of eight fields exposed only through
 * getters.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class BackStoreListBean {
    private List<DataBean> data;
    /**
     * Returns the field itself, not a copy, so a caller that edits the list edits this object's
     * list; it is null until the field is filled.
     */
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img;
        private String shop;
        /**
         * state is the only numeric field of the row; on an unfilled instance it reads 0.
         */
        private int state;
        private String returnName;
        private String saleOrderName;
        private String createDate;
        private String floor;
        private String id;
        public String getImg() { return img; }
        public String getShop() { return shop; }
        public int getState() { return state; }
        public String getReturnName() { return returnName; }
        public String getSaleOrderName() { return saleOrderName; }
        public String getCreateDate() { return createDate; }
        public String getFloor() { return floor; }
        public String getId() { return id; }
    }
}
