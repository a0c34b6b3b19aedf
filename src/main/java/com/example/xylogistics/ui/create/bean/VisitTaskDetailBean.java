/*
 * Read-only detail of one visit task: finish date, user name, date range, state, finished and
 * unfinished totals, and a shop list with image, name, address and an int state. The task's own
 * state is a String while each shop's state is an int, so the two cannot be compared without
 * conversion. All fields are filled only by reflection.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class VisitTaskDetailBean {
    private String finishDate;
    private String userName;
    private String beginDate;
    private String endDate;
    private String state;
    private List<ShopDataBean> shopData;
    private String unfinishTotal;
    private String finishTotal;

    public String getFinishDate() {
        return finishDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getState() {
        return state;
    }

    public List<ShopDataBean> getShopData() {
        return shopData;
    }

    public String getUnfinishTotal() {
        return unfinishTotal;
    }

    public String getFinishTotal() {
        return finishTotal;
    }

    public static class ShopDataBean {
        private String shopImage;
        private String shopName;
        private String shopAddress;
        /**
         * Reads 0 when the key is absent.
         */
        private int state;

        public String getShopImage() {
            return shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public int getState() {
            return state;
        }
    }
}
