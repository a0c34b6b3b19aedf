/*
 * Holds the form for creating or editing a product as strings with paired getters and setters. It
 * covers images, name, brand, barcode, category, dimensions, volume and weight, model and
 * standard, three prices, shelf life with its unit, notice quantity, unit and dates, units, a
 * putOn value, note and id. No value is parsed, converted or validated, so numbers and dates reach
 * the consumer exactly as the caller set them.
 */
package com.example.xylogistics.ui.use.bean;

public class RequestCreateGoodsBean {
    /**
     * relative_url keeps its underscore name, unlike the camel-case fields around it. Its getter
     * and setter follow that spelling as getRelative_url and setRelative_url.
     */
    private String relative_url;
    private String thumUrl;
    private String name;
    private String brand;
    private String barcode;
    private String category;
    /**
     * length, width and height are stored separately from volume. Volume is never computed from
     * them, so changing a dimension does not update volume.
     */
    private String length;
    private String width;
    private String height;
    private String volume;
    private String weight;
    private String noticeDate;
    private String model;
    private String standard;
    /**
     * listPrice, standardPrice and retailPrice are independent strings, and no ordering between
     * them is enforced.
     */
    private String listPrice;
    private String standardPrice;
    private String retailPrice;
    /**
     * shelfLife is stored apart from shelfUom, so the unit must be set alongside the number for
     * the value to be complete.
     */
    private String shelfLife;
    private String shelfUom;
    private String noticeQty;
    /**
     * uoms here is a single String. By contrast, ProductInfoBean.DataBean keeps its uoms as a List
     * of ApplyProductUnitBean.
     */
    private String uoms;
    private String putOn;
    private String noticeUom;
    /**
     * endNoticeDate is not compared with noticeDate here, so a range whose end comes before its
     * start is kept unchanged.
     */
    private String endNoticeDate;
    /**
     * note has a getter but no setter, so within this class it stays null unless filled from
     * outside.
     */
    private String note;
    /**
     * id has a setter like the other fields, and nothing in this class depends on it being null or
     * set.
     */
    private String id;
    public String getRelative_url() { return relative_url; }
    public void setRelative_url(String relative_url) { this.relative_url = relative_url; }
    public String getThumUrl() { return thumUrl; }
    public void setThumUrl(String thumUrl) { this.thumUrl = thumUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getLength() { return length; }
    public void setLength(String length) { this.length = length; }
    public String getWidth() { return width; }
    public void setWidth(String width) { this.width = width; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getVolume() { return volume; }
    public void setVolume(String volume) { this.volume = volume; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getNoticeDate() { return noticeDate; }
    public void setNoticeDate(String noticeDate) { this.noticeDate = noticeDate; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getStandard() { return standard; }
    public void setStandard(String standard) { this.standard = standard; }
    public String getListPrice() { return listPrice; }
    public void setListPrice(String listPrice) { this.listPrice = listPrice; }
    public String getStandardPrice() { return standardPrice; }
    public void setStandardPrice(String standardPrice) { this.standardPrice = standardPrice; }
    public String getRetailPrice() { return retailPrice; }
    public void setRetailPrice(String retailPrice) { this.retailPrice = retailPrice; }
    public String getShelfLife() { return shelfLife; }
    public void setShelfLife(String shelfLife) { this.shelfLife = shelfLife; }
    public String getShelfUom() { return shelfUom; }
    public void setShelfUom(String shelfUom) { this.shelfUom = shelfUom; }
    public String getNoticeQty() { return noticeQty; }
    public void setNoticeQty(String noticeQty) { this.noticeQty = noticeQty; }
    public String getUoms() { return uoms; }
    public void setUoms(String uoms) { this.uoms = uoms; }
    public String getPutOn() { return putOn; }
    public void setPutOn(String putOn) { this.putOn = putOn; }
    public String getNoticeUom() { return noticeUom; }
    public void setNoticeUom(String noticeUom) { this.noticeUom = noticeUom; }
    public String getEndNoticeDate() { return endNoticeDate; }
    public void setEndNoticeDate(String endNoticeDate) { this.endNoticeDate = endNoticeDate; }
    public String getNote() { return note; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
