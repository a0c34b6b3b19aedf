/*
 * Serializable value holder for one unit entry, in which every field is a public String with a
 * plain getter and setter. Nothing here validates or converts values, so amounts, sums, volume and
 * weight stay text and callers must parse them. Fields can be read or written directly as well as
 * through the accessors, and the accessors add no logic of their own.
 */
package com.example.xylogistics.info;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming a field changes that value, and data serialized under the old shape can no longer be
 * read.
 */
public class Units implements Serializable {
    public String units_id;
    public String units_money;
    public String units;
    public String units_sum;
    public String units_wms;
    public String units_cl_wms;
    public String units_zs_wms;
    public String units_volume;
    public String units_weight;
    /**
     * is_free is a String, not a boolean, and nothing here limits which values it may hold.
     */
    public String is_free;
    /**
     * productUom is the only camelCase field; its accessors follow that spelling, while the others
     * keep the underscored names (getUnits_id for units_id).
     */
    public String productUom;

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getProductUom() {
        return productUom;
    }

    public void setProductUom(String productUom) {
        this.productUom = productUom;
    }

    public String getUnits_id() {
        return units_id;
    }

    public void setUnits_id(String units_id) {
        this.units_id = units_id;
    }

    public String getUnits_money() {
        return units_money;
    }

    public void setUnits_money(String units_money) {
        this.units_money = units_money;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnits_sum() {
        return units_sum;
    }

    public void setUnits_sum(String units_sum) {
        this.units_sum = units_sum;
    }

    public String getUnits_wms() {
        return units_wms;
    }

    public void setUnits_wms(String units_wms) {
        this.units_wms = units_wms;
    }

    public String getUnits_cl_wms() {
        return units_cl_wms;
    }

    public void setUnits_cl_wms(String units_cl_wms) {
        this.units_cl_wms = units_cl_wms;
    }

    public String getUnits_zs_wms() {
        return units_zs_wms;
    }

    public void setUnits_zs_wms(String units_zs_wms) {
        this.units_zs_wms = units_zs_wms;
    }

    public String getUnits_volume() {
        return units_volume;
    }

    public void setUnits_volume(String units_volume) {
        this.units_volume = units_volume;
    }

    public String getUnits_weight() {
        return units_weight;
    }

    public void setUnits_weight(String units_weight) {
        this.units_weight = units_weight;
    }
}
