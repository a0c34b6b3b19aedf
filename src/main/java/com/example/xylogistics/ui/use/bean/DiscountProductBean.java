/*
 * Read-only product entry of a discount: name, two image Strings, two price and unit pairs, and a
 * discount value.
 */
package com.example.xylogistics.ui.use.bean;

public class DiscountProductBean {
    private String productName;
    private String mainImg;
    private String productImg;
    /**
     * salePrice pairs with saleUom and price with productUom; all are Strings and nothing here
     * converts between the two units.
     */
    private String salePrice;
    private String saleUom;
    private String price;
    private String productUom;
    private String discount;
    public String getProductName() { return productName; }
    public String getMainImg() { return mainImg; }
    public String getProductImg() { return productImg; }
    public String getSalePrice() { return salePrice; }
    public String getSaleUom() { return saleUom; }
    public String getPrice() { return price; }
    public String getProductUom() { return productUom; }
    public String getDiscount() { return discount; }
}
