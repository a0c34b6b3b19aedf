/*
 * Serializable holder for the details of one unit line: quantities, money, an index kept as text,
 * and refused quantities. Every field is a public String with a pass-through getter and setter, so
 * numbers are not parsed here.
 */
package com.example.xylogistics.info;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form is tied to this exact set of fields, so
 * changing a field breaks reading instances serialized earlier.
 */
public class UnitsDtails implements Serializable {
    public String units_amount;
    /**
     * arr_index is text, so callers must parse it before they can use it as a position.
     */
    public String arr_index;
    public String is_free;
    public String units_money;
    public String product_qty;
    public String units;
    public String units_id;
    public String refuse_qty; //拒绝数量
    public String refuse_amount; //拒绝数量包装数量

    /**
     * Accessors only return or assign the field, with no trimming, no defaults and no null checks.
     */
    public String getUnits_amount() {
        return units_amount;
    }

    public void setUnits_amount(String units_amount) {
        this.units_amount = units_amount;
    }

    public String getArr_index() {
        return arr_index;
    }

    public void setArr_index(String arr_index) {
        this.arr_index = arr_index;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getUnits_money() {
        return units_money;
    }

    public void setUnits_money(String units_money) {
        this.units_money = units_money;
    }

    public String getProduct_qty() {
        return product_qty;
    }

    public void setProduct_qty(String product_qty) {
        this.product_qty = product_qty;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnits_id() {
        return units_id;
    }

    public void setUnits_id(String units_id) {
        this.units_id = units_id;
    }

    public String getRefuse_qty() {
        return refuse_qty;
    }

    public void setRefuse_qty(String refuse_qty) {
        this.refuse_qty = refuse_qty;
    }

    public String getRefuse_amount() {
        return refuse_amount;
    }

    public void setRefuse_amount(String refuse_amount) {
        this.refuse_amount = refuse_amount;
    }
}
