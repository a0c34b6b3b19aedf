package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.ui.use.bean.ReloadSaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleListBean;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SalesOrderInfoBean;

import java.util.List;

/**
 * Contract for sales orders, covering list, detail, payment, cancel, print and return application.
 */
public interface SalesOrderContract {

    interface View extends BaseView {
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
        public abstract void get_sale_list(RequestGetSaleListBean requestGetSaleListBean);

        public abstract void get_sale_data(String id);

        public abstract void confirm_sale_data(String orderId);

        /**
         * Reloads the order for a chosen pay type before put_pay_data submits the payment.
         */
        public abstract void reload_sale_data(String orderId,String payType);

        /**
         * Amount and image are strings; image is presumably an uploaded reference, so it should be
         * ready before this call.
         */
        public abstract void put_pay_data(String orderId,String payType, String payeeId, String amount, String remark,String image);

        public abstract void cancel_sale_order(String orderId, String reason, String remark);

        public abstract void print_sale_data(String orderId);

        public abstract void applyReturnOrder(String orderId, String returnWhy);

        /**
         * Has no matching View callback; the result has to reach the view through one of the
         * existing callbacks.
         */
        public abstract void checkSaleData(String orderId);
    }
}
