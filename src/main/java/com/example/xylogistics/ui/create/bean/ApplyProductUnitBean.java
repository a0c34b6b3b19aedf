/*
 * Holds one unit of a product, with its counts as ints and its id, name, volume, weight and price
 * as strings. Every field but price has a setter.
 */
package com.example.xylogistics.ui.create.bean;

public class ApplyProductUnitBean {
    /**
     * The name is used as it stands. It starts at 0. Nothing here ties it to originalNum or
     * maxNum, so callers must keep any bound between them.
     */
    private int selectNun;
    /**
     * Kept as a string here, unlike the int times in ChooseUnitBean, so converting between the two
     * needs parsing.
     */
    private String times;
    private String id;
    private int originalNum;
    private String name;
    private String volume;
    private String weight;
    /**
     * Starts at 0 and is never checked against selectNun in this class.
     */
    private int maxNum;
    /**
     * The only field without a setter, so the shown code only reads it; it stays null unless
     * filled some other way.
     */
    private String price;

    public int getSelectNun() {
        return selectNun;
    }

    public void setSelectNun(int selectNun) {
        this.selectNun = selectNun;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOriginalNum() {
        return originalNum;
    }

    public void setOriginalNum(int originalNum) {
        this.originalNum = originalNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public String getPrice() {
        return price;
    }
}
