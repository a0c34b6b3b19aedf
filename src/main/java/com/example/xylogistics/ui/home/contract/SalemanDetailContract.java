/*
 * Lets a salesman detail screen ask for one salesman's details by id over a date range and receive
 * them as a single bean.
 */
package com.example.xylogistics.ui.home.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.home.bean.SalemanDetailBean;

/**
 * 业务员详情的接口
 */
public interface SalemanDetailContract {

    interface View extends BaseView {
        void salesManInfo(SalemanDetailBean salemanDetailBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void salesManInfo(String startDate,String endDate,String id);
    }

}
