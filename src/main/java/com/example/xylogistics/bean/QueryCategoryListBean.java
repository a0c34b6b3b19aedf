/*
 * Read-only result of a category query: each ResultBean gives the three levels one, two and three,
 * each as an id and name pair. NameBean is shared by all three levels, and the class has no code
 * or error fields.
 */
package com.example.xylogistics.bean;

import java.util.List;

/**
 * Category search result: each entry is a first/second/third level category triple.
 */
public class QueryCategoryListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private NameBean one;
        private NameBean two;
        private NameBean three;

        public NameBean getOne() {
            return one;
        }

        public NameBean getTwo() {
            return two;
        }

        public NameBean getThree() {
            return three;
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
