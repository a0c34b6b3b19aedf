/*
 * Holds one customer shop record: contact and address fields, GPS latitude and longitude as text,
 * a GPS state, and application and correction details. It also holds a business licence value, a
 * nested RelateInfoBean and a set of patch address fields. The members are scattered rather than
 * grouped, but each private field has one getter and one setter that read or write it directly. No
 * method checks or converts a value, so every String starts as null and each int starts at 0 until
 * set.
 */
package com.example.xylogistics.ui.use.bean;

public class CustomerDetailBean {

    /**
     * createDate is kept as text; no date parsing happens here.
     */
    private String createDate;

    /**
     * address, shopAddress, newAddress and patchAddress are four separate fields, and setting one
     * never changes the others.
     */
    private String address;

    /**
     * shopTel and otherTel are two independent phone fields, and either may be null.
     */
    private String shopTel;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public String getOtherTel() {
        return otherTel;
    }

    public void setOtherTel(String otherTel) {
        this.otherTel = otherTel;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    private String otherTel;

    private String shopAddress;
    private String shopName;

    private String shopImage;

    public String getShopContact() {
        return shopContact;
    }

    public void setShopContact(String shopContact) {
        this.shopContact = shopContact;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    private String shopContact;
    private String shopNo;

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCorrectDate() {
        return correctDate;
    }

    public void setCorrectDate(String correctDate) {
        this.correctDate = correctDate;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    /**
     * shopSex is an int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int getShopSex() {
        return shopSex;
    }

    public void setShopSex(int shopSex) {
        this.shopSex = shopSex;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * Latitude is stored as text, so callers must parse it and handle null before using it as a
     * coordinate.
     */
    private String shopLat;

    private String reason;



    private String correctDate;


    private int shopSex;
    private String applyDate;

    public String getCreateCategory() {
        return createCategory;
    }

    public void setCreateCategory(String createCategory) {
        this.createCategory = createCategory;
    }

    private String createCategory;
    /**
     * gpsState is an int and reads as 0 when it was never set.
     */
    private int gpsState;

    public int getGpsState() {
        return gpsState;
    }

    public void setGpsState(int gpsState) {
        this.gpsState = gpsState;
    }

    public String getShopLng() {
        return shopLng;
    }

    public void setShopLng(String shopLng) {
        this.shopLng = shopLng;
    }

    /**
     * Longitude pairs with shopLat and is likewise stored as text.
     */
    private String shopLng;

    private String createName;

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    private String deliveryInfo;

    private String correctName;

    public String getCorrectName() {
        return correctName;
    }

    public void setCorrectName(String correctName) {
        this.correctName = correctName;
    }



    private String businessLicense;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * Nested record, null until setRelateInfo runs. The getter hands back the same object, so
     * edits through it change what this bean holds.
     */
    private RelateInfoBean relateInfo;

    public RelateInfoBean getRelateInfo() {
        return relateInfo;
    }

    public void setRelateInfo(RelateInfoBean relateInfo) {
        this.relateInfo = relateInfo;
    }

    /**
     * Static nested holder for related contact, location, submitter and exam details. Its shopName
     * and otherTel are separate from the outer class's fields of the same names.
     */
    public static class RelateInfoBean{
        private String shopName;
        private String contactName;
        /**
         * contactSex is a String here while the outer shopSex is an int, so the two cannot be
         * compared directly.
         */
        private String contactSex;
        private String contactTel;
        private String otherTel;

        /**
         * The field and its accessors keep the upper-case spelling GPSInfo.
         */
        private String GPSInfo;
        private String addressStreet;
        private String submitName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactSex() {
            return contactSex;
        }

        public void setContactSex(String contactSex) {
            this.contactSex = contactSex;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getOtherTel() {
            return otherTel;
        }

        public void setOtherTel(String otherTel) {
            this.otherTel = otherTel;
        }

        public String getGPSInfo() {
            return GPSInfo;
        }

        public void setGPSInfo(String GPSInfo) {
            this.GPSInfo = GPSInfo;
        }

        public String getAddressStreet() {
            return addressStreet;
        }

        public void setAddressStreet(String addressStreet) {
            this.addressStreet = addressStreet;
        }

        public String getSubmitName() {
            return submitName;
        }

        public void setSubmitName(String submitName) {
            this.submitName = submitName;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        /**
         * examName and examDate are declared after their accessors and, like the other fields,
         * hold plain text.
         */
        private String examName;
        private String examDate;
    }
    private String newAddress;

    public String getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    /**
     * applyGPS is a single text value, unlike the separate shopLat and shopLng pair.
     */
    private String applyGPS;

    public String getApplyGPS() {
        return applyGPS;
    }

    public void setApplyGPS(String applyGPS) {
        this.applyGPS = applyGPS;
    }

    //补齐的地址信息
    private String patchAddress;
    /**
     * patchState, patchCity, patchTown and patchStreet hold the address split into parts alongside
     * the whole patchAddress. Nothing here keeps the parts and the whole in step.
     */
    private String patchState;
    private String patchCity;
    private String patchTown;
    private String patchStreet;

    public String getPatchAddress() {
        return patchAddress;
    }

    public void setPatchAddress(String patchAddress) {
        this.patchAddress = patchAddress;
    }

    public String getPatchState() {
        return patchState;
    }

    public void setPatchState(String patchState) {
        this.patchState = patchState;
    }

    public String getPatchCity() {
        return patchCity;
    }

    public void setPatchCity(String patchCity) {
        this.patchCity = patchCity;
    }

    public String getPatchTown() {
        return patchTown;
    }

    public void setPatchTown(String patchTown) {
        this.patchTown = patchTown;
    }

    public String getPatchStreet() {
        return patchStreet;
    }

    public void setPatchStreet(String patchStreet) {
        this.patchStreet = patchStreet;
    }
}
