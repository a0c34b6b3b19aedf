/*
 * Holds one product's catalogue values, stock counts and selection flags as plain fields with
 * accessors and no logic. Unit options are kept as lists of ProductUnitBean: uomData,
 * result_units_total, result_units_cl, result_units_dh and result_units_zs, and backData holds
 * BackDataBean entries. Prices, quantities and discounts are mostly Strings while stock counts are
 * ints, so callers convert between them. Only discount, result_units_total, isChangePrice and
 * isClick have initializers; every other reference field starts null and every other int or
 * boolean starts at 0 or false.
 */
package com.example.xylogistics.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductBean {
    private String id;
    /**
     * saleAmount and editSaleAmount are separate Strings; setting one does not change the other.
     */
    private String saleAmount;

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getEditSaleAmount() {
        return editSaleAmount;
    }

    public void setEditSaleAmount(String editSaleAmount) {
        this.editSaleAmount = editSaleAmount;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of position, so this order has
     * no effect.
     */
    private String editSaleAmount;
    private String uomName;
    private String price;
    private String standard;
    private String productQty;
    private String img;
    private String money;
    private String barcode;
    /**
     * An int reached through getProductStock and setProductStock; there is no getStock method.
     */
    private int stock;
    private String volume;
    private String model;
    private String weight;
    /**
     * Shared by two accessor pairs, getUnitsChange/setUnitsChange and
     * getUnits_change/setUnits_change, so writing through either one changes what both getters
     * return.
     */
    private String uomChange;
    private String timeSwitch;
    private String name;
    /**
     * Starts as the string "100" rather than null, so a product whose discount is never set still
     * reports a value; any arithmetic must parse it first.
     */
    private String discount = "100";//折扣
    private String discountPrice;//折后
    private String remainQty;
    private String uomChangeSale;
    private String mainImg;
    /**
     * Reachable only through getResultUnits and setResultUnits; the accessor names do not match
     * the field.
     */
    private List<ProductUnitBean> uomData;      //单位
    /**
     * The only list created up front, so getResult_units_total returns an empty list, not null,
     * until it is replaced; the setter swaps the reference itself, so passing null makes the
     * getter return null.
     */
    private List<ProductUnitBean> result_units_total = new ArrayList<>();   //选择的单位
    /**
     * These three lists have no initializer and stay null until their setters are called.
     */
    private List<ProductUnitBean> result_units_cl;
    private List<ProductUnitBean> result_units_dh;
    private List<ProductUnitBean> result_units_zs;
    private List<BackDataBean> backData;
    private String note;
    private String productNum;
    private String stockTips;
    private String supplierTips;
    /**
     * The field and its accessors keep the Stork spelling, as does lastProductStork_supplier, so
     * callers must use that spelling.
     */
    private int lastProductStork;
    private String productBarcode;
    private int lastProductStork_supplier;//供应商库存
    /**
     * These int counts default to 0 and are never derived from one another here; each is set on
     * its own.
     */
    private int sendProductStock;
    private int productTotalQty;
    private int remainTotalQty;
    private int productSupplierStock;
    private boolean isChangePrice = false;
    private boolean isClick = false;


    public boolean isSelectProduct() {
        return isSelectProduct;
    }

    public void setSelectProduct(boolean selectProduct) {
        isSelectProduct = selectProduct;
    }

    /**
     * Declared after its accessors; defaults to false with no initializer.
     */
    private boolean isSelectProduct;

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getProductTotalQty() {
        return productTotalQty;
    }

    public void setProductTotalQty(int productTotalQty) {
        this.productTotalQty = productTotalQty;
    }

    public int getRemainTotalQty() {
        return remainTotalQty;
    }

    public void setRemainTotalQty(int remainTotalQty) {
        this.remainTotalQty = remainTotalQty;
    }


    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }


    public String getRemainQty() {
        return remainQty;
    }

    public void setRemainQty(String remainQty) {
        this.remainQty = remainQty;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }


    public String getStockTips() {
        return stockTips;
    }

    public void setStockTips(String stockTips) {
        this.stockTips = stockTips;
    }

    public String getSupplierTips() {
        return supplierTips;
    }

    public void setSupplierTips(String supplierTips) {
        this.supplierTips = supplierTips;
    }

    public int getLastProductStork_supplier() {
        return lastProductStork_supplier;
    }

    public void setLastProductStork_supplier(int productStorkSupplier) {
        this.lastProductStork_supplier = productStorkSupplier;
    }

    public int getProductSupplierStock() {
        return productSupplierStock;
    }

    public void setProductSupplierStock(int productSupplierStock) {
        this.productSupplierStock = productSupplierStock;
    }

    public int getSendProductStock() {
        return sendProductStock;
    }

    public void setSendProductStock(int sendProductStock) {
        this.sendProductStock = sendProductStock;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isChangePrice() {
        return isChangePrice;
    }

    public void setChangePrice(boolean changePrice) {
        isChangePrice = changePrice;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public List<BackDataBean> getBackData() {
        return backData;
    }

    public void setBackData(List<BackDataBean> backData) {
        this.backData = backData;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getUnitsChange() {
        return uomChange;
    }

    public void setUnitsChange(String uomChange) {
        this.uomChange = uomChange;
    }

    public String getTimeSwitch() {
        return timeSwitch;
    }

    public void setTimeSwitch(String timeSwitch) {
        this.timeSwitch = timeSwitch;
    }

    public String getUomChangeSale() {
        return uomChangeSale;
    }

    public void setUomChangeSale(String uomChangeSale) {
        this.uomChangeSale = uomChangeSale;
    }

    public List<ProductUnitBean> getResult_units_dh() {
        return result_units_dh;
    }

    public void setResult_units_dh(List<ProductUnitBean> result_units_dh) {
        this.result_units_dh = result_units_dh;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public int getLastProductStork() {
        return lastProductStork;
    }

    public void setLastProductStork(int lastProductStork) {
        this.lastProductStork = lastProductStork;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public List<ProductUnitBean> getResult_units_total() {
        return result_units_total;
    }

    public void setResult_units_total(List<ProductUnitBean> result_units_total) {
        this.result_units_total = result_units_total;
    }


    public List<ProductUnitBean> getResult_units_cl() {
        return result_units_cl;
    }

    public void setResult_units_cl(List<ProductUnitBean> result_units_cl) {
        this.result_units_cl = result_units_cl;
    }

    public List<ProductUnitBean> getResult_units_zs() {
        return result_units_zs;
    }

    public void setResult_units_zs(List<ProductUnitBean> result_units_zs) {
        this.result_units_zs = result_units_zs;
    }

    /**
     * Writes uomData, which getResultUnits reads back.
     */
    public void setResultUnits(List<ProductUnitBean> resultUnits) {
        this.uomData = resultUnits;
    }

    /**
     * The setters from here down write fields whose names differ: productModel goes to model,
     * productId to id, productImage to img, productUom to uomName and productPrice to price.
     */
    public void setProductModel(String productModel) {
        this.model = productModel;
    }

    public void setProductId(String productId) {
        this.id = productId;
    }

    /**
     * A second setter for uomChange; it does the same as setUnitsChange.
     */
    public void setUnits_change(String units_change) {
        this.uomChange = units_change;
    }

    /**
     * Writes stock, the int that getProductStock returns.
     */
    public void setProductStock(int productStock) {
        this.stock = productStock;
    }

    public void setProductWeight(String productWeight) {
        this.weight = productWeight;
    }

    public void setProductVolume(String productVolume) {
        this.volume = productVolume;
    }

    public void setProductName(String productName) {
        this.name = productName;
    }

    public void setProductStandard(String productStandard) {
        this.standard = productStandard;
    }

    public void setProductImage(String productImage) {
        this.img = productImage;
    }

    public void setProductUom(String productUom) {
        this.uomName = productUom;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setProductPrice(String productPrice) {
        this.price = productPrice;
    }

    public List<ProductUnitBean> getResultUnits() {
        return uomData;
    }

    public String getProductModel() {
        return model;
    }

    public String getProductId() {
        return id;
    }

    public String getUnits_change() {
        return uomChange;
    }

    public int getProductStock() {
        return stock;
    }

    public String getProductWeight() {
        return weight;
    }

    public String getProductVolume() {
        return volume;
    }

    public String getProductName() {
        return name;
    }

    public String getProductStandard() {
        return standard;
    }

    public String getProductImage() {
        return img;
    }

    public String getProductUom() {
        return uomName;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * Returns price exactly as stored, a String with no parsing or formatting.
     */
    public String getProductPrice() {
        return price;
    }


}
