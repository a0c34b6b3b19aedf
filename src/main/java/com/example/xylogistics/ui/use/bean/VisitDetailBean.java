package com.example.xylogistics.ui.use.bean;

import java.util.List;

/**
 * Holds the detail of one visit record for a shop: contact, address and image fields, a free-text
 * note, a list of OrderListBean orders and a list of ClickListBean entries. All fields are
 * read-only, so they come only from direct field writes. Each list is null rather than empty when
 * absent.
 */
public class VisitDetailBean {
    private String tel;
    private String otherTel;
    private String shopAddress;
    private List<OrderListBean> orderList;
    private String shopImg;
    private String shopName;
    private String zip;
    private String contactName;
    private String name;
    private String lastTimes;
    private String userName;
    private List<ClickListBean> clickList;
    private List<String> imgs;
    private String note;
    public String getTel() { return tel; }
    public String getOtherTel() { return otherTel; }
    public String getShopAddress() { return shopAddress; }
    public List<OrderListBean> getOrderList() { return orderList; }
    public String getShopImg() { return shopImg; }
    public String getShopName() { return shopName; }
    public String getZip() { return zip; }
    public String getContactName() { return contactName; }
    public String getName() { return name; }
    public String getLastTimes() { return lastTimes; }
    public String getUserName() { return userName; }
    public List<ClickListBean> getClickList() { return clickList; }
    public List<String> getImgs() { return imgs; }
    public String getNote() { return note; }

    /**
     * One entry with reason, distance, date and address as text, and type and state as ints. The
     * ints read 0 when absent, so a 0 cannot be told apart from a missing value.
     */
    public static class ClickListBean {
        private String reason;
        private String distance;
        private String date;
        private int type;
        private int state;
        private String address;
        public String getReason() { return reason; }
        public String getDistance() { return distance; }
        public String getDate() { return date; }
        public int getType() { return type; }
        public int getState() { return state; }
        public String getAddress() { return address; }
    }

    /**
     * One linked order with type, name, money and id, all as read-only text.
     */
    public static class OrderListBean {
        private String type;
        private String name;
        private String money;
        private String id;
        public String getType() { return type; }
        public String getName() { return name; }
        public String getMoney() { return money; }
        public String getId() { return id; }
    }
}
