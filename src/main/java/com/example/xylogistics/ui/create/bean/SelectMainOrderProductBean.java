/*
 * A product id with an int quantity that starts at 0; setters only, so the values are read back
 * solely by reflection.
 */
package com.example.xylogistics.ui.create.bean;

public class SelectMainOrderProductBean {
    private String productId;
    private int qty;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
