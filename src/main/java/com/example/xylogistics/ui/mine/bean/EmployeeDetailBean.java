/*
 * Holds one employee's full details (contact data, avatar, permission flags and address parts) as
 * plain fields with getters and setters and no logic. Several accessors have names that differ
 * from their fields. getCountermanId reads id, getImage_abs reads imageAbs, and the getPatch pairs
 * read state, city, town, street and address. The address field is reached both through
 * getAddress/setAddress and through getPatchAddress/setPatchAddress, so both pairs read and write
 * the same value.
 */
package com.example.xylogistics.ui.mine.bean;

public class EmployeeDetailBean {
    private String id;//	主键id
    private String password;//	密码
    private String contactTel;/// 联系电话
    private String image;///头像
    private String address;///公司地址名称
    /**
     * The flags are ints. Their comments give 0 and 1 as meanings, but nothing here rejects other
     * values. RequestCreateEmployeeBean holds the same flags as strings.
     */
    private int active;//	是否禁用 0禁用 1可用
    private int allowPrice;//是否允许记价(1是，0否)
    private String categName;// 货品类别
    private int allowOrder;///	是否允许下单(1是，0否)
    private int allowUnorder;///	允许无订单收货(0不允许，1允许)
    private int allowUnorderPrice;/// 	无订单预估售价（0不允许，1允许）
    private int allowUnOrderFilter;///	允许修改预入库单(0不允许 1允许)
    private int allowOrderTotal;///	允许金额统计(0不允许 1允许)
    private int allowOrderFilter;/// 	允许已入库单筛选
    /**
     * state, city, town and street have no accessors named after them. They are reached only
     * through the getPatch/setPatch pairs below.
     */
    private String state;
    private String city;
    private String town;
    private String street;
    /**
     * Exposed as getImage_abs/setImage_abs and kept separate from image.
     */
    private String imageAbs;
    /**
     * The numbering of sex values is not defined in this class, and an unset value reads as 0.
     */
    private int sex;///	性别
    private String contactName;

    public int getAllowOrderFilter() {
        return allowOrderFilter;
    }

    public void setAllowOrderFilter(int allowOrderFilter) {
        this.allowOrderFilter = allowOrderFilter;
    }

    public int getAllowUnOrderFilter() {
        return allowUnOrderFilter;
    }

    public void setAllowUnOrderFilter(int allowUnOrderFilter) {
        this.allowUnOrderFilter = allowUnOrderFilter;
    }

    public int getAllowUnorderPrice() {
        return allowUnorderPrice;
    }

    public void setAllowUnorderPrice(int allowUnorderPrice) {
        this.allowUnorderPrice = allowUnorderPrice;
    }

    public int getAllowOrderTotal() {
        return allowOrderTotal;
    }

    public void setAllowOrderTotal(int allowOrderTotal) {
        this.allowOrderTotal = allowOrderTotal;
    }

    /**
     * The underscored name differs from the field, so any code that looks up this accessor by name
     * must use getImage_abs.
     */
    public String getImage_abs() {
        return imageAbs;
    }

    public void setImage_abs(String image_abs) {
        this.imageAbs = image_abs;
    }

    public String getPatchState() {
        return state;
    }

    public void setPatchState(String patchState) {
        this.state = patchState;
    }

    public String getPatchCity() {
        return city;
    }

    public void setPatchCity(String patchCity) {
        this.city = patchCity;
    }

    public String getPatchTown() {
        return town;
    }

    public void setPatchTown(String patchTown) {
        this.town = patchTown;
    }

    public String getPatchStreet() {
        return street;
    }

    public void setPatchStreet(String patchStreet) {
        this.street = patchStreet;
    }

    /**
     * Shares the address field with getAddress and setAddress further down. A write through either
     * pair changes what both pairs return.
     */
    public String getPatchAddress() {
        return address;
    }

    public void setPatchAddress(String patchAddress) {
        this.address = patchAddress;
    }

    /**
     * These are the only accessors for id.
     */
    public String getCountermanId() {
        return id;
    }

    public void setCountermanId(String countermanId) {
        this.id = countermanId;
    }

    public String getCategName() {
        return categName;
    }

    public void setCategName(String categName) {
        this.categName = categName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    /**
     * Same field as getPatchAddress/setPatchAddress.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(int allowOrder) {
        this.allowOrder = allowOrder;
    }

    public int getAllowPrice() {
        return allowPrice;
    }

    public void setAllowPrice(int allowPrice) {
        this.allowPrice = allowPrice;
    }

    public int getAllowUnorder() {
        return allowUnorder;
    }

    public void setAllowUnorder(int allowUnorder) {
        this.allowUnorder = allowUnorder;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
