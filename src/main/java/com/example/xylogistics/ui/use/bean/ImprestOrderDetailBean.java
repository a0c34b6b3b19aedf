/*
 * Holds one DataBean, not a list, with the full detail of a single order: payment and state codes
 * as ints, amounts and contact as Strings, an image list, and separate creator and operator date
 * and time pairs.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ImprestOrderDetailBean {
    /**
     * getData returns a single object, so a caller must check it for null rather than for an empty
     * list.
     */
    private DataBean data;
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * payType and orderState are the only ints and read 0 on an unfilled instance.
         */
        private int payType;
        private String otherTel;
        private String note;
        private String operatorUser;
        /**
         * Each moment is split into a date String and a time String, for both the operator and the
         * creator; a caller wanting one timestamp joins the pair.
         */
        private String operatorDate;
        private String operatorTime;
        private String cancelReason;
        private int orderState;
        private String shopName;
        /**
         * amountTotal, payMoney and giftMoney are Strings; nothing here checks that they add up.
         */
        private String amountTotal;
        private String contactTel;
        private String payMoney;
        private String giftMoney;
        /**
         * getImageList returns this list itself, so edits by a caller show through this object.
         */
        private List<String> imageList;
        private String createUser;
        private String createDate;
        private String createTime;
        public int getPayType() { return payType; }
        public String getOtherTel() { return otherTel; }
        public String getNote() { return note; }
        public String getOperatorUser() { return operatorUser; }
        public String getOperatorDate() { return operatorDate; }
        public String getOperatorTime() { return operatorTime; }
        public String getCancelReason() { return cancelReason; }
        public int getOrderState() { return orderState; }
        public String getShopName() { return shopName; }
        public String getAmountTotal() { return amountTotal; }
        public String getContactTel() { return contactTel; }
        public String getPayMoney() { return payMoney; }
        public String getGiftMoney() { return giftMoney; }
        public List<String> getImageList() { return imageList; }
        public String getCreateUser() { return createUser; }
        public String getCreateDate() { return createDate; }
        public String getCreateTime() { return createTime; }
    }
}
