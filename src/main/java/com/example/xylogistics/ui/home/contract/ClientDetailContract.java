/*
 * Pairs a view and a presenter for shop detail screens. The presenter takes date, paging and
 * filter strings, and each of its three queries answers through the view method of the same name.
 * The filtered query also carries a list position, which the presenter hands back with its result.
 */
package com.example.xylogistics.ui.home.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.home.bean.ShopInfoBean;
import com.example.xylogistics.ui.home.bean.StreeInfoBean;

import java.util.List;

/**
 * 网点详情的接口
 */
public interface ClientDetailContract {

    interface View extends BaseView {
        //网点列表
        void shopInfoStreetList(List<StreeInfoBean> list);
        //网点筛选
        void shopInfoStreetInfo(int position,ShopInfoBean shopInfoBean);
        //单个网点
        void getShopInfo(ShopInfoBean shopInfoBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //网点列表
        public abstract void shopInfoStreetList(String startDate,String endDate, String showAll);
        //网点筛选
        public abstract void shopInfoStreetInfo(int position,String startDate,String endDate, String page,String size,String id, String shopName, String showAll);
        //查询单个网点信息
        public abstract void getShopInfo(String startDate,String endDate, String page,String size, String shopName, String showAll);
    }
}
