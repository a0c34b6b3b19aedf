/*
 * Holds the visit summary as two Strings with getters and setters.
 */
package com.example.xylogistics.ui.use.bean;

/*
* 记录：拜访汇总的，实体类
*/
public class VisitTotalBean {
    /*
    "lastTimes":"sss",
    "money":""
    */
    private String lastTimes;//有效拜访次数
    private String money;//金钱。

    /**
     * The count comes back as text, so a value like "12" must be parsed before arithmetic. The
     * sample shows non-numeric text, which would fail that parse.
     */
    public String getLastTimes() {
        return lastTimes;
    }

    public void setLastTimes(String lastTimes) {
        this.lastTimes = lastTimes;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
