/*
 * Declares a View with eight callbacks and a Presenter with nine abstract requests, most keyed by
 * one id. get_sale_list, get_sale_data, reload_sale_data, cancel_sale_order and print_sale_data
 * share names across both; confirm_sale_data, put_pay_data, applyReturnOrder and checkSaleData
 * have no same-named callback, and put_pay_success and applyReturnOrderSuccess take no arguments.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.ui.use.bean.ReloadSaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleListBean;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SalesOrderInfoBean;

import java.util.List;

public interface SalesOrderContract {

    interface View extends BaseView {
        /**
         * page and total are strings, as in ReturnOrderContract's list callback.
         */
        void get_sale_list(String page,String total,List<SalesOrderInfoBean> data);

        void get_sale_list_error();

        void get_sale_data(SaleOrderDetailBean data);

        void reload_sale_data(ReloadSaleOrderDetailBean data);

        void put_pay_success();

        void cancel_sale_order();

        void print_sale_data(PrintOrderInfoBean data);

        void applyReturnOrderSuccess();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_sale_list(RequestGetSaleListBean bean);

        public abstract void get_sale_data(String id);

        public abstract void confirm_sale_data(String id);

        /**
         * Reloads the order, sending the current gps with the id.
         */
        public abstract void reload_sale_data(String id,String gps);

        /**
         * All values, amounts included, are strings.
         */
        public abstract void put_pay_data(String id,String thisPay, String cashPay, String smallMoney, String smallSwitch,String note);

        /**
         * Same id, flag and reason shape as ReturnOrderContract's cancel_abnormal.
         */
        public abstract void cancel_sale_order(String id, String flag, String reason);

        public abstract void print_sale_data(String id);

        /**
         * Takes a reason but no flag, unlike cancel_sale_order.
         */
        public abstract void applyReturnOrder(String id, String reason);

        public abstract void checkSaleData(String id);
    }
}
