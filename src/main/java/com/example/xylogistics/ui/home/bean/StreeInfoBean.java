/*
 * Read-only holder of a street's id, name and total, plus a list of its shops.
 */
package com.example.xylogistics.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A street with its shop total; shopList is filled when the street is opened.
 */
public class StreeInfoBean {
    private String id;
    private String name;
    private String total;
    /**
     * Starts as an empty ArrayList, so for an instance made with new, getShopList never returns
     * null and callers can add rows to the returned list directly.
     */
    private List<ShopInfoBean.DataBean> shopList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public List<ShopInfoBean.DataBean> getShopList() {
        return shopList;
    }
}
