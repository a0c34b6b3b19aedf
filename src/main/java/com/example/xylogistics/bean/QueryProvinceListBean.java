/*
 * Read-only result of a region query: each ResultBean names state, city and town, and each of
 * these is an id and name pair. Unlike most envelopes here, it has only result, with no code or
 * error fields.
 */
package com.example.xylogistics.bean;

import java.util.List;

/**
 * Region search result: each entry is a province/city/district triple.
 */
public class QueryProvinceListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private NameBean state;
        private NameBean city;
        private NameBean town;

        public NameBean getState() {
            return state;
        }

        public NameBean getCity() {
            return city;
        }

        public NameBean getTown() {
            return town;
        }
    }

    public static class NameBean {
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
