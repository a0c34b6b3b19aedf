/*
 * Holds one order's full detail: order type and state, shop and contact data, totals, notes, the
 * cancel and finish reasons, and operator info. It also nests a list of product lines. Nothing has
 * a setter, so the shown code only reads it. Only orderType and orderState are ints; all amounts,
 * times and quantities are strings that may be null.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class IndentOrderDetailBean {
    private int orderType;
    private String shopName;
    private String otherTel;
    /**
     * A string amount; compute with it only after parsing, since nothing here ties it to
     * amountTotal or the product lines.
     */
    private String remainTotal;
    private String note;
    /**
     * cancelReason and finishReason are separate fields; which one applies depends on orderState,
     * which this class does not check.
     */
    private String cancelReason;
    private String finishReason;
    private int orderState;
    private String shopId;
    private String shopContact;
    private String contactTel;
    private String createUser;
    private String amountTotal;
    private String operatorUser;
    /**
     * Date and time come as two strings, so a full timestamp needs both joined.
     */
    private String operatorDate;
    private String operatorTime;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<ProductDataBean> productData;

    public int getOrderType() {
        return orderType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOtherTel() {
        return otherTel;
    }

    public String getRemainTotal() {
        return remainTotal;
    }

    public String getNote() {
        return note;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getFinishReason() {
        return finishReason;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopContact() {
        return shopContact;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getOperatorUser() {
        return operatorUser;
    }

    public String getOperatorDate() {
        return operatorDate;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public static class ProductDataBean {
        private String mainImg;
        private String productPrice;
        /**
         * Both quantities are strings. For example, a line with totalQty "10" and remainQty "3"
         * must be parsed before subtracting.
         */
        private String totalQty;
        private String remainQty;
        private String productName;

        public String getMainImg() {
            return mainImg;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getTotalQty() {
            return totalQty;
        }

        public String getRemainQty() {
            return remainQty;
        }

        public String getProductName() {
            return productName;
        }
    }
}
