/*
 * Declares the main-order screen's presenter requests and View callbacks: order list, detail,
 * create, cancel, address lookup by level, categories, paged product search and a name-based info
 * search. Results are passed to the View, which declares six callbacks: one for each list or
 * detail fetch, plus createNewSuccess.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;

import java.util.List;

public interface NewCreateMainOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * The dates and ids go as strings; the server reads their format, so keep what the
         * view sends.
         */
        public abstract void createNew(String startDate,String endDate,String stateId,String cityId,String townId,String products);

        public abstract void getDetail(String id);

        public abstract void getCategory();

        public abstract void cancelOrder(String id,String reson);

        /**
         * Address lookup takes a level and a parent id, both as strings.
         */
        public abstract void getAddress(String level,String parentId);

        public abstract void getList(RequestListBean request);
        /**
         * Takes the product names as one string rather than a list.
         */
        public abstract void searchInfo(String productNameList);


        /**
         * The name, category id and paging values are strings, and results reach getProductList as
         * the create-package ProductBean, not the shared bean package's ProductBean.
         */
        public abstract void getProductList(String name,String categoryId,String page,String size);

    }

    interface View extends BaseView{
        void getList(List<MainOrderListBean> list);

        void getAddress(List<AddressInfoBean> list);

        void getCategory(List<CategoryBean> list);

        void getProductList(List<ProductBean> result);

        void getDetail(MainOrdersDetailBean datas);

        void createNewSuccess();

    }
}
