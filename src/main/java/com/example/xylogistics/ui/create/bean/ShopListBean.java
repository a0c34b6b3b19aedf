/*
 * Read-only wrapper around a list of shop entries under result, each with id, name, contact,
 * phone, image, address, an int level, credit and imprest. Entries are filled only by reflection.
 * select is the one field with a setter, so a caller can flag entries after parsing and read the
 * flag back with isSelect.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class ShopListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String shopId;
        /**
         * Starts false for every parsed entry unless the input carries this key; in code,
         * setSelect is the only way to change it.
         */
        private boolean select;
        private String shopName;
        private String shopContact;
        private String shopTel;
        private String shopImage;
        private String shopAddress;
        private int shopLevel;
        private String shopCredit;
        private String shopImprest;

        public String getShopId() {
            return shopId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopContact() {
            return shopContact;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public int getShopLevel() {
            return shopLevel;
        }

        public String getShopCredit() {
            return shopCredit;
        }

        public String getShopImprest() {
            return shopImprest;
        }
    }
}
