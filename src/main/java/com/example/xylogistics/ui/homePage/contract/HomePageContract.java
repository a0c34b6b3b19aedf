/*
 * Pairs the home page view with its presenter: each of the six Presenter requests ends in a View
 * callback that receives the parsed result. The salesman list also has getSalesManError for a
 * non-zero result code. saleCount and abnormalCount both deliver a SaleChatBean, and the two money
 * requests share shop and contact filters, with needMoneyList adding page and size.
 */
package com.example.xylogistics.ui.homePage.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.homePage.bean.ClientInfoBean;
import com.example.xylogistics.ui.homePage.bean.MoneyListBean;
import com.example.xylogistics.ui.homePage.bean.SaleChatBean;
import com.example.xylogistics.ui.homePage.bean.SalemanBean;
import com.example.xylogistics.ui.homePage.bean.TotalMoneyBean;

import java.util.List;

public interface HomePageContract {
    interface View extends BaseView {
        void getSalesManList(List<SalemanBean> salemanBeanList);
        /**
         * Called in addition to showTips when the salesman list reply carries a non-zero code.
         */
        void getSalesManError();
        void shopListf(ClientInfoBean dataBean);
        void saleCount(SaleChatBean saleChatBean);
        void abnormalCount(SaleChatBean saleChatBean);
        void needMoneyTotal(List<TotalMoneyBean> totalMoneyBeans);
        void needMoneyList(List<MoneyListBean> moneyListBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void salesManList(String start_date,String end_date);
        public abstract void shopListf(String start_date,String end_date);
        /**
         * These two take no arguments because their requests post an empty parameter map.
         */
        public abstract void saleCount();
        public abstract void abnormalCount();
        public abstract void needMoneyTotal(String startDate , String endDate , String shopName , String contactName , String contactTel);
        public abstract void needMoneyList(String startDate , String endDate , String shopName , String contactName , String contactTel , String page , String size);
    }
}
