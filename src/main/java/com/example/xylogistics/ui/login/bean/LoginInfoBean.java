/*
 * Maps a login reply: code and error report the outcome, and result carries the user's identity,
 * store details and credentials, all read through getters only. result is null when the reply
 * holds none, so callers check code or result before reading anything from it.
 */
package com.example.xylogistics.ui.login.bean;

/**
 * Login answer {code, result, error}; result is the signed-in user with its token and userKey.
 */
public class LoginInfoBean {
    private int code;
    private ResultBean result;
    private String error;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    public static class ResultBean {
        private String userId;
        private String userName;
        private String userType;
        private String userIconAddress;
        private String storName;
        /**
         * Store coordinates arrive as strings, so any map or distance use must parse them to
         * numbers and handle a null or malformed value.
         */
        private String storLng;
        private String storLat;
        private String supplierKind;
        /**
         * token and userKey are two separate strings; nothing here joins or checks them.
         */
        private String token;
        private String userKey;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserIconAddress() {
            return userIconAddress;
        }

        public String getStorName() {
            return storName;
        }

        public String getStorLng() {
            return storLng;
        }

        public String getStorLat() {
            return storLat;
        }

        public String getSupplierKind() {
            return supplierKind;
        }

        public String getToken() {
            return token;
        }

        public String getUserKey() {
            return userKey;
        }
    }
}
