/*
 * Groups two lists of people, salesmen and drivers, that share one entry type. Each entry carries
 * a mutable select flag for marking picks.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class CollectionUserBean {
    private List<SalesmanBean> salesman;
    /**
     * Uses the same SalesmanBean type as salesman, so one piece of code can show or mark both
     * lists.
     */
    private List<SalesmanBean> driver;

    public List<SalesmanBean> getSalesman() {
        return salesman;
    }

    public List<SalesmanBean> getDriver() {
        return driver;
    }

    public static class SalesmanBean {
        private String id;
        private String name;
        /**
         * The only writable field; it starts false, and nothing limits how many entries are
         * marked.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
