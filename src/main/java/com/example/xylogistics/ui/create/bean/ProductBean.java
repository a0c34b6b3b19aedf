/*
 * Holds a product with two lists of ApplyProductUnitBean units and string details. The lists start
 * empty and have no setters; their getters return the live lists. Adding to a returned list
 * changes this bean, and other holders see it too.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductBean {
    /**
     * Starts as an empty list, so it is never null unless replaced by means outside this class.
     */
    private List<ApplyProductUnitBean> uoms = new ArrayList<>();
    private String id;
    /**
     * A second list of the same unit type. Nothing here keeps it in step with uoms, so callers
     * must copy any change between them.
     */
    private List<ApplyProductUnitBean> result_units_total = new ArrayList<>();
    private String name;
    /**
     * Has a getter but no setter, unlike img.
     */
    private String mainImg;
    private String img;
    private String standard;
    private String barcode;
    /**
     * A string with no parsing here, so its use is left to callers.
     */
    private String uomChange;

    public List<ApplyProductUnitBean> getUoms() {
        return uoms;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ApplyProductUnitBean> getResult_units_total() {
        return result_units_total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getUomChange() {
        return uomChange;
    }

    public void setUomChange(String uomChange) {
        this.uomChange = uomChange;
    }
}
