/*
 * Wraps a list of id and name entries under result. The shown code only reads them, and a missing
 * list stays null.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class RegionListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
