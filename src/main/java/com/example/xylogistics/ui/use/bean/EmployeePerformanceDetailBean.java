/*
 * Wraps a response with an int code, an error String and a ResultBean listing DataBean rows of id,
 * date, money, kind and name.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class EmployeePerformanceDetailBean {
    private int code;
    private ResultBean result;
    private String error;
    public int getCode() { return code; }
    public ResultBean getResult() { return result; }
    public String getError() { return error; }

    /**
     * Reaching a row goes through getResult() then getData(), and either can be null, so both need
     * checking before indexing.
     */
    public static class ResultBean {
        private List<DataBean> data;
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String id;
            private String date;
            private String money;
            private String kind;
            private String name;
            public String getId() { return id; }
            public String getDate() { return date; }
            public String getMoney() { return money; }
            public String getKind() { return kind; }
            public String getName() { return name; }
        }
    }
}
