/*
 * Declares the customer debt screens: totals, a paged list, per-shop detail and the recording of a
 * payment. Each presenter call is answered by the View method of the same name. needMoneyList
 * takes the five filters of needMoneyTotal and adds page and size.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;
import com.example.xylogistics.ui.use.bean.CustomerDebtDetailBean;

import java.util.List;

public interface CustomerDebtContract {

    interface View extends BaseView {

        /**
         * The totals arrive as a list of TotalMoneyBean, not as a single object.
         */
        void needMoneyTotal(List<TotalMoneyBean> data);

        void needMoneyList(List<MoneyListBean> data);

        void needMoneyInfo(CustomerDebtDetailBean data);

        void putPayMoney();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void needMoneyTotal(String startDate, String endDate, String shopName, String contactName, String contactTel);

        public abstract void needMoneyList(String startDate, String endDate, String shopName, String contactName, String contactTel, String page, String size);

        /**
         * needMoneyInfo takes shopId, as putPayMoney does, with a date range, an order name and paging
         * values.
         */
        public abstract void needMoneyInfo(String startDate, String endDate, String shopId, String orderName, String page, String size);

        /**
         * orderList is one String that carries the orders being paid. The View's putPayMoney
         * callback returns no data.
         */
        public abstract void putPayMoney(String orderList, String shopId);
    }
}
