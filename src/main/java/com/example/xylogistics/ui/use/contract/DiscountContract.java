/*
 * Declares the promotion screens: a filtered, paged promotion list with an error callback, paged
 * product and shop lists for one promotion, the promotion's detail, and creating, editing and
 * finishing promotions. Creating and editing take the same RequestPutPromotionBean. editPromotion
 * is the only presenter method without a View callback of its own name; putNewPromotion and
 * finishPromotion report back with no data.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.RequestPutPromotionBean;
import com.example.xylogistics.ui.use.bean.DiscountDetailBean;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;
import com.example.xylogistics.ui.use.bean.DiscountProductBean;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;

import java.util.List;

public interface DiscountContract {

    interface View extends BaseView {

        void getList(List<DiscountInfoBean> data);
        void getListError();

        void promotionProductDetail(List<DiscountProductBean> data);

        void promotionShopDetail(List<DiscountShopBean> data);

        void getPromotionDetail(DiscountDetailBean data);

        void putNewPromotion();

        void finishPromotion();
    }

    abstract class Presenter extends BasePresenter<DiscountContract.View> {

        /**
         * getList takes the state and name filters before page and size.
         */
        public abstract void getList(String state, String productName, String shopName, String page, String size );

        /**
         * Both detail lists are selected by promotion id and paged by page and size, each with its
         * own name and contact filters.
         */
        public abstract void promotionProductDetail(String id , String productName , String barcode , String page , String size);

        public abstract void promotionShopDetail(String id , String shopName , String contactName , String contactTel , String page , String size);

        public abstract void getPromotionDetail(String id);

        public abstract void putNewPromotion(RequestPutPromotionBean requestPutPromotionBean);

        public abstract void editPromotion(RequestPutPromotionBean requestPutPromotionBean);

        public abstract void finishPromotion(String id);

    }
}
