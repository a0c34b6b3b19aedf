/*
 * Read-only detail of one visit line, held under data: its state, name, id, a user name and user
 * id, and the line's shops as a nested list with address, image, name and id. Everything is filled
 * only by reflection. If the data key is missing, getData returns null, so callers must check it
 * before reading any field.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class VisitLineDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * state is an int, so it reads 0 when absent.
         */
        private int state;
        private String name;
        private String userName;
        private String id;
        private List<ShopDataBean> shopData;
        private String userId;

        public int getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getId() {
            return id;
        }

        public List<ShopDataBean> getShopData() {
            return shopData;
        }

        public String getUserId() {
            return userId;
        }

        public static class ShopDataBean {
            private String address;
            private String img;
            private String name;
            private String id;

            public String getAddress() {
                return address;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
