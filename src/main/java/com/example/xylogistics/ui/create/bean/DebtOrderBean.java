/*
 * Holds one unpaid order with its amount, name and creation date as strings. Only the select flag
 * is writable, so a list of these can be ticked for selection.
 */
package com.example.xylogistics.ui.create.bean;

public class DebtOrderBean {
    private String needMoney;
    private boolean select;
    private String id;
    private String name;
    private String createDate;

    public String getNeedMoney() {
        return needMoney;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Starts false; setting it does not change any total, which callers must recompute.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }
}
