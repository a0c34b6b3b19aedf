/*
 * Models a list of shops: an outer object with an int code, an error string and a list of
 * ResultEntity, each holding one shop's id, name, contact, phone, address, coordinates and
 * gpsState. There is no logic; values are set and read through accessors.
 */
package com.example.xylogistics.bean;

import java.util.List;

public class StoresListBean {

    /**
     * Null until setResult is called, so a missing list is null rather than empty.
     */
    private List<ResultEntity> result;
    private int code;
    private String error;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    /**
     * Shares its simple name with PrintOrderInfoBean.ResultEntity but is a separate nested type,
     * so code that uses both must qualify it as StoresListBean.ResultEntity.
     */
    public static class ResultEntity {

        private String shopTel;
        private String shopName;
        private String shopContact;
        /**
         * Longitude and latitude are Strings, so any distance or map computation must parse them
         * first; shopId and gpsState are ints that default to 0.
         */
        private String shopLng;
        private int shopId;
        private String shopAddress;
        private String shopLat;
        private int gpsState;

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopContact(String shopContact) {
            this.shopContact = shopContact;
        }

        public void setShopLng(String shopLng) {
            this.shopLng = shopLng;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopLat(String shopLat) {
            this.shopLat = shopLat;
        }

        public void setGpsState(int gpsState) {
            this.gpsState = gpsState;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopContact() {
            return shopContact;
        }

        public String getShopLng() {
            return shopLng;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopLat() {
            return shopLat;
        }

        public int getGpsState() {
            return gpsState;
        }
    }
}
