/*
 * Declares a View and a Presenter whose four methods each share a name: a paged list, a detail,
 * and cancel and confirm actions keyed by id.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.RequestGetRetailListBean;
import com.example.xylogistics.ui.use.bean.RetailListBean;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;

import java.util.List;

public interface RetailOrderContract {

    interface View extends BaseView {
        /**
         * current and pages are strings passed ahead of the list.
         */
        void getRetailOrderList(String current, String pages, List<RetailListBean.DataBean> dataBeans);

        void getRetailOrderDetail(RetailOrderDetailBean data);

        /**
         * The cancel and confirm callbacks take no arguments, so the View receives no result data
         * from those actions.
         */
        void cancelRetailOrder();

        void confirmRetailData();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getRetailOrderList(RequestGetRetailListBean requestGetRetailListBean);

        /**
         * id identifies the order whose detail is loaded.
         */
        public abstract void getRetailOrderDetail(String id);

        public abstract void cancelRetailOrder(String id);

        public abstract void confirmRetailData(String id);
    }
}
