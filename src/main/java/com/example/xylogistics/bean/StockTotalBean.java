/*
 * Read-only count answer: the number sits one level down, at getResult().getTotal(), and there is
 * no error field.
 */
package com.example.xylogistics.bean;

/**
 * Number of products under their stock warning: {code, result{total}}.
 */
public class StockTotalBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
