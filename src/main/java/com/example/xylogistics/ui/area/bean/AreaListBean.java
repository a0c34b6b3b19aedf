/*
 * Holds the sales areas as one list, each area nesting its outline points and two shop lists.
 * Fields have no setters, so the shown code only reads them. The one exception is the per-shop
 * isArea flag. Every getter returns the held field itself, so a missing list stays null and
 * callers must check before iterating.
 */
package com.example.xylogistics.ui.area.bean;

import java.util.List;

/**
 * Drawn sales areas: each has its outline points (draw), a centre (gps "lng,lat"), the shops
 * outside it (data) and the shops inside it (select).
 */
public class AreaListBean {
    /**
     * Null until filled; getData hands back this same list, not a copy.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private String gps;
        /**
         * Outline points in list order; nothing here checks that the list is non-empty or closes
         * the shape.
         */
        private List<PointBean> draw;
        private List<DataBean> data;
        private List<DataBean> select;

        public String getGps() {
            return gps;
        }

        public List<PointBean> getDraw() {
            return draw;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<DataBean> getSelect() {
            return select;
        }

        /**
         * Both coordinates are kept as strings, so a caller must parse them before use and must
         * handle a null or non-numeric value.
         */
        public static class PointBean {
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        /**
         * A shop; isArea is set by the screen from the list the shop came in.
         */
        public static class DataBean {
            private String id;
            private String shopName;
            private String address;
            private String contactName;
            private String contactTel;
            private String otherTel;
            private String gps;
            /**
             * Defaults to false, so a shop counts as outside an area until setArea(true) is called
             * on it.
             */
            private boolean isArea;

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public String getAddress() {
                return address;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactTel() {
                return contactTel;
            }

            public String getOtherTel() {
                return otherTel;
            }

            public String getGps() {
                return gps;
            }

            public boolean isArea() {
                return isArea;
            }

            public void setArea(boolean area) {
                isArea = area;
            }
        }
    }
}
