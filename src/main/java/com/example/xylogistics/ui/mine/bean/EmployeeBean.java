/*
 * Read-only holder of one employee's id, name, phone, image, creation date and active flag.
 */
package com.example.xylogistics.ui.mine.bean;

/**
 * One employee of the list; active 1 means the employee may log in.
 */
public class EmployeeBean {
    private String userId;
    private String userName;
    private String userTel;
    private String image;
    private String createDate;
    /**
     * active is an int, not a boolean; any value other than 1, including the default 0 when unset,
     * reads as not allowed to log in.
     */
    private int active;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getImage() {
        return image;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getActive() {
        return active;
    }
}
