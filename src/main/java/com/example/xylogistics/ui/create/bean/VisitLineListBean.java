/*
 * Read-only list of visit lines under data, each with a name, user name, user image, id and shop
 * count. shopNum is a String that readers parse themselves, and the entries are filled only by
 * reflection.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class VisitLineListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String name;
        private String shopNum;
        private String userImage;
        private String id;

        public String getUserName() {
            return userName;
        }

        public String getName() {
            return name;
        }

        public String getShopNum() {
            return shopNum;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getId() {
            return id;
        }
    }
}
