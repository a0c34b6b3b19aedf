/*
 * Declares presenter requests for the salesman list and for submitting a new back order from a
 * request bean, and View callbacks for the salesman list and a data-free completion.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.RequestCreateBackOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;

import java.util.List;

public interface NewCreateBackOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        public abstract void put_new_back(RequestCreateBackOrderBean bean);

    }

    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> salemanBeans);

        void put_new_back();

    }
}
