package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;

import java.util.List;

/**
 * Contract for main orders: create, detail, cancel, address lookup, categories and product search.
 */
public interface NewCreateMainOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * isVehicle and use_data go as strings; the server reads their format, so keep what the
         * view sends.
         */
        public abstract void createNew(String isVehicle,String shipping_address,String shipping_address_user,String shipping_address_user_phone,String use_data,String filelType);

        public abstract void getDetail(String mainId);

        public abstract void getCategory();

        public abstract void cancelOrder(String mainId,String reason);

        /**
         * Address lookup filters by name and physical flag, both as strings.
         */
        public abstract void getAddress(String addressName,String physical);

        public abstract void getList(RequestListBean requestBean);
        /**
         * Takes the product names joined into a single string, not a list.
         */
        public abstract void searchInfo(String productNameList);


        public abstract void getProductList(String one_category,String order_id,String page_num,String producet_no);

    }

    interface View extends BaseView{
        void getList(List<MainOrderListBean> list);

        void getAddress(List<AddressInfoBean> list);

        void getCategory(List<CategoryBean> list);

        void getProductList(List<ProductBean> result);

        void getDetail(MainOrdersDetailBean datas);

        void createNewSuccess();

    }
}
