package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;

import java.util.List;

/**
 * MVP contract pairing a product picker screen with its presenter; the presenter reports back only
 * through the View callbacks declared here.
 */
public interface PinkUpProductContract  {
    interface View extends BaseView{
        void get_product_category(List<ProductCategoryListBean.DataBean> list);
        void get_product_category_error();

        void get_product_list_info(List<ProductBean> list);
        void get_product_list_info_error();

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * All arguments are passed as strings, so numeric filters such as hot must already be
         * formatted by the caller.
         */
        public abstract void   get_product_category_info(String token,String shopId, String userId,String keyword,String hot);
        public abstract void   get_product_data_list(String pageIndex,String shopId, String barcode,String price,String price1,String price2, String code ,String category_id,String name);
    }

}
