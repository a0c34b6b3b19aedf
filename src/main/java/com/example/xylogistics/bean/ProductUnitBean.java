/*
 * Holds one unit option of a product: an id and name, a times count, volume and weight strings,
 * money and price doubles, several int quantities, and the fields originalUnitsMoney,
 * originalSelectNum, recoverChangePrice0, recoverPrice and isNullPrice. Every field is private and
 * reached through accessors with no logic, and every numeric or boolean field starts at zero or
 * false.
 */
package com.example.xylogistics.bean;

public class ProductUnitBean {
    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public double getRecoverChangePrice0() {
        return recoverChangePrice0;
    }

    public void setRecoverChangePrice0(double recoverChangePrice0) {
        this.recoverChangePrice0 = recoverChangePrice0;
    }

    /**
     * Fields here sit next to or after their accessors; declaration order does not change
     * behavior.
     */
    private double recoverChangePrice0;

    public boolean isRecoverPrice() {
        return recoverPrice;
    }

    public void setRecoverPrice(boolean recoverPrice) {
        this.recoverPrice = recoverPrice;
    }

    private boolean recoverPrice = false;

    public boolean isNullPrice() {
        return isNullPrice;
    }

    public void setNullPrice(boolean nullPrice) {
        isNullPrice = nullPrice;
    }

    private boolean isNullPrice = false;

    public double getOriginalUnitsMoney() {
        return originalUnitsMoney;
    }

    public void setOriginalUnitsMoney(double originalUnitsMoney) {
        this.originalUnitsMoney = originalUnitsMoney;
    }

    private double originalUnitsMoney;

    public int getOriginalSelectNum() {
        return originalSelectNum;
    }

    public void setOriginalSelectNum(int originalSelectNum) {
        this.originalSelectNum = originalSelectNum;
    }

    private int originalSelectNum;

    public int getSelectNun() {
        return selectNun;
    }

    public void setSelectNun(int selectNun) {
        this.selectNun = selectNun;
    }

    /**
     * The spelling selectNun is kept in both the field and its accessors.
     */
    private int selectNun;

    /**
     * Writes times; getUnitsSum reads it back, and no accessor uses the field's own name.
     */
    public void setUnitsSum(int unitsSum) {
        this.times = unitsSum;
    }

    public void setUnitsVolume(String unitsVolume) {
        this.volume = unitsVolume;
    }

    public void setUnitsWeight(String unitsWeight) {
        this.weight = unitsWeight;
    }

    public void setUnitsId(String unitsId) {
        this.id = unitsId;
    }

    public void setUnitsMoney(double unitsMoney) {
        this.money = unitsMoney;
    }

    /**
     * setUnits and getUnits store and return the name field.
     */
    public void setUnits(String units) {
        this.name = units;
    }

    public int getUnitsSum() {
        return times;
    }

    public String getUnitsVolume() {
        return volume;
    }

    public String getUnitsWeight() {
        return weight;
    }

    public String getUnitsId() {
        return id;
    }

    public double getUnitsMoney() {
        return money;
    }

    public String getUnits() {
        return name;
    }

    public int getProductQty() {
        return qty;
    }

    public void setProductQty(int qty) {
        this.qty = qty;
    }

    /**
     * show, free and exchange are counts kept apart from qty; nothing here sums them, so any total
     * must be built by the caller.
     */
    public int getProductQtyShow() {
        return show;
    }

    public void setProductQtyShow(int show) {
        this.show = show;
    }

    public int getProductQtyFree() {
        return free;
    }

    public void setProductQtyFree(int free) {
        this.free = free;
    }

    public int getProductQtyExchange() {
        return exchange;
    }

    public void setProductQtyExchange(int exchange) {
        this.exchange = exchange;
    }

    /**
     * price and money are separate doubles with separate accessors; setting one leaves the other
     * unchanged.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    private int times;
    private String volume;
    private String weight;
    private String id;
    private double money;
    private String name;
    private int qty;
    private int show;
    private int free;
    private int exchange;
    private double price;
    /**
     * Defaults to 0 when setMaxNum is never called.
     */
    private int maxNum;

}
