/*
 * Declares the view and presenter pair for picking products. The presenter takes string filters
 * such as shop id, floor kind and product id lists. The view gets category beans or ProductBean
 * lists on success, or an error callback with no arguments on failure.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;

import java.util.List;

public interface PinkUpProductContract  {
    interface View extends BaseView{
        void get_product_category(List<ProductCategoryListBean.DataBean> list);
        void get_product_category_error();

        void get_product_list_info(List<ProductBean> list);
        void get_product_list_info_error();

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * All arguments are passed as strings, so values such as floorKind must already be
         * formatted by the caller.
         */
        public abstract void   get_product_category_info(String id,String tag, String shopId,String floorKind,String productIdList);
        /**
         * Page, size and keywords travel as strings next to the filters. The view pairs this call
         * with get_product_list_info and its error variant.
         */
        public abstract void   get_product_data_list(String id,String tag, String categoryId,String shopId,String floorKind,String productList, String page ,String size,String keywords);
    }

}
