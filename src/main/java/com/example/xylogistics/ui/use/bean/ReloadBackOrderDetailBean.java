/*
 * Carries the data for refilling a return-order detail page: a DataBean with the shop and
 * salesperson summary, plus the list of ProductBean lines.
 * BackOrderContract.View.reload_back_order takes this type, so this is what the reload of an
 * existing return order hands to the view. Both top-level fields start as null and stay null until
 * their setters are called.
 */
package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.bean.ProductBean;

import java.util.List;

/*
* 记录：回显的退货订单详情页（返回实体类）model
*/
public class ReloadBackOrderDetailBean {

    /**
     * data : {"shopId":"163476e0f49843dc94a8aa491dce6671","shopName":"12","countermanName":"","amountTotal":"0","countermanId":"","remarksInfo":"","distance":""}
     * product : []
     */

    private DataBean data;
    /**
     * Can be an empty list, as in the sample above, or null. Code that loops over it needs to
     * handle both.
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

    /**
     * A static nested class, so it can be built without an outer instance. Every value in it, the
     * amount included, is a String.
     */
    public static class DataBean {

        private String shopId;
        private String shopName;
        private String countermanName;
        /**
         * Text such as "0", so it must be parsed before amounts are added or compared.
         */
        private String amountTotal;
        private String distance;
        private String remarksInfo;
        private String countermanId;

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
    }
}
