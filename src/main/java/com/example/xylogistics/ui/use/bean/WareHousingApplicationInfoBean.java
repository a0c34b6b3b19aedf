/*
 * Wraps a list of application summaries under data. Every field has a getter only, so the object
 * is filled by reflective deserialization, and any missing value, including the list itself, reads
 * null.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class WareHousingApplicationInfoBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String state;
        private String createDate;
        private String planDate;
        private String confirmDate;
        private String inState;
        private String confirmState;
        private String type;
        private String name;
        private String floorName;
        private String floorKind;
        private String id;
        public String getState() { return state; }
        public String getCreateDate() { return createDate; }
        public String getPlanDate() { return planDate; }
        public String getConfirmDate() { return confirmDate; }
        /**
         * This field is inState with a capital S, unlike instate in
         * WareHouseingApplicationDetailBean, so a mapper that uses field names reads different
         * keys for the two.
         */
        public String getInState() { return inState; }
        public String getConfirmState() { return confirmState; }
        public String getType() { return type; }
        public String getName() { return name; }
        public String getFloorName() { return floorName; }
        public String getFloorKind() { return floorKind; }
        public String getId() { return id; }
    }
}
