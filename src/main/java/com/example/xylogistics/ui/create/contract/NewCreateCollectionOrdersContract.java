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

/**
 * Contract covering collection orders: creating, listing, detail, cancelling, and choosing users,
 * stores and sale orders.
 */
public interface NewCreateCollectionOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * Every field is a string, so dates and phone numbers are sent as the view formatted them;
         * with six strings the argument order has no compile-time check.
         */
        public abstract void createNew(String collection_date,String collection_desc,String collection_info,String collection_phone,String collection_relation,String filelType);

        public abstract void getDetail(String collectionId);

        /**
         * Paging and filters go as strings; results come back through getSaleOrderList.
         */
        public abstract void getSaleOrderList(String page,String page_size,String shop_id,String is_collection,String out_time);

        public abstract void getUserList();

        public abstract void getStoreList(String end_date,String page,String page_size,String shop_category_id,String start_date);

        public abstract void getList(RequestListBean requestBean);

        /**
         * Cancelling needs a reason; the view is told through cancelOrder with no data.
         */
        public abstract void cancelOrder(String collectionId,String reason);

        /**
         * Store categories are fetched before filtering the store list by shop_category_id.
         */
        public abstract void getStoreCategoryList(String list);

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
