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
         * getList takes length before begin, the reverse of the other contracts.
         */
        public abstract void getList(String length, String begin, String startDate, String endDate, String stateCode );

        public abstract void promotionProductDetail(String startDate , String endDate , String promotionId , String promotionType , String begin);

        public abstract void promotionShopDetail(String isReg , String isAll , String customerLevel , String shopName , String promotionId , String begin);

        public abstract void getPromotionDetail(String promotionId);

        public abstract void putNewPromotion(RequestPutPromotionBean data);

        /**
         * editPromotion has no View callback of its own, while putNewPromotion reports through
         * putNewPromotion().
         */
        public abstract void editPromotion(RequestPutPromotionBean data);

        /**
         * finishPromotion ends a promotion and reports back through View.finishPromotion.
         */
        public abstract void finishPromotion(String promotionId);

    }
}
