package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;

import java.util.List;

/*
* 记录：客户信息
*/
public interface ClientInfoContract {

    interface View extends BaseView {
        // 列表页
        void getCustomerList(List<ClientInfoListBean.DataBean> data);
        // 调整等级
        void saveCustomerLevelSuccess();
        // 调整额度
        void saveCustomerCreditSuccess();

        /**
         * Imprest history and credit history both deliver ClientInfoImprestBean.DataBean lists, so
         * one adapter can show either.
         */
        void getCustomerImprestHistory(List<ClientInfoImprestBean.DataBean> data);

        void getCustomerCreditHistory(List<ClientInfoImprestBean.DataBean> data);

        void get_shop_detail(ClientDetailBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * begin and length page the customer list; the remaining strings are filters.
         */
        public abstract void getCustomerList(String begin, String length, String customState, String appCheckState
                , String kind, String customerName, String linkmanName);

        public abstract void saveCustomerLevelData(String customerId, String customerLevel);

        public abstract void saveCustomerCreditData(String customerId, String credit);

        public abstract void getCustomerImprestHistory(String begin, String length, String customerId, String createUserId,
                                                       String startDate, String endDate, String imprestType);

        /**
         * getCustomerCreditHistory takes the same parameters in the same order as
         * getCustomerImprestHistory, imprestType included.
         */
        public abstract void getCustomerCreditHistory(String begin, String length , String customerId, String createUserId
        , String startDate , String endDate , String imprestType);

        /**
         * getCustomerDetail delivers its result through get_shop_detail.
         */
        public abstract void getCustomerDetail(String customerId);

    }
}
