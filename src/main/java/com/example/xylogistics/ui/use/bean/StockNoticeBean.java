package com.example.xylogistics.ui.use.bean;

public class StockNoticeBean {

    /**
     * stock_qty : 44
     * early_qty : 77
     * pass_qty : 44
     */

    private int stockQty;
    private int earlyQty;
    private int passQty;

    /**
     * The snake_case accessors match the response keys stock_qty, early_qty and pass_qty; renaming
     * them can break mapping that works through the accessors.
     */
    public int getStock_qty() {
        return stockQty;
    }

    public void setStock_qty(int stockQty) {
        this.stockQty = stockQty;
    }

    public int getEarly_qty() {
        return earlyQty;
    }

    public void setEarly_qty(int earlyQty) {
        this.earlyQty = earlyQty;
    }

    public int getPass_qty() {
        return passQty;
    }

    public void setPass_qty(int passQty) {
        this.passQty = passQty;
    }
}
