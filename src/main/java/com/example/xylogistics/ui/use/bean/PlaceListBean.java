/*
 * One selectable place: a name and id with getters only, and a select flag that starts false and
 * is the one value with a setter.
 */
package com.example.xylogistics.ui.use.bean;

public class PlaceListBean {
    private boolean select;
    private String name;
    private String id;
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public String getName() { return name; }
    public String getId() { return id; }
}
