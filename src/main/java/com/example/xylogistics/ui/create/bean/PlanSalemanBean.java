/*
 * Wraps a list of people with their name, image, id, end date and int state. The shown code only
 * reads them.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class PlanSalemanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        /**
         * Starts at 0; readers must map its values themselves.
         */
        private int state;
        private String endDate;
        private String userImage;
        private String id;

        public String getUserName() {
            return userName;
        }

        public int getState() {
            return state;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getId() {
            return id;
        }
    }
}
