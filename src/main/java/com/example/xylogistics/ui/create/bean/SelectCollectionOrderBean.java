/*
 * Pairs an order id with its needMoney amount, both kept as text, as in the sample values below.
 */
package com.example.xylogistics.ui.create.bean;

public class SelectCollectionOrderBean {

    /**
     * id : 4
     * needMoney : 1000
     */

    private String id;
    private String needMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(String needMoney) {
        this.needMoney = needMoney;
    }
}
