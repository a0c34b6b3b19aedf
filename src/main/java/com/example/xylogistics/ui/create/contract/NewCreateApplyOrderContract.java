/*
 * Declares the apply-order screen's presenter requests and View callbacks: product list, floor
 * lookup by name, categories, two unit lookups, and creating or editing the order. The presenter
 * methods return void, and their results are passed to View methods.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryBean;
import com.example.xylogistics.ui.create.bean.RequestCreateApplyOrderBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;

import java.util.List;

public interface NewCreateApplyOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getProductList(RequestGoodListBean bean);

        public abstract void getFloor(String name);

        /**
         * getCopyGoodsUominfo and getGoodsUominfo have the same signature, and their View
         * callbacks take a DataBean next to the unit list, so a result can be tied to its product.
         */
        public abstract void getCopyGoodsUominfo(ProductInfoBean.DataBean dataBean);

        /**
         * editInbound and createNew take the same request bean, and the View declares only
         * createNewSuccess as a completion callback.
         */
        public abstract void editInbound(RequestCreateApplyOrderBean bean);

        public abstract void createNew(RequestCreateApplyOrderBean bean);

        public abstract void getCategory();

        public abstract void getGoodsUominfo(ProductInfoBean.DataBean dataBean);

    }

    interface View extends BaseView{
        void getProductList(List<ProductInfoBean.DataBean> list);

        void getFloorList(List<FloorListBean> list);

        void getCopyGoodsUominfoFromId(List<ApplyProductUnitBean> unitBeans, ProductInfoBean.DataBean dataBean);

        void createNewSuccess();

        void getCategory(List<ProductCategoryBean.CategoryBean> list);

        void getGoodsUominfo(List<ApplyProductUnitBean> unitBeans, ProductInfoBean.DataBean dataBean);

    }
}
