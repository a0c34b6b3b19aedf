/*
 * Declares the retail-order screen's presenter requests for submitting an order, a paged product
 * list and product categories. Its View callbacks pair each fetch with a data method and an error
 * method.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.ui.create.bean.RequestCreateRetailOrderBean;

import java.util.List;

public interface NewCreateRetailOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void putRetailOrder(RequestCreateRetailOrderBean bean);
        /**
         * Page and category id are strings; keywords further narrows the product list.
         */
        public abstract void get_product_data_list(String keywords,String categId,String priceType,String page,String size);
        public abstract void get_product_category_info();

    }

    interface View extends BaseView{
        void putRetailOrder();
        void get_product_list_info(List<ProductBean> list);
        void get_product_list_info_error();
        /**
         * Categories arrive as CategoryListBean.ResultBean items, unlike the
         * ProductCategoryListBean used by the indent product contract.
         */
        void get_product_category(List<CategoryListBean.ResultBean> list);
        void get_product_category_error();
    }
}
