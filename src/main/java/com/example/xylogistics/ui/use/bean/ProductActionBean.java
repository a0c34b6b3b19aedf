/*
 * Wraps a list of InfoBean results, each a read-only int state and message String.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ProductActionBean {
    private List<InfoBean> info;
    public List<InfoBean> getInfo() { return info; }

    public static class InfoBean {
        private int state;
        private String msg;
        public int getState() { return state; }
        public String getMsg() { return msg; }
    }
}
