/*
 * Declares the customer-information screens: a paged, filtered customer list, changes to a
 * customer's level and credit, two history lists and a detail view. Each presenter call has a
 * matching View callback. The two save calls report only success, and getCustomerDetail answers
 * through get_shop_detail rather than a callback of its own name.
 */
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
         * Both history callbacks receive lists of ClientInfoImprestBean.DataBean, so one row
         * layout serves both imprest history and credit history.
         */
        void getCustomerImprestHistory(List<ClientInfoImprestBean.DataBean> data);

        void getCustomerCreditHistory(List<ClientInfoImprestBean.DataBean> data);

        void get_shop_detail(ClientDetailBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * page and size page the customer list; the remaining strings are filters.
         */
        public abstract void getCustomerList(String shopName, String contactName, String contactTel, String level
                , String rule, String page, String size);

        /**
         * The new level is passed as a String together with the customer id.
         * saveCustomerLevelSuccess reports back with no data.
         */
        public abstract void saveCustomerLevelData(String id, String level);

        /**
         * The credit value is also a String, so any number formatting has to happen before this
         * call.
         */
        public abstract void saveCustomerCreditData(String id, String credit);

        public abstract void getCustomerImprestHistory(String id, String startDate, String endDate, String orderName,
                                                       String orderType, String page, String size);

        /**
         * getCustomerCreditHistory takes the same parameters in the same order as
         * getCustomerImprestHistory, orderType included.
         */
        public abstract void getCustomerCreditHistory(String id, String startDate , String endDate, String orderName
        , String orderType , String page , String size);

        public abstract void getCustomerDetail(String id);

    }
}
