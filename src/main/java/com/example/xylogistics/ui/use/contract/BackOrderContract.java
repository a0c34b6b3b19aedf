/*
 * Declares the view side and the presenter side of the return-order screens in one interface. The
 * presenter's abstract methods take ids or a request bean, and the View methods with the same
 * names receive the results. get_back_list also has an error callback, and cancel_back_order
 * reports back with no data. print_back_num is the only presenter method without a View
 * counterpart.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.BackOrderInfoBean;
import com.example.xylogistics.ui.use.bean.BackOrderListDetailBean;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackOrderListBean;

import java.util.List;

public interface BackOrderContract {

    interface View extends BaseView {

        void get_back_list(List<BackOrderInfoBean> data);
        void get_back_list_error();

        void get_back_detail(BackOrderDetailBean data);
        void cancel_back_order();
        void reload_back_order(ReloadBackOrderDetailBean data); //回显退货订单详情



        void get_back_info(BackOrderListDetailBean data);

    }

    /**
     * Typed to this contract's View through BasePresenter, so a subclass works only with views
     * that implement it.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void get_back_list(RequestGetBackOrderListBean bean);

        public abstract void get_back_detail(String orderId);

        /**
         * flag is passed with the id as a second String. The View's cancel_back_order callback
         * carries nothing back.
         */
        public abstract void cancel_back_order(String id  ,String flag);

        public abstract void reload_back_order(String orderId); //回显退货订单详情


        public abstract void get_back_info(String orderId);


        public abstract void print_back_num(String orderId); //打印记录
    }

}
