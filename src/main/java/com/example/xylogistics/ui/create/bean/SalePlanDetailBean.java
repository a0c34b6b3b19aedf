/*
 * Read-only holder for one sale plan's detail: the user, date range, plan state, finish date,
 * planned and finished quantity, unfinished and finished totals, and a list of per-item rows. All
 * values are Strings with no setters, so they arrive only by reflection and are returned as
 * received. Numeric-looking fields such as planQty must be parsed by the reader.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class SalePlanDetailBean {
    private String userName;
    private String beginDate;
    private String endDate;
    private String planState;
    private String finishDate;
    private String planQty;
    private String finishQty;
    private String unfinishTotal;
    private String finishTotal;
    private List<DataBean> data;

    public String getUserName() {
        return userName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPlanState() {
        return planState;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getPlanQty() {
        return planQty;
    }

    public String getFinishQty() {
        return finishQty;
    }

    public String getUnfinishTotal() {
        return unfinishTotal;
    }

    public String getFinishTotal() {
        return finishTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One item row: image, name, state, and its total and finished amounts, each kept as text.
     */
    public static class DataBean {
        private String image;
        private String name;
        private String state;
        private String total;
        private String finish;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getTotal() {
            return total;
        }

        public String getFinish() {
            return finish;
        }
    }
}
