/*
 * Holds a product list response: a wrapper with a list of per-product records, each carrying text
 * fields for identity, pictures, barcode, prices, quantity and state, plus two lists of
 * ApplyProductUnitBean. Every value is kept as given and nothing is parsed or checked, so prices
 * and quantities stay strings. The wrapper has only a getter, so its list is filled from outside
 * the class.
 */
package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import java.util.ArrayList;
import java.util.List;

public class ProductInfoBean {
    /**
     * Nothing in this class assigns data, so it stays null until filled from outside. Callers
     * should check for null before they iterate.
     */
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    /**
     * Per-product record. Only some fields have setters. The rest, such as saleQty, sellPrice,
     * state, publish, categ and standardPrice, can only be read here.
     */
    public static class DataBean {
        /**
         * Both unit lists start as empty ArrayLists, so their getters return an empty list rather
         * than null unless setUoms(null) is called.
         */
        private List<ApplyProductUnitBean> uoms = new ArrayList<>();
        private List<ApplyProductUnitBean> result_units_total = new ArrayList<>();
        private String id;
        private boolean selectProduct;
        private String mainImg;
        private String name;
        private String img;
        private String standard;
        private String barcode;
        private String uomChange;
        private String saleQty;
        private String sellPrice;
        private String listPrice;
        private String maxUom;
        private String state;
        private int publish;
        private String categ;
        private String standardPrice;
        public List<ApplyProductUnitBean> getUoms() { return uoms; }
        /**
         * Replaces the list reference rather than copying into it, so the caller and this bean
         * then share one list object.
         */
        public void setUoms(List<ApplyProductUnitBean> uoms) { this.uoms = uoms; }
        /**
         * result_units_total has no setter. Code that wants to change it must add to the list this
         * getter returns, which is the stored list itself.
         */
        public List<ApplyProductUnitBean> getResult_units_total() { return result_units_total; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        /**
         * selectProduct can be written but has no getter here, so nothing in this class reads it
         * back.
         */
        public void setSelectProduct(boolean selectProduct) { this.selectProduct = selectProduct; }
        public String getMainImg() { return mainImg; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getStandard() { return standard; }
        public void setStandard(String standard) { this.standard = standard; }
        public String getBarcode() { return barcode; }
        public void setBarcode(String barcode) { this.barcode = barcode; }
        public String getUomChange() { return uomChange; }
        public void setUomChange(String uomChange) { this.uomChange = uomChange; }
        public String getSaleQty() { return saleQty; }
        public String getSellPrice() { return sellPrice; }
        public String getListPrice() { return listPrice; }
        public void setListPrice(String listPrice) { this.listPrice = listPrice; }
        public String getMaxUom() { return maxUom; }
        public void setMaxUom(String maxUom) { this.maxUom = maxUom; }
        public String getState() { return state; }
        /**
         * publish is an int, so it is 0 when never set, unlike the String fields, which are null.
         */
        public int getPublish() { return publish; }
        public String getCateg() { return categ; }
        public String getStandardPrice() { return standardPrice; }
    }
}
