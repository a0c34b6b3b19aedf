package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds the full detail of one return order as read-only data: shop and contact fields, driver and
 * vehicle fields, amounts, state and kind, an image list, and a list of ProductInfoBean products.
 * There are no setters or constructors, so values come only from direct field writes such as a
 * reflection-based deserializer. Anything never written stays null, or 0 for the int fields.
 */
public class ReturnOrderDetailBean {
    private String checkNote;
    private String shopImage;
    private String otherTel;
    /**
     * imageList is a List of plain Strings. It is null, not empty, when never filled, so callers
     * check for null before iterating.
     */
    private List<String> imageList;
    private String deliveryType;
    private String orderType;
    private String cancelReason;
    private String contactTel;
    private String salesmanName;
    private String cause;
    private String driverTel;
    /**
     * stateId and orderKind are ints, while the other codes here, such as orderType and
     * deliveryType, are Strings, so each kind of field needs a different form of comparison.
     */
    private int stateId;
    private String orderId;
    private String shopName;
    private String shopNo;
    private String contactName;
    private String orderName;
    private String createDate;
    private String createName;
    /**
     * amountTotal and refuseTotal are text, so any arithmetic on them needs parsing first; the
     * bean does none.
     */
    private String amountTotal;
    private String refuseTotal;
    private int orderKind;
    /**
     * productInfo is null rather than an empty list when it was never filled, like the other lists
     * in these beans.
     */
    private List<ProductInfoBean> productInfo;
    private String driverName;
    private String vehicleBrand;
    private String licensePlate;
    private String refundMethod;
    public String getCheckNote() { return checkNote; }
    public String getShopImage() { return shopImage; }
    public String getOtherTel() { return otherTel; }
    public List<String> getImageList() { return imageList; }
    public String getDeliveryType() { return deliveryType; }
    public String getOrderType() { return orderType; }
    public String getCancelReason() { return cancelReason; }
    public String getContactTel() { return contactTel; }
    public String getSalesmanName() { return salesmanName; }
    public String getCause() { return cause; }
    public String getDriverTel() { return driverTel; }
    public int getStateId() { return stateId; }
    public String getOrderId() { return orderId; }
    public String getShopName() { return shopName; }
    public String getShopNo() { return shopNo; }
    public String getContactName() { return contactName; }
    public String getOrderName() { return orderName; }
    public String getCreateDate() { return createDate; }
    public String getCreateName() { return createName; }
    public String getAmountTotal() { return amountTotal; }
    public String getRefuseTotal() { return refuseTotal; }
    public int getOrderKind() { return orderKind; }
    public List<ProductInfoBean> getProductInfo() { return productInfo; }
    public String getDriverName() { return driverName; }
    public String getVehicleBrand() { return vehicleBrand; }
    public String getLicensePlate() { return licensePlate; }
    public String getRefundMethod() { return refundMethod; }

    /**
     * Describes one returned product line. productData, inboundData and refuseData are single
     * Strings rather than lists, so any structure inside them is left for callers to parse.
     */
    public static class ProductInfoBean {
        private String mainImg;
        private String productData;
        private String productName;
        private String priceTotal;
        private String inboundData;
        private String barcode;
        private String productImage;
        private String refuseData;
        private String saleOrderId;
        private String orderName;
        private String batchNumber;
        private String productDate;
        private String note;
        public String getMainImg() { return mainImg; }
        public String getProductData() { return productData; }
        public String getProductName() { return productName; }
        public String getPriceTotal() { return priceTotal; }
        public String getInboundData() { return inboundData; }
        public String getBarcode() { return barcode; }
        public String getProductImage() { return productImage; }
        public String getRefuseData() { return refuseData; }
        public String getSaleOrderId() { return saleOrderId; }
        public String getOrderName() { return orderName; }
        public String getBatchNumber() { return batchNumber; }
        public String getProductDate() { return productDate; }
        public String getNote() { return note; }
    }
}
