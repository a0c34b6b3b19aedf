/*
 * Holds a list of products for a plan. Each product has identifying fields plus plan-entry fields
 * (planNum, planMoney, isSelectProduct). Accessors for the identifying fields use product-prefixed
 * names over short field names: getProductId reads id, getProductName reads name,
 * getProductBarcode reads barcode, getProductStandard reads standard, getProductImage reads img
 * and getProductQty reads qty.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class PlanProductBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product row. qty stays text while planNum is an int count and planMoney a double amount,
     * so any arithmetic with qty needs parsing first.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String qty;
        private String barcode;
        private String standard;
        private String img;

        private String maxUomName;
        private int planNum;
        private double planMoney;
        /**
         * Starts as false for a new bean; isSelectProduct and setSelectProduct are its only
         * accessors.
         */
        private boolean isSelectProduct;

        /**
         * Kept apart from img: getProductImage returns img, while getMainImg returns this field.
         */
        private String mainImg;

        public String getMaxUomName() {
            return maxUomName;
        }

        public void setMaxUomName(String maxUomName) {
            this.maxUomName = maxUomName;
        }

        public int getPlanNum() {
            return planNum;
        }

        public void setPlanNum(int planNum) {
            this.planNum = planNum;
        }

        public double getPlanMoney() {
            return planMoney;
        }

        public void setPlanMoney(double planMoney) {
            this.planMoney = planMoney;
        }

        public boolean isSelectProduct() {
            return isSelectProduct;
        }

        public void setSelectProduct(boolean selectProduct) {
            isSelectProduct = selectProduct;
        }

        public String getProductId() {
            return id;
        }

        public void setProductId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return name;
        }

        public void setProductName(String name) {
            this.name = name;
        }

        public String getProductBarcode() {
            return barcode;
        }

        public void setProductBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getProductStandard() {
            return standard;
        }

        public void setProductStandard(String standard) {
            this.standard = standard;
        }

        public String getProductImage() {
            return img;
        }

        public void setProductImage(String img) {
            this.img = img;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getProductQty() {
            return qty;
        }

        public void setProductQty(String qty) {
            this.qty = qty;
        }
    }
}
