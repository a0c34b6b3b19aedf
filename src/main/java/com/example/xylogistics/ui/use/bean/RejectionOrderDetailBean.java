/*
 * Holds the detail of one rejection order. It keeps the linked sale order's name, id and date, the
 * shop's identity and contacts, the rejection's name, state, reason, notes, total and date, a list
 * of image strings and a list of product lines. Everything is read-only and stored as text, and
 * nothing is computed or cross-checked. For example, refuseTotal is kept as given rather than
 * summed from the product lines' subTotal values.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class RejectionOrderDetailBean {
    private String otherTel;
    private String shopTel;
    private String refuseNote;
    private String checkNote;
    /**
     * productData and refuseImage stay null until filled from outside, so callers should check
     * before iterating. Their getters return the stored list itself.
     */
    private List<ProductDataBean> productData;
    private String refuseState;
    private String refuseReason;
    private String shopImage;
    private String shopName;
    private String shopNo;
    private String shopContact;
    private String refuseName;
    private String refuseDate;
    private String refuseTotal;
    private String saleOrderName;
    private String saleOrderId;
    private String saleOrderDate;
    /**
     * Each entry in refuseImage is a plain string, and the class does not check the format of any
     * entry.
     */
    private List<String> refuseImage;
    public String getOtherTel() { return otherTel; }
    public String getShopTel() { return shopTel; }
    public String getRefuseNote() { return refuseNote; }
    public String getCheckNote() { return checkNote; }
    public List<ProductDataBean> getProductData() { return productData; }
    public String getRefuseState() { return refuseState; }
    public String getRefuseReason() { return refuseReason; }
    public String getShopImage() { return shopImage; }
    public String getShopName() { return shopName; }
    public String getShopNo() { return shopNo; }
    public String getShopContact() { return shopContact; }
    public String getRefuseName() { return refuseName; }
    public String getRefuseDate() { return refuseDate; }
    public String getRefuseTotal() { return refuseTotal; }
    public String getSaleOrderName() { return saleOrderName; }
    public String getSaleOrderId() { return saleOrderId; }
    public String getSaleOrderDate() { return saleOrderDate; }
    public List<String> getRefuseImage() { return refuseImage; }

    /**
     * One product line of the rejection. applyQty, inboundQty and refuseQty are independent
     * strings, so no relation among them, such as refuseQty being no more than applyQty, is
     * enforced here.
     */
    public static class ProductDataBean {
        private String mainImg;
        private String productName;
        private String applyQty;
        private String productBarcode;
        private String subTotal;
        private String productImage;
        private String inboundQty;
        private String refuseQty;
        public String getMainImg() { return mainImg; }
        public String getProductName() { return productName; }
        public String getApplyQty() { return applyQty; }
        public String getProductBarcode() { return productBarcode; }
        public String getSubTotal() { return subTotal; }
        public String getProductImage() { return productImage; }
        public String getInboundQty() { return inboundQty; }
        public String getRefuseQty() { return refuseQty; }
    }
}
