/*
 * Models an order record in three layers: an outer object carries an int code, an error string and
 * a ResultInfo, and that ResultInfo pairs one ResultEntity of order-level values with a list of
 * ProductEntity line items. None of the classes has logic; each value is read and written through
 * its own accessor, and the nested objects are linked only by the references set on them. A reader
 * goes from result to data for header values and to product for line items, checking each level
 * for null, since no field in any of these classes has an initializer.
 */
package com.example.xylogistics.bean;

import java.util.List;

public class PrintOrderInfoBean {

    /**
     * Null until setResult is called.
     */
    private ResultInfo result;
    /**
     * Defaults to 0 when never set; nothing in this class gives any value a meaning.
     */
    private int code;
    private String error;

    public void setResult(ResultInfo result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ResultInfo getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    /**
     * Groups the order header (data) with its line items (product); both start null, so a missing
     * item list shows up as null rather than as an empty list.
     */
    public static class ResultInfo {
        private ResultEntity data;
        private List<ProductEntity> product;

        public ResultEntity getData() {
            return data;
        }

        public void setData(ResultEntity data) {
            this.data = data;
        }

        public List<ProductEntity> getProduct() {
            return product;
        }

        public void setProduct(List<ProductEntity> product) {
            this.product = product;
        }
    }

    /**
     * Order-level values. The totals amountTotal and balanceMoney are doubles that default to 0.0,
     * while amountTotalOld is kept as a String, so a caller comparing the old and new totals must
     * convert one side first.
     */
    public static class ResultEntity {

        private String payState;
        private String amountWords;
        private String countermanName;
        private double amountTotal;
        private String distrName;
        private String shopName;
        private String orderName;
        private String remarksInfo;
        private String operatorName;
        private String licensePlate;
        private double balanceMoney;
        private String printTime;
        /**
         * An int here, while ProductBean keeps its own productQty as a String, so copying between
         * the two needs a conversion.
         */
        private int productQty;
        private String supplierName;
        private String addressStreet;
        private String flag;
        private String orderKind;
        private String createDate;
        private String amountTotalOld;
        private String bannerWord;

        public String getDistrName() {
            return distrName;
        }

        public String getOrderKind() {
            return orderKind;
        }

        public void setOrderKind(String orderKind) {
            this.orderKind = orderKind;
        }

        /**
         * These fields sit between accessors; Java allows fields anywhere in the class body, so
         * their position has no effect on initialization.
         */
        private String businessScope;
        private String supplierTel;
        private String supplierAddress;
        private String deliveryType;
        private String floorKind;//楼层

        public String getFloorKind() {
            return floorKind;
        }

        public void setFloorKind(String floorKind) {
            this.floorKind = floorKind;
        }


        public String getDeliveryType() {
            return deliveryType;
        }

        /**
         * The parameter is named type, but its value is stored in deliveryType and read back by
         * getDeliveryType.
         */
        public void setDeliveryType(String type) {
            this.deliveryType = type;
        }

        public String getSupplierTel() {
            return supplierTel;
        }

        public void setSupplierTel(String supplierTel) {
            this.supplierTel = supplierTel;
        }

        public String getSupplierAddress() {
            return supplierAddress;
        }

        public void setSupplierAddress(String supplierAddress) {
            this.supplierAddress = supplierAddress;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getBannerWord() {
            return bannerWord;
        }

        public void setBannerWord(String bannerWord) {
            this.bannerWord = bannerWord;
        }

        public String getAmountTotalOld() {
            return amountTotalOld;
        }

        public void setAmountTotalOld(String amountTotalOld) {
            this.amountTotalOld = amountTotalOld;
        }

        /**
         * Read by getFromStock and written by setFromStock further down.
         */
        private String fromStock;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRemarksInfo() {
            return remarksInfo;
        }

        public void setRemarksInfo(String remarksInfo) {
            this.remarksInfo = remarksInfo;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setAmountWords(String amountWords) {
            this.amountWords = amountWords;
        }

        public void setCountermanName(String countermanName) {
            this.countermanName = countermanName;
        }

        public void setAmountTotal(double amountTotal) {
            this.amountTotal = amountTotal;
        }

        public void setDistrName(String distrName) {
            this.distrName = distrName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setFromStock(String fromStock) {
            this.fromStock = fromStock;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public void setBalanceMoney(double balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public void setAddressStreet(String addressStreet) {
            this.addressStreet = addressStreet;
        }

        public void setPrintTime(String printTime) {
            this.printTime = printTime;
        }

        public void setProductQty(int productQty) {
            this.productQty = productQty;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getPayState() {
            return payState;
        }

        public String getAmountWords() {
            return amountWords;
        }

        public String getCountermanName() {
            return countermanName;
        }

        public double getAmountTotal() {
            return amountTotal;
        }

        public String getShopName() {
            return shopName;
        }

        public String getFromStock() {
            return fromStock;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public double getBalanceMoney() {
            return balanceMoney;
        }

        public String getAddressStreet() {
            return addressStreet;
        }

        public String getPrintTime() {
            return printTime;
        }

        public int getProductQty() {
            return productQty;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }

    /**
     * One line item. Several accessors use names that differ from their fields: getPriceUnit and
     * setPriceUnit use price, the PriceSubtotal pair uses subtotal, the PriceSubtotalOld pair uses
     * subtotalOld, the ProductStandard pair uses standard, the ProductQty pair uses qty and the
     * ProductName pair uses name.
     */
    public static class ProductEntity {

        private String barcode;
        /**
         * subtotal and subtotalOld are doubles, but retailPrice is a String, so any sum that mixes
         * them must parse retailPrice first.
         */
        private double subtotal;
        private double subtotalOld;
        /**
         * A String rather than a boolean, so callers compare its text.
         */
        private String isFree;
        private String name;
        private int qty;
        private String uomName;
        private double price;
        private String standard;
        private String note;
        private String retailPrice;

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        /**
         * Returns subtotalOld, or 0.0 if setPriceSubtotalOld was never called.
         */
        public double getPriceSubtotalOld() {
            return subtotalOld;
        }

        public void setPriceSubtotalOld(double subtotalOld) {
            this.subtotalOld = subtotalOld;
        }

        public void setPriceUnit(double price) {
            this.price = price;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPriceSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public void setProductStandard(String standard) {
            this.standard = standard;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setProductQty(int qty) {
            this.qty = qty;
        }

        public void setUomName(String uomName) {
            this.uomName = uomName;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        /**
         * Stores into name; the parameter name differs from the field.
         */
        public void setProductName(String productName) {
            this.name = productName;
        }

        public double getPriceUnit() {
            return price;
        }

        public String getNote() {
            return note;
        }

        public double getPriceSubtotal() {
            return subtotal;
        }

        public String getProductStandard() {
            return standard;
        }

        public String getIsFree() {
            return isFree;
        }

        public int getProductQty() {
            return qty;
        }

        public String getUomName() {
            return uomName;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getProductName() {
            return name;
        }
    }
}
