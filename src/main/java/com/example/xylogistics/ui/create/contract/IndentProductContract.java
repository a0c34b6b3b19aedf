/*
 * Declares presenter requests for product categories and a paged, keyword-filtered product list,
 * each paired with a data callback and a separate error callback on the View.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;

import java.util.List;

public interface IndentProductContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void get_product_category_info();
        /**
         * The order id and paging values are strings, so the caller formats the numbers before the
         * call.
         */
        public abstract void get_product_data_list(String keywords,String order_id,String page,String size);
    }

    interface View extends BaseView {

        void get_product_category(List<ProductCategoryListBean.DataBean> list);
        void get_product_category_error();

        void get_product_list_info(List<ProductBean> result);
        void get_product_list_info_error();

    }
}
