/*
 * A read-only pair of a product id and a message for it.
 */
package com.example.xylogistics.ui.create.bean;

public class EditCheckBean {
    private String productId;
    private String tips;

    public String getProductId() {
        return productId;
    }

    public String getTips() {
        return tips;
    }
}
