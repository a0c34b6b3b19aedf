/*
 * Declares the collection-order screen's presenter requests and the View callbacks that receive
 * their results. The requests cover order creation, detail, paged list, cancel, user list, store
 * categories, paged store search and a sale-order lookup over a date range. The presenter methods
 * return void, and data arrives through the matching View method. getUserList hands over a single
 * bean rather than a list.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;

import java.util.List;

public interface NewCreateCollectionOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * Every field is a string, so ids and amounts are sent as the view formatted them;
         * with six strings the argument order has no compile-time check.
         */
        public abstract void createNew(String orderType,String shopId,String userId,String totalMoney,String saleOrders,String note);

        public abstract void getDetail(String id);

        /**
         * The dates, shop id and paging values are all strings, and the result lands in
         * getSaleOrderList as DebtOrderBean items.
         */
        public abstract void getSaleOrderList(String startDate,String endDate,String shopId,String page,String size);

        public abstract void getUserList();

        /**
         * Takes the same orderType string as getStoreCategoryList, plus a street id and paging
         * strings.
         */
        public abstract void getStoreList(String orderType,String keywords,String streetId,String page,String size);

        public abstract void getList(RequestListBean requestListBean);

        /**
         * The parameter name reson is kept as spelled, and the View's cancelOrder takes no data.
         */
        public abstract void cancelOrder(String id,String reson);

        /**
         * Store categories are fetched before the store list is filtered.
         */
        public abstract void getStoreCategoryList(String orderType);

    }

    interface View extends BaseView{
        void getUserList(CollectionUserBean bean);

        void getList(List<CollectionOrderBean> datas);

        void getStoreCategoryList(List<CategoryBean> datas);

        void getStoreList(List<CollectionStoreBean> datas);

        void createNewSuccess();

        void getSaleOrderList(List<DebtOrderBean> datas);

        void getDetail(CollectionOrderDetailBean datas);

        void cancelOrder();
    }
}
