/*
 * Declares a View with six callbacks and a Presenter with eight abstract requests keyed mostly by
 * one id. get_abnormal_list, get_abnormal_detail, reload_abnormal_info and cancel_abnormal share
 * names with callbacks, while confirm_abnormal_data, both print requests and changeDeliveryType
 * have none, and the View's print_sale_data takes PrintOrderInfoBean.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.ui.use.bean.ReloadReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetAbnormalListBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderInfoBean;

import java.util.List;

public interface ReturnOrderContract {
    interface View extends BaseView{
        /**
         * page and total arrive as strings before the data; get_abnormal_list_error has no
         * arguments.
         */
        void get_abnormal_list(String page,String total,List<ReturnOrderInfoBean> data);

        void get_abnormal_list_error();

        void get_abnormal_detail(ReturnOrderDetailBean data);

        void reload_abnormal_info(ReloadReturnOrderDetailBean data);

        void cancel_abnormal();

        void print_sale_data(PrintOrderInfoBean data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void get_abnormal_list(RequestGetAbnormalListBean bean);

        public abstract void get_abnormal_detail(String id);

        /**
         * Takes only the id, like the detail and reload requests.
         */
        public abstract void confirm_abnormal_data(String id);

        public abstract void reload_abnormal_info(String id);

        /**
         * Cancelling needs a flag and a free-text reason.
         */
        public abstract void cancel_abnormal(String id, String flag, String reason);

        public abstract void print_abnormal_order(String id);

        /**
         * Only the id and the new deliveryType string are sent.
         */
        public abstract void changeDeliveryType(String id, String deliveryType);

        public abstract void print_abnormal_num(String id);
    }
}
