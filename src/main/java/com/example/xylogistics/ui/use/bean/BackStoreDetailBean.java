/*
 * Flat holder for one record's details: a sale order name and id, and a shop with its number,
 * contact, two phone numbers and address. It also holds a floor, an image, an id, a return name, a
 * state, a creation date and two reason texts. It has only getters and setters, each reading or
 * writing the field of the same name, and nothing validates or converts the values.
 */
package com.example.xylogistics.ui.use.bean;

public class BackStoreDetailBean {

    /**
     * Every field is a String and starts as null, so callers need a null check before using one.
     */
    private String saleOrderName;
    /**
     * saleOrderId is separate from the id field below, and each is set on its own.
     */
    private String saleOrderId;
    private String shopNum;
    private String shop;
    private String shopUser;
    private String shopUserTel;
    /**
     * A second phone number kept apart from shopUserTel. It stays null unless its setter is
     * called.
     */
    private String shopUserOtherTel;
    private String shopAddress;


    public String getSaleOrderName() {
        return saleOrderName;
    }

    public void setSaleOrderName(String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getShopUser() {
        return shopUser;
    }

    public void setShopUser(String shopUser) {
        this.shopUser = shopUser;
    }

    public String getShopUserTel() {
        return shopUserTel;
    }

    public void setShopUserTel(String shopUserTel) {
        this.shopUserTel = shopUserTel;
    }

    public String getShopUserOtherTel() {
        return shopUserOtherTel;
    }

    public void setShopUserOtherTel(String shopUserOtherTel) {
        this.shopUserOtherTel = shopUserOtherTel;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * floor is text, so a test such as matching "1" has to use equals rather than ==.
     */
    private String floor;

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    private String returnName;

    public String getReturnName() {
        return returnName;
    }

    public void setReturnName(String returnName) {
        this.returnName = returnName;
    }

    /**
     * state is text rather than a number, so it is compared as a string.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * The accessors keep the spellings applyReson and refuseReson to match their fields.
     */
    private String applyReson;

    public String getApplyReson() {
        return applyReson;
    }

    public void setApplyReson(String applyReson) {
        this.applyReson = applyReson;
    }

    private String refuseReson;

    public String getRefuseReson() {
        return refuseReson;
    }

    public void setRefuseReson(String refuseReson) {
        this.refuseReson = refuseReson;
    }

}
