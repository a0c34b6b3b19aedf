/*
 * Read-only holder for a sale plan summary: wait and visit values, plus a list of plan entries
 * with total, percent, date range, plan id and an int type. With no setters or constructors, the
 * fields are filled only by reflection. An absent key leaves the Strings and data null and type 0.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class SalePlanBean {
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
        private String total;
        private int type;
        private String percent;
        private String beginDate;
        private String endDate;
        private String planId;

        public String getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public String getPercent() {
            return percent;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getPlanId() {
            return planId;
        }
    }
}
