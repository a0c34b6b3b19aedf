/*
 * Declares the customer screens: a list driven by a request bean, a detail looked up by id, an
 * area list and a location correction. The first three presenter calls each have a View callback
 * of the same name; put_shop_correct has none.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.AreaNameBean;
import com.example.xylogistics.ui.use.bean.CustomerDetailBean;
import com.example.xylogistics.ui.use.bean.CustomerInfoBean;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;

import java.util.List;

public interface CustomerContract {

    interface View extends BaseView {

        void get_shop_list(List<CustomerInfoBean> data);

        void get_shop_detail(CustomerDetailBean data);

        void get_shop_area(List<AreaNameBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void get_shop_list(RequestCustomerListBean request);

        public abstract void get_shop_detail(String id);

        /**
         * get_shop_area takes flag as an int, unlike the string arguments used elsewhere.
         */
        public abstract void get_shop_area(int flag);

        /**
         * gps and each address part are passed as separate Strings in this order. Swapping two of
         * them still compiles, so the order has to be checked by hand.
         */
        public abstract void put_shop_correct(String id, String gps, String state, String city, String town, String street, String address);
    }
}
