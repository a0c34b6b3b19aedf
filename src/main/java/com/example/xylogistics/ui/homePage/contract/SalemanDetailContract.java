/*
 * Has one request and one callback: salesManInfo asks for a salesman's detail over a date range by
 * id, and the view receives the parsed SalemanDetailBean.
 */
package com.example.xylogistics.ui.homePage.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.homePage.bean.SalemanDetailBean;

public interface SalemanDetailContract {
    interface View extends BaseView {
        void salesManInfo(SalemanDetailBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void salesManInfo(String start_date , String end_date , String id);
    }
}
