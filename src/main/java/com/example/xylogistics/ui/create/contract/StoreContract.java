/*
 * Defines the view and presenter pair for shops and their regions. get_shop_list takes a customer
 * list request bean, and get_shop_area takes a flag string. Each request has a success callback
 * carrying a list and an error callback with no arguments.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.RegionListBean;
import com.example.xylogistics.ui.create.bean.ShopListBean;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;

import java.util.List;

public interface StoreContract {
    interface View extends BaseView{
        void get_shop_list(List<ShopListBean.ResultBean>resultBeans);
        void get_shop_list_error();

        void get_shop_area(List<RegionListBean.ResultBean> list);
        void get_shop_area_error();

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract  void  get_shop_list(RequestCustomerListBean bean);

        public abstract  void  get_shop_area(String flag);
    }
}
