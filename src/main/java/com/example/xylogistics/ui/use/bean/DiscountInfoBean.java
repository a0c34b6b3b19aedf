/*
 * Read-only summary of one discount: name, date and time Strings, counts, an int state and four
 * String tallies.
 */
package com.example.xylogistics.ui.use.bean;

public class DiscountInfoBean {
    private String name;
    private String startDate;
    private String endDate;
    /**
     * state is an int here but a String in DiscountDetailBean; unfilled it reads 0.
     */
    private int state;
    private String shopNum;
    private String productNum;
    private String startTime;
    private String endTime;
    /**
     * orders, moneys, users and products are Strings, so they need parsing before any arithmetic.
     */
    private String orders;
    private String moneys;
    private String users;
    private String products;
    private String promoId;
    public String getName() { return name; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public int getState() { return state; }
    public String getShopNum() { return shopNum; }
    public String getProductNum() { return productNum; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getOrders() { return orders; }
    public String getMoneys() { return moneys; }
    public String getUsers() { return users; }
    public String getProducts() { return products; }
    public String getPromoId() { return promoId; }
}
