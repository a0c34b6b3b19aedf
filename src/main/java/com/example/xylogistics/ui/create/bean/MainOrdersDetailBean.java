/*
 * Holds one order's state, its confirm, cancel and delivery details, and the images and product
 * lines tied to it, all read-only. The lists may be null, so callers must check them before
 * looping.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class MainOrdersDetailBean {
    private int state;
    private String confirmUser;
    private String confirmDate;
    private String confirmTime;
    private String driverName;
    private String driverTel;
    /**
     * The field name is used as written, and getCancelReson matches it.
     */
    private String cancelReson;
    /**
     * A list of image strings; it is null or empty when none were given.
     */
    private List<String> doneImgs;
    private String cancelUser;
    /**
     * Cancel date and time are split like the confirm pair, so building a full timestamp needs
     * both.
     */
    private String cancelDate;
    private String cancelTime;
    private String startDate;
    private String endDate;
    private String address;
    private List<ProductsBean> products;

    public int getState() {
        return state;
    }

    public String getConfirmUser() {
        return confirmUser;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public String getCancelReson() {
        return cancelReson;
    }

    public List<String> getDoneImgs() {
        return doneImgs;
    }

    public String getCancelUser() {
        return cancelUser;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAddress() {
        return address;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String mainImg;
        private String name;
        /**
         * A string quantity, so parse it before any arithmetic.
         */
        private String qty;

        public String getMainImg() {
            return mainImg;
        }

        public String getName() {
            return name;
        }

        public String getQty() {
            return qty;
        }
    }
}
