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

        public abstract void   get_product_category_info(String flag,String shopId, String isBack,String floorKind);
        /**
         * Same query as get_product_category_info with an extra productIdList filter; the view receives both
         * through the same get_product_category callback.
         */
        public abstract void   get_product_category_info2(String flag,String shopId, String isBack,String floorKind,String productIdList);
        /**
         * Paging values and filters travel as strings; page is not validated here.
         */
        public abstract void   get_product_data_list(String keywords,String page, String productIdList,String flag,String categId,String shopId, String isBack ,String floorKind,String priceType);
    }
}
