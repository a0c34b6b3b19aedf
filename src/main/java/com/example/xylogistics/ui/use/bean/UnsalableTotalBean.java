/*
 * Holds the two money totals of the breakage summary as Strings with getters and setters. Parse
 * them before summing or comparing.
 */
package com.example.xylogistics.ui.use.bean;

/*
* 记录：报损汇总的实体对象。
*/

public class UnsalableTotalBean {
    private String qtyMoney;
    private String saleMoney;

    public String getQtyMoney() {
        return qtyMoney;
    }

    public void setQtyMoney(String qtyMoney) {
        this.qtyMoney = qtyMoney;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }
}
