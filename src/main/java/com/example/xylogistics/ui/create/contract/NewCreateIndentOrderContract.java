/*
 * Declares the indent-order screen's presenter requests and View callbacks: salesman list, order
 * list, two detail lookups, create, finish, confirm and cancel. The presenter methods return void,
 * and each result goes to a View method. The finish, confirm and cancel callbacks carry no data.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.RequestIndentOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;

import java.util.List;

public interface NewCreateIndentOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        /**
         * The order id, type, date range and name are all strings in this fixed order.
         */
        public abstract void getOrderGoodsOrderData(String id,String orderType,String beginDate,String endDate,String orderName);

        public abstract void getOrderGoodsDetail(String id);

        /**
         * finishOrderGoods and cancelOrderGoods both take an id and a reason string, so the
         * compiler will not catch swapped arguments.
         */
        public abstract void finishOrderGoods(String id,String reason);

        public abstract void confirmOrderGoods(String id);

        public abstract void cancelOrderGoods(String id,String reason);

        public abstract void getList(RequesBean _requesBean);

        public abstract void put_create(RequestIndentOrderBean _requestIndentOrderBean);

    }

    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> bean);

        void getList(List<IndentListBean.DataBean> datas);

        void getDetail(IndentOrderDetailBean datas);

        void getGoodOrderDetail(IndentGoodsOrderDetailBean datas);

        void put_createSuccess();

        void finishSuccess();

        void confirmSuccess();

        void cancelSuccess();

    }
}
