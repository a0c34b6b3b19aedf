/*
 * Read-only record of a collection order: name, shop, user, date and id as Strings, plus two int
 * codes, state and orderType.
 */
package com.example.xylogistics.ui.use.bean;

public class CollectionOrderBean {
    private String name;
    private String shopName;
    private String userName;
    /**
     * Both int codes read 0 on an unfilled instance, so 0 cannot tell an unset value from a real
     * zero code.
     */
    private int state;
    private int orderType;
    private String createDate;
    private String id;
    public String getName() { return name; }
    public String getShopName() { return shopName; }
    public String getUserName() { return userName; }
    public int getState() { return state; }
    public int getOrderType() { return orderType; }
    public String getCreateDate() { return createDate; }
    public String getId() { return id; }
}
