/*
 * Pairs a view and presenter for product lookup: the presenter takes a RequestGoodListBean query
 * and the view receives the resulting list of ProductInfoBean.DataBean items, with the view type
 * fixed through BasePresenter's type parameter.
 */
package com.example.xylogistics.ui.scan.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;

import java.util.List;

public interface ScanApplyProductContract {
    interface View extends BaseView {
        void getProductList(List<ProductInfoBean.DataBean> array);
    }

    abstract class Presenter extends BasePresenter<ScanApplyProductContract.View> {
         public abstract void getProductList(RequestGoodListBean bean);
    }
}
