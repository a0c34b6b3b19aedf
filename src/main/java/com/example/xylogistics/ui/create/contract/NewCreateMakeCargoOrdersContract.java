/*
 * Declares the make-cargo-order screen's presenter requests for list, detail, create and cancel,
 * and View callbacks that take the list, the detail bean or no data. It reuses the main-order
 * list, detail and request beans.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;

import java.util.List;

public interface NewCreateMakeCargoOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * All fields, including the dates, are sent as strings in this fixed order.
         */
        public abstract void createNew(String startDate,String endDate,String gps,String address,String products);

        public abstract void getDetail(String id);

        /**
         * The cancel reason is a free string beside the id, and the View's cancelOrder takes no
         * data.
         */
        public abstract void cancelOrder(String id,String reson);

        public abstract void getList(RequestListBean request);

    }

    interface View extends BaseView{
        void getList(List<MainOrderListBean> list);

        void getDetail(MainOrdersDetailBean datas);

        void cancelOrder();

        void createNewSuccess();
    }
}
