package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.bean.ProductBean;
import java.util.List;

/**
 * Holds a send order's detail as a DataBean of shop, counterman, remarks, delivery and floor
 * fields, plus a product list of ProductBean items. All fields are read-only and stay null until
 * filled by direct field writes.
 */
public class SendOrderDetailBean {
    private DataBean data;
    /**
     * product sits beside data rather than inside it, so readers call both getData and getProduct
     * and check each for null.
     */
    private List<ProductBean> product;
    public DataBean getData() { return data; }
    public List<ProductBean> getProduct() { return product; }

    public static class DataBean {
        private String shopId;
        private String shopCredit;
        private String shopImprest;
        private String countermanId;
        private String countermanName;
        private String remarksInfo;
        private String deliveryType;
        private String floorKind;
        public String getShopId() { return shopId; }
        public String getShopCredit() { return shopCredit; }
        public String getShopImprest() { return shopImprest; }
        public String getCountermanId() { return countermanId; }
        public String getCountermanName() { return countermanName; }
        public String getRemarksInfo() { return remarksInfo; }
        public String getDeliveryType() { return deliveryType; }
        public String getFloorKind() { return floorKind; }
    }
}
