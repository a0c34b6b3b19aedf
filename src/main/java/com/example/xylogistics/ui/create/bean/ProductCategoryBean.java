/*
 * Wraps a list of categories, each an id and name.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class ProductCategoryBean {
    /**
     * This CategoryBean is the nested class below, not the top-level CategoryBean of the same
     * package. Both hold id and name, but a list of one is not a list of the other.
     */
    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
