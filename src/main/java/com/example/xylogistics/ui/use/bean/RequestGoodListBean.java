package com.example.xylogistics.ui.use.bean;

/**
 * Holds the filters for a goods list query: name, state, barcode, floorId, category and keywords,
 * plus page and size. These fields have getters and setters, store their values unchanged and
 * start null.
 */
public class RequestGoodListBean {
    /**
     * kind and products have getters but no setters, and nothing in this class assigns them, so on
     * an instance built only through the setters both read back null.
     */
    private String kind;
    private String name;
    private String state;
    private String page;
    private String size;
    private String products;
    private String barcode;
    private String floorId;
    private String category;
    private String keywords;
    public String getKind() { return kind; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getProducts() { return products; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public String getFloorId() { return floorId; }
    public void setFloorId(String floorId) { this.floorId = floorId; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
}
