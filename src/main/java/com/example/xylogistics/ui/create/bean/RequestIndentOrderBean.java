/*
 * Mutable holder for an indent order: shop id, type, total amount, note and the product list, all
 * as Strings. The nested ProductListBean describes one product line, but the outer productList
 * field is a String. Lines built as ProductListBean objects must therefore be turned into text by
 * the caller before setProductList.
 */
package com.example.xylogistics.ui.create.bean;

public class RequestIndentOrderBean {
    private String shopId;
    private String type;
    private String amountTotal;
    private String note;
    private String productList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    /**
     * One product line: price, product id, quantity and unit id, all Strings. It has setters only,
     * so its values can be read back solely through reflection.
     */
    public static class ProductListBean {
        private String price;
        private String productId;
        private String qty;
        private String uomId;

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setUomId(String uomId) {
            this.uomId = uomId;
        }
    }
}
