/*
 * One selected product: a product id with int cno, sortNum and qty. It has setters only, so the
 * values are read back solely by reflection, and the ints start at 0.
 */
package com.example.xylogistics.ui.create.bean;

public class SelectApplyProductBean {
    private String productId;
    private int cno;
    private int sortNum;
    private int qty;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCno(int cno) {
        this.cno = cno;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
