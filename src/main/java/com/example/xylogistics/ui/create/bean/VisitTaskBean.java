/*
 * Read-only summary of visit tasks: wait and visit values plus a list of tasks, each with percent,
 * user name and image, begin and end date, and task id. It has the same shape as SalePlanBean, but
 * with taskId in place of planId and no type. Fields are filled only by reflection, and percent
 * stays a String.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class VisitTaskBean {
    private String wait;
    private String visit;
    private List<DataBean> data;

    public String getWait() {
        return wait;
    }

    public String getVisit() {
        return visit;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String percent;
        private String userName;
        private String beginDate;
        private String endDate;
        private String userImage;
        private String taskId;

        public String getPercent() {
            return percent;
        }

        public String getUserName() {
            return userName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}
