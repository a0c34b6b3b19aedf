/*
 * Detail of one product: identity, category, brand, size, shelf life, notice dates, images, prices
 * and stock, plus a list of UomsBean entries each holding one unit's id, barcode, size and prices.
 * Many fields have setters so an instance can be filled, edited and read back; others have getters
 * only. Prices are mixed: standardPrice and listPrice are doubles here while per-unit prices are
 * Strings, so comparing them needs parsing. Lists are stored and returned by reference, never
 * copied.
 */
package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.RelativeUrlBean;
import java.util.List;

public class ProductDetailBean {
    /**
     * kindInfo uses the imported CategoryBean, not a nested type, and has no setter.
     */
    private List<CategoryBean> kindInfo;
    /**
     * The uoms element type is the nested UomsBean declared below.
     */
    private List<UomsBean> uoms;
    private String barcode;
    /**
     * shelfUom and shelfLife are ints that read 0 until set, so 0 cannot tell unset from a real
     * zero.
     */
    private int shelfUom;
    private int shelfLife;
    private String length;
    private String width;
    private String height;
    private String id;
    private List<RelativeUrlBean> img;
    private String name;
    private String categ;
    private String brandName;
    private String standard;
    /**
     * minQty is an int, while the related minUomQty, minUomName and minUomId are Strings with
     * getters only.
     */
    private int minQty;
    private String minUomQty;
    private String introduction;
    /**
     * standardPrice is a double here but a String in each UomsBean; compare them only after
     * parsing the String.
     */
    private double standardPrice;
    private String retailPrice;
    private String noticeDate;
    private String endNoticeDate;
    /**
     * noticeUom is an int alongside the String noticeDate and endNoticeDate.
     */
    private int noticeUom;
    private String categId;
    /**
     * state, warningUom, note and reson have getters only, so edits through the setters leave them
     * as filled.
     */
    private String state;
    private String warningUom;
    private String note;
    private String reson;
    /**
     * allowReturn and isOpen are ints and read 0 on an unfilled instance.
     */
    private int allowReturn;
    private String minUomName;
    /**
     * imageDetail is a list of Strings while img holds RelativeUrlBean entries; the two lists are
     * kept separately.
     */
    private List<String> imageDetail;
    private String dirUrl;
    private String relative_url;
    private String brandId;
    private String thumUrl;
    /**
     * listPrice is a double, while retailPrice, price and sellPrice are Strings with no conversion
     * between them.
     */
    private double listPrice;
    private String volume;
    private String weight;
    private String model;
    private int isOpen;
    private String minUomId;
    private String price;
    private String sellPrice;
    /**
     * virtualQty is a String and needs parsing before arithmetic.
     */
    private String virtualQty;
    /**
     * Returns the stored list itself, so edits by a caller show through this object.
     */
    public List<CategoryBean> getKindInfo() { return kindInfo; }
    public List<UomsBean> getUoms() { return uoms; }
    /**
     * Stores the given list itself; later edits to it by the caller change this object too.
     */
    public void setUoms(List<UomsBean> uoms) { this.uoms = uoms; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public int getShelfUom() { return shelfUom; }
    public void setShelfUom(int shelfUom) { this.shelfUom = shelfUom; }
    public int getShelfLife() { return shelfLife; }
    public void setShelfLife(int shelfLife) { this.shelfLife = shelfLife; }
    public String getLength() { return length; }
    public void setLength(String length) { this.length = length; }
    public String getWidth() { return width; }
    public void setWidth(String width) { this.width = width; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getId() { return id; }
    public List<RelativeUrlBean> getImg() { return img; }
    public void setImg(List<RelativeUrlBean> img) { this.img = img; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCateg() { return categ; }
    public void setCateg(String categ) { this.categ = categ; }
    public String getBrandName() { return brandName; }
    public void setBrandName(String brandName) { this.brandName = brandName; }
    public String getStandard() { return standard; }
    public void setStandard(String standard) { this.standard = standard; }
    public int getMinQty() { return minQty; }
    public void setMinQty(int minQty) { this.minQty = minQty; }
    public String getMinUomQty() { return minUomQty; }
    public String getIntroduction() { return introduction; }
    public double getStandardPrice() { return standardPrice; }
    public void setStandardPrice(double standardPrice) { this.standardPrice = standardPrice; }
    public String getRetailPrice() { return retailPrice; }
    public void setRetailPrice(String retailPrice) { this.retailPrice = retailPrice; }
    public String getNoticeDate() { return noticeDate; }
    public void setNoticeDate(String noticeDate) { this.noticeDate = noticeDate; }
    public String getEndNoticeDate() { return endNoticeDate; }
    public void setEndNoticeDate(String endNoticeDate) { this.endNoticeDate = endNoticeDate; }
    public int getNoticeUom() { return noticeUom; }
    public void setNoticeUom(int noticeUom) { this.noticeUom = noticeUom; }
    public String getCategId() { return categId; }
    public void setCategId(String categId) { this.categId = categId; }
    public String getState() { return state; }
    public String getWarningUom() { return warningUom; }
    public String getNote() { return note; }
    public String getReson() { return reson; }
    public int getAllowReturn() { return allowReturn; }
    public String getMinUomName() { return minUomName; }
    public List<String> getImageDetail() { return imageDetail; }
    public String getDirUrl() { return dirUrl; }
    public String getRelative_url() { return relative_url; }
    public String getBrandId() { return brandId; }
    public void setBrandId(String brandId) { this.brandId = brandId; }
    public String getThumUrl() { return thumUrl; }
    public void setThumUrl(String thumUrl) { this.thumUrl = thumUrl; }
    public double getListPrice() { return listPrice; }
    public void setListPrice(double listPrice) { this.listPrice = listPrice; }
    /**
     * volume has a setter but no getter here, so a value stored by setVolume is not readable
     * through this class's methods; each UomsBean keeps its own volume with both.
     */
    public void setVolume(String volume) { this.volume = volume; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public int getIsOpen() { return isOpen; }
    public String getMinUomId() { return minUomId; }
    public String getPrice() { return price; }
    public String getSellPrice() { return sellPrice; }
    public String getVirtualQty() { return virtualQty; }

    /**
     * One unit entry for the product: name and id, a conversion value held in times, barcode, size
     * and five price Strings, each with getter and setter.
     */
    public static class UomsBean {
        private String uomName;
        /**
         * onSale is the only int here and reads 0 until set.
         */
        private int onSale;
        /**
         * times is a String, so any conversion between units using it needs parsing first.
         */
        private String times;
        private String id;
        private String retailPrice;
        private String barcode;
        private String volume;
        private String weight;
        /**
         * standardPrice, price, sellPrice, retailPrice and shopPrice are independent Strings;
         * setting one never updates another.
         */
        private String standardPrice;
        private String price;
        private String sellPrice;
        private String uomId;
        private String shopPrice;
        public String getUomName() { return uomName; }
        public void setUomName(String uomName) { this.uomName = uomName; }
        public int getOnSale() { return onSale; }
        public void setOnSale(int onSale) { this.onSale = onSale; }
        public String getTimes() { return times; }
        public void setTimes(String times) { this.times = times; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getRetailPrice() { return retailPrice; }
        public void setRetailPrice(String retailPrice) { this.retailPrice = retailPrice; }
        public String getBarcode() { return barcode; }
        public void setBarcode(String barcode) { this.barcode = barcode; }
        public String getVolume() { return volume; }
        public void setVolume(String volume) { this.volume = volume; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getStandardPrice() { return standardPrice; }
        public void setStandardPrice(String standardPrice) { this.standardPrice = standardPrice; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getSellPrice() { return sellPrice; }
        public void setSellPrice(String sellPrice) { this.sellPrice = sellPrice; }
        public String getUomId() { return uomId; }
        public void setUomId(String uomId) { this.uomId = uomId; }
        public String getShopPrice() { return shopPrice; }
        public void setShopPrice(String shopPrice) { this.shopPrice = shopPrice; }
    }
}
