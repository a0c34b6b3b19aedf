package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Wraps the detail of one send cargo order in a single DataBean, which holds shop, contact, sale
 * and operator fields plus a list of ProductData lines and a list of OrderData entries. OrderData
 * and ProductData are declared beside DataBean in this class rather than nested inside it. Nothing
 * has a setter, so fields are filled only by direct field writes; otherwise data is null and
 * getData returns null, which callers must check before reading any detail.
 */
public class SendCargoDetailBean {
    private DataBean data;
    public DataBean getData() { return data; }

    public static class DataBean {
        private String shopImage;
        private String otherTel;
        private List<ProductData> productData;
        private List<OrderData> orderData;
        private String shopName;
        private String contactTel;
        private String cancelReason;
        private String note;
        private String finishMsg;
        /**
         * orderState and deliveryType are ints here and read 0 when unset, whereas orderType and
         * paymentMethod are Strings and read null.
         */
        private int orderState;
        private String shopNo;
        private String contactName;
        private String orderName;
        private String createDate;
        private String saleName;
        private String orderType;
        private String paymentMethod;
        private int deliveryType;
        private String amountTotal;
        private String operatorName;
        public String getShopImage() { return shopImage; }
        public String getOtherTel() { return otherTel; }
        public List<ProductData> getProductData() { return productData; }
        public List<OrderData> getOrderData() { return orderData; }
        public String getShopName() { return shopName; }
        public String getContactTel() { return contactTel; }
        public String getCancelReason() { return cancelReason; }
        public String getNote() { return note; }
        public String getFinishMsg() { return finishMsg; }
        public int getOrderState() { return orderState; }
        public String getShopNo() { return shopNo; }
        public String getContactName() { return contactName; }
        public String getOrderName() { return orderName; }
        public String getCreateDate() { return createDate; }
        public String getSaleName() { return saleName; }
        public String getOrderType() { return orderType; }
        public String getPaymentMethod() { return paymentMethod; }
        public int getDeliveryType() { return deliveryType; }
        public String getAmountTotal() { return amountTotal; }
        public String getOperatorName() { return operatorName; }
    }

    /**
     * One related order entry with its own state, name, id and date; orderState reads 0 if it is
     * absent.
     */
    public static class OrderData {
        private int orderState;
        private String createDate;
        private String orderName;
        private String orderId;
        public int getOrderState() { return orderState; }
        public String getCreateDate() { return createDate; }
        public String getOrderName() { return orderName; }
        public String getOrderId() { return orderId; }
    }

    /**
     * One product line with price, count and subtotal as text. productNum, sendNum and leaveNum
     * are stored separately and never checked against each other, so a line with productNum "10"
     * and sendNum "4" may carry any leaveNum the source sent.
     */
    public static class ProductData {
        private String mainImg;
        private String productName;
        private String barcode;
        private String productPrice;
        private String isPromo;
        private String productNum;
        private String leaveNum;
        private String sendNum;
        private String priceSubtotal;
        private String productImage;
        public String getMainImg() { return mainImg; }
        public String getProductName() { return productName; }
        public String getBarcode() { return barcode; }
        public String getProductPrice() { return productPrice; }
        public String getIsPromo() { return isPromo; }
        public String getProductNum() { return productNum; }
        public String getLeaveNum() { return leaveNum; }
        public String getSendNum() { return sendNum; }
        public String getPriceSubtotal() { return priceSubtotal; }
        public String getProductImage() { return productImage; }
    }
}
