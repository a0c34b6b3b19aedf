/*
 * Pairs the client-detail view with its presenter: each Presenter request has a View callback of
 * the same name that receives the parsed result. shopInfoStreetInfo carries a position through the
 * round trip so the view can match the returned ShopInfoBean to the item that asked for it. All
 * filters, page and size included, are strings.
 */
package com.example.xylogistics.ui.homePage.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.homePage.bean.ShopInfoBean;
import com.example.xylogistics.ui.homePage.bean.StreeInfoBean;

import java.util.List;

public interface ClientDetailContract {
    interface View extends BaseView {
        void shopInfoStreetList(List<StreeInfoBean> result);
        void shopInfoStreetInfo(int position , ShopInfoBean dataBean);
        void getShopInfo(ShopInfoBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void shopInfoStreetList(String start_date ,String end_date , String showAll);
        public abstract void shopInfoStreetInfo(int position , String start_date , String end_date , String page , String size , String id , String shopName , String showAll);
        public abstract void getShopInfo(String start_date , String end_date , String page , String size , String shopName , String showAll);
    }
}
