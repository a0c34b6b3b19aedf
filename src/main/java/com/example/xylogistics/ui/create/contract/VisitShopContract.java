/*
 * Pairs a presenter and a view for the visit-shop screens. The presenter loads shops from a
 * request bean and loads areas with no arguments. The view gets a data list on success, or an
 * error call with no arguments on failure.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.RequesShopListBean;
import com.example.xylogistics.ui.create.bean.VisitShopAreaBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;

import java.util.List;

public interface VisitShopContract {
    interface View extends BaseView{
        void get_shop_list(List<VisitShopBean.DataBean>dataBeans);
        void get_shop_list_error();

        void get_shop_area(List<VisitShopAreaBean.DataBean> list);
        void get_shop_area_error();

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract  void  get_shop_list(RequesShopListBean bean);

        public abstract  void  get_shop_area();
    }
}
