/*
 * Declares a View with seven callbacks and a Presenter with nine abstract requests for a paged
 * order list, its detail, salesman data, order submission and apply or re-apply steps.
 * getShopOrderList, getShopOrderDetail, get_counterman_info, putSaleOrder, applyOrder and
 * reApplyOrder share names with callbacks, while cancelShopOrder, aheadFinish and checkOrderState
 * have none.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.bean.RequestGetShopOrderListBean;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.bean.SendCargoBean;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.ui.use.bean.SendOrderDetailBean;

import java.util.List;

public interface SendCargoContract {
    interface View extends BaseView{
        void getShopOrderList(String page,String pages,List<SendCargoBean> data);

        void getShopOrderListError();

        void getShopOrderDetail(SendCargoDetailBean data);

        void get_counterman_info(List<SalemanBean> data);

        void putSaleOrder();

        void applyOrder(SendOrderDetailBean data);

        /**
         * applyOrder and reApplyOrder both deliver a SendOrderDetailBean.
         */
        void reApplyOrder(SendOrderDetailBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getShopOrderList(RequestGetShopOrderListBean bean);

        public abstract void getShopOrderDetail(String id);

        /**
         * cancelShopOrder and aheadFinish both take an id and a reason.
         */
        public abstract void cancelShopOrder(String id,String reason);

        public abstract void aheadFinish(String id,String reason);

        public abstract void get_counterman_info();

        /**
         * Same signature as PinkUpContract's putSaleOrder.
         */
        public abstract void putSaleOrder(RequestSubmitSendOrderBean sendOrderBean);

        public abstract void applyOrder(String id);

        public abstract void checkOrderState(String orderId);

        public abstract void reApplyOrder(String id);
    }
}
