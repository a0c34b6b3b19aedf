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
         * The total callback receives a list of TotalMoneyBean rather than one object.
         */
        void needMoneyTotal(List<TotalMoneyBean> data);

        void needMoneyList(List<MoneyListBean> data);

        void needMoneyInfo(CustomerDebtDetailBean data);

        void putPayMoney();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void needMoneyTotal(String startDate, String endDate, String customerId, String qynd, String distribution);

        public abstract void needMoneyList(String startDate, String endDate, String customerId, String stortId, String orderId, String accountState, String remitType);

        /**
         * needMoneyInfo needs both refundOrderId and orderId, matching putPayMoney.
         */
        public abstract void needMoneyInfo(String refundOrderId, String orderId, String startDate, String endDate, String customerId, String accountNum);

        public abstract void putPayMoney(String refundOrderId, String orderId);
    }
}
