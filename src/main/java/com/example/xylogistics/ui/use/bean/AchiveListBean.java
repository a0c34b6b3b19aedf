/*
 * Wraps a list of entries, each with a name and a clean value, both strings and read through
 * getters only.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class AchiveListBean {
    private List<AchiveBean> data;
    public List<AchiveBean> getData() { return data; }

    public static class AchiveBean {
        private String clean;
        private String name;
        public String getClean() { return clean; }
        public String getName() { return name; }
    }
}
