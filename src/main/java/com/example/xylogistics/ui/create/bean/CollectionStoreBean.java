/*
 * Holds one store's collection entry: name, contact, image, amount due, and a nested pair of
 * billed and unbilled amounts. Every value is a string and nothing has a setter.
 */
package com.example.xylogistics.ui.create.bean;

public class CollectionStoreBean {
    private String name;
    private String needMoney;
    private String contactName;
    private String img;
    /**
     * Null unless filled, so getMoneyInfo().getBilled() needs a null check first.
     */
    private MoneyInfoBean moneyInfo;
    private String id;

    public String getName() {
        return name;
    }

    public String getNeedMoney() {
        return needMoney;
    }

    public String getContactName() {
        return contactName;
    }

    public String getImg() {
        return img;
    }

    public MoneyInfoBean getMoneyInfo() {
        return moneyInfo;
    }

    public String getId() {
        return id;
    }

    /**
     * Both amounts are strings, so adding or comparing them requires parsing.
     */
    public static class MoneyInfoBean {
        private String billed;
        private String unbilled;

        public String getBilled() {
            return billed;
        }

        public String getUnbilled() {
            return unbilled;
        }
    }
}
