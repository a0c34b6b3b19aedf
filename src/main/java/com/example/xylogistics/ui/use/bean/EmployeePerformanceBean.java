/*
 * Wraps a response with an int code, an error String and a ResultBean whose list holds DataBean
 * rows of per-person figures. Callers reach a row as getResult().getData().get(i), so both result
 * and data must be non-null first.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class EmployeePerformanceBean {
    /**
     * code reads 0 on an unfilled instance, so 0 cannot tell an unset code from a real zero.
     */
    private int code;
    private ResultBean result;
    private String error;
    public int getCode() { return code; }
    public ResultBean getResult() { return result; }
    public String getError() { return error; }

    public static class ResultBean {
        private List<DataBean> data;
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String id;
            private String img;
            /**
             * clean, abnormal, refuse and sale are Strings and need parsing before any sum or
             * comparison.
             */
            private String clean;
            private String abnormal;
            private String refuse;
            private String sale;
            private String name;
            public String getId() { return id; }
            public String getImg() { return img; }
            public String getClean() { return clean; }
            public String getAbnormal() { return abnormal; }
            public String getRefuse() { return refuse; }
            public String getSale() { return sale; }
            public String getName() { return name; }
        }
    }
}
