package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.CategoryListBean;

import java.util.List;

/**
 * MVP contract for the product screen; callbacks carry category and product lists back to the
 * view.
 */
public interface ProductContract {
    interface View extends BaseView{
        void get_product_category(List<CategoryListBean.ResultBean> list);
        void get_product_category_error();

        void get_product_list_info(List<ProductBean> list);
        void get_product_list_info_error();

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void   get_product_category_info(String token,String shopId, String userId,String keyword);
        /**
         * Same query as get_product_category_info with an extra hot filter; the view receives both
         * through the same get_product_category callback.
         */
        public abstract void   get_product_category_info2(String token,String shopId, String userId,String keyword,String hot);
        /**
         * Paging and price filters travel as strings; pageIndex is not validated here.
         */
        public abstract void   get_product_data_list(String pageIndex,String shopId, String barcode,String price,String price1,String price2, String code ,String category_id,String name);
    }
}
