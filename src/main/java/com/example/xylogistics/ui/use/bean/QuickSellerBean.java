/*
 * Holds a summary of per-shop sales. Three totals (money, quantity, profits) sit beside a list of
 * shop rows, and all of them are strings. The totals are stored as given and never summed from the
 * rows, so the class does not enforce that they agree.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class QuickSellerBean {
    private String totalMoney;
    private String totalQty;
    private String totalProfits;
    private List<DataBean> data;
    public String getTotalMoney() { return totalMoney; }
    public String getTotalQty() { return totalQty; }
    public String getTotalProfits() { return totalProfits; }
    public List<DataBean> getData() { return data; }

    /**
     * One row per shop, holding image, name, order count, subtotal, quantity and profits, all as
     * text.
     */
    public static class DataBean {
        private String img;
        private String shopName;
        private String orderNum;
        private String priceSubtotal;
        private String qty;
        private String profits;
        public String getImg() { return img; }
        public String getShopName() { return shopName; }
        public String getOrderNum() { return orderNum; }
        public String getPriceSubtotal() { return priceSubtotal; }
        public String getQty() { return qty; }
        public String getProfits() { return profits; }
    }
}
