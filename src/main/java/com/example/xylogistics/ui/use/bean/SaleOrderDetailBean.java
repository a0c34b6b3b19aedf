package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds the full detail of one sale order as read-only data: shop, salesman, driver and vehicle
 * fields, amounts and payment fields, state and kind codes, and a list of ProductDataBean
 * products, each with its own DataBean price lines. Apart from the show flag on products, nothing
 * here has a setter, so values come only from direct field writes such as reflection-based
 * deserialization. Unset fields read null, or 0 and false for the primitive fields.
 */
public class SaleOrderDetailBean {
    private String returnOrder;
    private String applyReason;
    private String payState;
    private String refuseReason;
    /**
     * editAmountTotal is a second total kept beside amountTotal. Both are text, and the bean never
     * compares them or derives one from the other.
     */
    private String editAmountTotal;
    private String shopImage;
    private String amountTotal;
    private String smallMoney;
    private String driverTel;
    private String otherTel;
    /**
     * orderState and smallSwitch are ints, so an absent value reads as 0, whereas orderType and
     * orderKind are Strings and read null instead.
     */
    private int orderState;
    private String orderId;
    private String floorKind;
    private String driverName;
    private String vehicleBrand;
    private String licensePlate;
    private String cancelReason;
    private String shopTel;
    private String salesmanName;
    private String smallName;
    private String remarksInfo;
    private String deliveryType;
    private String orderType;
    /**
     * balanceTotal, payMoney, smallMoney and maxSmall are text amounts. Callers must parse them
     * before any arithmetic, and the bean enforces no relation between them.
     */
    private String balanceTotal;
    private String maxSmall;
    private int smallSwitch;
    private String shopName;
    private String shopNo;
    private String shopContact;
    private String orderName;
    private String createDate;
    private String createName;
    private String payMoney;
    private String paymentMethod;
    private String orderKind;
    /**
     * productData is null rather than empty when it was never filled, so callers check it before
     * iterating.
     */
    private List<ProductDataBean> productData;
    public String getReturnOrder() { return returnOrder; }
    public String getApplyReason() { return applyReason; }
    public String getPayState() { return payState; }
    public String getRefuseReason() { return refuseReason; }
    public String getEditAmountTotal() { return editAmountTotal; }
    public String getShopImage() { return shopImage; }
    public String getAmountTotal() { return amountTotal; }
    public String getSmallMoney() { return smallMoney; }
    public String getDriverTel() { return driverTel; }
    public String getOtherTel() { return otherTel; }
    public int getOrderState() { return orderState; }
    public String getOrderId() { return orderId; }
    public String getFloorKind() { return floorKind; }
    public String getDriverName() { return driverName; }
    public String getVehicleBrand() { return vehicleBrand; }
    public String getLicensePlate() { return licensePlate; }
    public String getCancelReason() { return cancelReason; }
    public String getShopTel() { return shopTel; }
    public String getSalesmanName() { return salesmanName; }
    public String getSmallName() { return smallName; }
    public String getRemarksInfo() { return remarksInfo; }
    public String getDeliveryType() { return deliveryType; }
    public String getOrderType() { return orderType; }
    public String getBalanceTotal() { return balanceTotal; }
    public String getMaxSmall() { return maxSmall; }
    public int getSmallSwitch() { return smallSwitch; }
    public String getShopName() { return shopName; }
    public String getShopNo() { return shopNo; }
    public String getShopContact() { return shopContact; }
    public String getOrderName() { return orderName; }
    public String getCreateDate() { return createDate; }
    public String getCreateName() { return createName; }
    public String getPayMoney() { return payMoney; }
    public String getPaymentMethod() { return paymentMethod; }
    public String getOrderKind() { return orderKind; }
    public List<ProductDataBean> getProductData() { return productData; }

    /**
     * Describes one product in the order: its totals and identifiers as text, a per-product note
     * and promotion, and a data list of price lines.
     */
    public static class ProductDataBean {
        private String editSaleTotal;
        private String mainImg;
        private String productName;
        private String saleTotal;
        /**
         * show is the only field in this file with a setter, so client code can change it after
         * the bean is filled. It starts false unless the incoming data sets it, and changing it
         * affects only this object.
         */
        private boolean show;
        private String barcode;
        private String productStandard;
        private String productImage;
        private List<DataBean> data;
        private String promotion;
        private String note;
        public String getEditSaleTotal() { return editSaleTotal; }
        public String getMainImg() { return mainImg; }
        public String getProductName() { return productName; }
        public String getSaleTotal() { return saleTotal; }
        public boolean isShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
        public String getBarcode() { return barcode; }
        public String getProductStandard() { return productStandard; }
        public String getProductImage() { return productImage; }
        public List<DataBean> getData() { return data; }
        public String getPromotion() { return promotion; }
        public String getNote() { return note; }

        /**
         * Each line holds subtotal, qty, price and type as text. The bean does not check that
         * subtotal equals qty times price, so a line with qty "2" and price "3.00" may carry any
         * subtotal the source sent.
         */
        public static class DataBean {
            private String subtotal;
            private String qty;
            private String price;
            private String type;
            public String getSubtotal() { return subtotal; }
            public String getQty() { return qty; }
            public String getPrice() { return price; }
            public String getType() { return type; }
        }
    }
}
