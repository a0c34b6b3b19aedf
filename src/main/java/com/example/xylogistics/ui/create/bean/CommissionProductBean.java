/*
 * Holds a product shown for picking, with string details and a selection flag. The flag can be
 * read and written both directly and through its getter and setter.
 */
package com.example.xylogistics.ui.create.bean;

public class CommissionProductBean {
    private String id;
    private String name;
    private String barcode;
    private String img;
    private String mainImg;
    private String standard;
    // Public so that Kotlin callers can write bean.selectProduct.
    public boolean selectProduct;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * Reads the same public field, so a direct write and a setter write are seen alike here.
     */
    public boolean isSelectProduct() {
        return selectProduct;
    }

    public void setSelectProduct(boolean selectProduct) {
        this.selectProduct = selectProduct;
    }
}
