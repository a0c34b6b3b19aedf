/*
 * Declares a View with list, list-error and detail callbacks, and a Presenter with list and detail
 * requests of the same names; list filters arrive in one RequestGetRejectionOrderListBean, the
 * detail request by order id.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.RejectionOrderBean;
import com.example.xylogistics.ui.use.bean.RejectionOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetRejectionOrderListBean;

import java.util.List;

public interface RejectionOrderContract {
    interface View extends BaseView{
        /**
         * page and pages come as strings ahead of the data.
         */
        void getRefuseOrderList(String page,String pages,List<RejectionOrderBean> data);

        void get_list_error();

        void getRefuseOrderDetail(RejectionOrderDetailBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getRefuseOrderList(RequestGetRejectionOrderListBean bean);

        public abstract void getRefuseOrderDetail(String orderId);
    }
}
