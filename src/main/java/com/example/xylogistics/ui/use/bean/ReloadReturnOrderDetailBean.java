/*
 * Carries the data for refilling a return or no-return order detail page: a DataBean summary plus
 * ProductBean lines. It has the same shape as ReloadBackOrderDetailBean, with three more fields in
 * DataBean. Every value is null until it is set.
 */
package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.bean.ProductBean;

import java.util.List;

/*
* 记录：回显的退货不退货订单详情页（返回实体类）model
*/
public class ReloadReturnOrderDetailBean {

    /**
     * data : {"shopId":"163476e0f49843dc94a8aa491dce6671","shopName":"12","countermanName":"","amountTotal":"0","countermanId":"","remarksInfo":"","distance":""}
     * product : []
     */

    private DataBean data;
    /**
     * As in ReloadBackOrderDetailBean, this can be empty as well as null.
     */
    private List<ProductBean> product;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class DataBean {

        private String shopId;
        private String shopName;
        private String countermanName;
        /**
         * A String, so "0" and other amounts must be parsed before any arithmetic.
         */
        private String amountTotal;
        private String distance;
        private String remarksInfo;
        private String countermanId;
        /**
         * shopCredit and shopImprest have getters but no setters, so no code in this class assigns
         * them. Their getters return null unless the fields are filled some other way.
         */
        private String shopCredit;
        private String shopImprest;
        /**
         * Held here as a String, while RejectionOrderBean holds its deliveryType as an int, so
         * comparing the two needs a conversion such as Integer.parseInt.
         */
        private String deliveryType;


        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCountermanName() {
            return countermanName;
        }

        public void setCountermanName(String countermanName) {
            this.countermanName = countermanName;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getRemarksInfo() {
            return remarksInfo;
        }

        public void setRemarksInfo(String remarksInfo) {
            this.remarksInfo = remarksInfo;
        }

        public String getCountermanId() {
            return countermanId;
        }

        public void setCountermanId(String countermanId) {
            this.countermanId = countermanId;
        }

        public String getShopCredit() {
            return shopCredit;
        }

        public String getShopImprest() {
            return shopImprest;
        }
    }
}
