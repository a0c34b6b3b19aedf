/*
 * Declares the visit-line screen's presenter requests and View callbacks: salesman list, a
 * filtered paged line list, line detail, create and delete. Each request's result is handed to a
 * View method, and createNewSuccess and deleteVisit carry no data.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitLineDetailBean;
import com.example.xylogistics.ui.create.bean.VisitLineListBean;

import java.util.List;

public interface NewCreateVisitLineContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        /**
         * The name filters and paging values go as strings in this fixed order.
         */
        public abstract void getList(String lineName,String userName,String shopName,String contactName,String page,String size);

        /**
         * userId should come from the get_counterman_info result.
         */
        public abstract void createNew(String userId,String id,String name,String shopList);

        public abstract void deleteVisit(String id);

        /**
         * Detail arrives in getDetail as one VisitLineDetailBean, while getList receives
         * VisitLineListBean.DataBean items.
         */
        public abstract void getDetail(String id);

    }

    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> datas);

        void getList(List<VisitLineListBean.DataBean> datas);
        void getDetail(VisitLineDetailBean datas);

        void createNewSuccess();

        void deleteVisit();

    }
}
