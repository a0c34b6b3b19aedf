/*
 * Wraps a response with an int code, an error String and a ResultBean listing DataBean rows, each
 * with floor id, name and kind, an inventory user, a money String and a separate date and time.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class OverflowReportBean {
    private int code;
    private ResultBean result;
    private String error;
    public int getCode() { return code; }
    public ResultBean getResult() { return result; }
    public String getError() { return error; }

    /**
     * A row is reached as getResult().getData().get(i), so result and data both need null checks
     * first.
     */
    public static class ResultBean {
        private List<DataBean> data;
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String floorId;
            private String id;
            private String floorName;
            private String floorKind;
            private String time;
            private String inventUser;
            /**
             * money is a String and needs parsing before any total.
             */
            private String money;
            private String name;
            private String date;
            public String getFloorId() { return floorId; }
            public String getId() { return id; }
            public String getFloorName() { return floorName; }
            public String getFloorKind() { return floorKind; }
            public String getTime() { return time; }
            public String getInventUser() { return inventUser; }
            public String getMoney() { return money; }
            public String getName() { return name; }
            public String getDate() { return date; }
        }
    }
}
