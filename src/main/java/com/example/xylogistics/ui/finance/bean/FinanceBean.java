/*
 * Holds a cost summary as four strings; nothing here parses or adds them, so a caller that needs
 * numbers must parse each one and handle null.
 */
package com.example.xylogistics.ui.finance.bean;

/**
 * Cost summary of a period: total and the in, out and transfer costs.
 */
public class FinanceBean {
    private String total;
    private String inCost;
    private String outCost;
    private String trnCost;

    public String getTotal() {
        return total;
    }

    public String getInCost() {
        return inCost;
    }

    public String getOutCost() {
        return outCost;
    }

    public String getTrnCost() {
        return trnCost;
    }
}
