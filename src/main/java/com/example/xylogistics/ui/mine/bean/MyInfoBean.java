/*
 * Holds the current merchant's profile and summary figures as plain fields with getters and
 * setters and no logic. Totals and counts such as amountTotal, smallMoney, orderNum and shopNum
 * are kept as strings, so callers must parse them before doing any arithmetic. The flags
 * priceMemory, smallChange and timesUnion, and sex, are ints. Each getter returns its field
 * unchanged, so unset strings come back null and unset ints come back 0.
 */
package com.example.xylogistics.ui.mine.bean;

public class MyInfoBean {

    private String aliasTel;///	账号绑定微信昵称
    /**
     * Kept as a string, so its formatting is whatever was stored and no rounding happens here.
     */
    private String amountTotal;/// 采购总额
    private String businessScope;///经营范围
    /**
     * Passed through unchanged. Nothing here checks that it is a valid address.
     */
    private String manualUrl;///	使用教程地址
    private String orderNum;///	订单总数
    /**
     * Per its comment, 1 means on and 0 means off. An unset value reads as 0, the same as off.
     */
    private int priceMemory;/// 	价格记忆(1是，0否)
    private int sex;///	性别
    private String shopNum;/// 	去重商户数
    /**
     * smallChange and timesUnion are ints whose values are not defined in this class, and both
     * read 0 when unset.
     */
    private int smallChange;/// 	微交易
    private String smallMoney;/// 	微交易总额
    private String supplierKind;///	经营类型
    private int timesUnion;/// 	微订单
    private String userContact;///	老板
    private String userImage;///	门头照片
    private String userName;///	商户名称
    private String userTel;///	店铺电话

    public int getPriceMemory() {
        return priceMemory;
    }

    public void setPriceMemory(int priceMemory) {
        this.priceMemory = priceMemory;
    }

    public String getSupplierKind() {
        return supplierKind;
    }

    public void setSupplierKind(String supplierKind) {
        this.supplierKind = supplierKind;
    }

    public String getAliasTel() {
        return aliasTel;
    }

    public void setAliasTel(String aliasTel) {
        this.aliasTel = aliasTel;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getSmallMoney() {
        return smallMoney;
    }

    public void setSmallMoney(String smallMoney) {
        this.smallMoney = smallMoney;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserContact() {
        return userContact;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public int getSmallChange() {
        return smallChange;
    }

    public void setSmallChange(int smallChange) {
        this.smallChange = smallChange;
    }

    public int getTimesUnion() {
        return timesUnion;
    }

    public void setTimesUnion(int timesUnion) {
        this.timesUnion = timesUnion;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public void setManualUrl(String manualUrl) {
        this.manualUrl = manualUrl;
    }
}
