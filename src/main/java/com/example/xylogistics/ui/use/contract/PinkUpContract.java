/*
 * Declares a View for salesman data and an argument-free putSaleOrder callback, and a Presenter
 * with two requests of the same names; SendCargoContract declares the same two pairs with the same
 * signatures.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;

import java.util.List;

public interface PinkUpContract {
    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> data);

        void putSaleOrder();
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void get_counterman_info();

        public abstract void putSaleOrder(RequestSubmitSendOrderBean bean);
    }
}
