/*
 * Collects the fields for creating or editing an employee. It mirrors the permission and address
 * data of EmployeeDetailBean but holds every value, including the flags and sex, as a String. The
 * accessors follow the same renaming: getCountermanId reads id, and the getPatch pairs read state,
 * city, town, street and address. Nothing is validated here, so callers must fill each flag with
 * the "0" or "1" text its comment gives. Fields that are never set stay null.
 */
package com.example.xylogistics.ui.mine.bean;

public class RequestCreateEmployeeBean {
    private String id;//	主键id
    private String contactName;//	联系人
    private String contactTel;/// 联系电话
    /**
     * sex is a string here, while EmployeeDetailBean keeps it as an int.
     */
    private String sex;///	性别
    private String image;///头像
    /**
     * Unlike the int flags in EmployeeDetailBean, these are strings, so an int such as 1 must be
     * turned into "1" before it is set.
     */
    private String active;//	是否禁用 0禁用 1可用
    private String allowPrice;//是否允许记价(1是，0否)
    private String allowOrder;///	是否允许下单(1是，0否)
    private String allowUnorder;///	允许无订单收货(0不允许，1允许)
    private String allowUnorderPrice;/// 	无订单预估售价（0不允许，1允许）
    private String allowUnOrderFilter;///	允许修改预入库单(0不允许 1允许)
    private String allowOrderTotal;///	允许金额统计(0不允许 1允许)
    private String allowOrderFilter;/// 	允许已入库单筛选
    /**
     * state, city, town and street are read and written only through the getPatch/setPatch pairs
     * below.
     */
    private String state;
    private String city;
    private String town;
    private String street;
    /**
     * Reached only through getPatchAddress/setPatchAddress. Unlike EmployeeDetailBean, there is no
     * plain getAddress pair.
     */
    private String address;//这是公司地址的地址名称

    public String getAllowUnOrderFilter() {
        return allowUnOrderFilter;
    }

    public void setAllowUnOrderFilter(String allowUnOrderFilter) {
        this.allowUnOrderFilter = allowUnOrderFilter;
    }

    public String getAllowUnorderPrice() {
        return allowUnorderPrice;
    }

    public void setAllowUnorderPrice(String allowUnorderPrice) {
        this.allowUnorderPrice = allowUnorderPrice;
    }

    public String getAllowOrderTotal() {
        return allowOrderTotal;
    }

    public void setAllowOrderTotal(String allowOrderTotal) {
        this.allowOrderTotal = allowOrderTotal;
    }

    public String getAllowOrderFilter() {
        return allowOrderFilter;
    }

    public void setAllowOrderFilter(String allowOrderFilter) {
        this.allowOrderFilter = allowOrderFilter;
    }

    /**
     * The only accessors for id. If it is never set, it stays null.
     */
    public String getCountermanId() {
        return id;
    }

    public void setCountermanId(String countermanId) {
        this.id = countermanId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getPatchAddress() {
        return address;
    }

    public void setPatchAddress(String patchAddress) {
        this.address = patchAddress;
    }

    public String getAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(String allowOrder) {
        this.allowOrder = allowOrder;
    }

    public String getAllowPrice() {
        return allowPrice;
    }

    public void setAllowPrice(String allowPrice) {
        this.allowPrice = allowPrice;
    }

    public String getAllowUnorder() {
        return allowUnorder;
    }

    public void setAllowUnorder(String allowUnorder) {
        this.allowUnorder = allowUnorder;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

}
