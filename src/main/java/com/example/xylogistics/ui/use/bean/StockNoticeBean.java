/*
 * Holds three stock counts as ints whose underscored field names match the keys in the sample
 * JSON. Each getter returns the value its setter stored, or 0 if it was never set.
 */
package com.example.xylogistics.ui.use.bean;

public class StockNoticeBean {

    /**
     * stock_qty : 44
     * early_qty : 77
     * pass_qty : 44
     */

    private int stock_qty;
    private int early_qty;
    private int pass_qty;

    public int getStock_qty() {
        return stock_qty;
    }

    public void setStock_qty(int stock_qty) {
        this.stock_qty = stock_qty;
    }

    public int getEarly_qty() {
        return early_qty;
    }

    public void setEarly_qty(int early_qty) {
        this.early_qty = early_qty;
    }

    public int getPass_qty() {
        return pass_qty;
    }

    public void setPass_qty(int pass_qty) {
        this.pass_qty = pass_qty;
    }
}
