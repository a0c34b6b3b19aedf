/*
 * Read-only detail of one collection order: a flat header of shop, contact, money, user and
 * cancellation fields, plus a list of SaleOrdersBean rows that each carry their own needMoney and
 * collectionMoney. Only state and orderType are ints; every amount is a String that needs parsing
 * before arithmetic. No setters exist, so the object changes only through the lists its getters
 * hand out.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class CollectionOrderDetailBean {
    private String note;
    private String cancelReson;
    private int state;
    /**
     * getDoneImgs returns this list itself, so edits by a caller show through this object; it is
     * null until filled.
     */
    private List<String> doneImgs;
    private int orderType;
    private String shopName;
    private String contactName;
    private String contactTel;
    private String otherTel;
    private String totalMonay;
    private String user;
    private String collectionUser;
    /**
     * These header amounts are separate fields from the same-named ones in each SaleOrdersBean;
     * nothing here sums the rows into the header.
     */
    private String collectionMoney;
    private String needMoney;
    private String collectionNote;
    private String cancelUser;
    private String cancelDate;
    /**
     * The cancellation moment is split into cancelDate and cancelTime Strings; a caller wanting
     * one timestamp must join them.
     */
    private String cancelTime;
    private List<SaleOrdersBean> saleOrders;
    public String getNote() { return note; }
    public String getCancelReson() { return cancelReson; }
    public int getState() { return state; }
    public List<String> getDoneImgs() { return doneImgs; }
    public int getOrderType() { return orderType; }
    public String getShopName() { return shopName; }
    public String getContactName() { return contactName; }
    public String getContactTel() { return contactTel; }
    public String getOtherTel() { return otherTel; }
    public String getTotalMonay() { return totalMonay; }
    public String getUser() { return user; }
    public String getCollectionUser() { return collectionUser; }
    public String getCollectionMoney() { return collectionMoney; }
    public String getNeedMoney() { return needMoney; }
    public String getCollectionNote() { return collectionNote; }
    public String getCancelUser() { return cancelUser; }
    public String getCancelDate() { return cancelDate; }
    public String getCancelTime() { return cancelTime; }
    public List<SaleOrdersBean> getSaleOrders() { return saleOrders; }

    /**
     * One sale order row inside the detail: id, name and its two String amounts, read-only.
     */
    public static class SaleOrdersBean {
        private String id;
        private String name;
        private String needMoney;
        private String collectionMoney;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getNeedMoney() { return needMoney; }
        public String getCollectionMoney() { return collectionMoney; }
    }
}
