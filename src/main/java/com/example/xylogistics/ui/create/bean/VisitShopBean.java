/*
 * List of shops under data, each with id, image, name, address, contact name and phone, a double
 * plan money and a select flag. Entries have setters for everything except contact name and phone.
 * A caller can therefore edit a parsed entry, including its select flag and planMoney, before
 * reading it back, while the contact fields change only by reflection.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class VisitShopBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String img;
        /**
         * A double, so it reads 0.0 when absent and carries binary rounding; for example, 0.1 +
         * 0.2 is not exactly 0.3.
         */
        private double planMoney;
        private String name;
        private boolean select;
        private String address;
        private String contactName;
        private String contactTel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public double getPlanMoney() {
            return planMoney;
        }

        public void setPlanMoney(double planMoney) {
            this.planMoney = planMoney;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactTel() {
            return contactTel;
        }
    }
}
