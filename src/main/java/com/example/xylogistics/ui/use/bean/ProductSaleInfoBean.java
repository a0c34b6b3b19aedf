/*
 * Holds a list of product sales rows with the same text fields as ProductSaleBean.DataBean but no
 * id. The rows therefore carry nothing here to link them back to a product.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ProductSaleInfoBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img;
        private String name;
        private String cost;
        private String qty;
        private String amountTotal;
        private String rate;
        public String getImg() { return img; }
        public String getName() { return name; }
        public String getCost() { return cost; }
        public String getQty() { return qty; }
        public String getAmountTotal() { return amountTotal; }
        public String getRate() { return rate; }
    }
}
