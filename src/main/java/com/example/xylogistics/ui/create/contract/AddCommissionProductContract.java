package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.CommissionProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;

import java.util.List;

/**
 * Pairs the presenter and view for picking commission products; each presenter request has a
 * matching view callback of the same name that receives its result.
 */
public interface AddCommissionProductContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getProductCategory(String id, String lineId, String productIds);
        /**
         * Every filter goes as a string, so numeric ids and paging values are passed already formatted;
         * parameter order must match implementations exactly since all are String.
         */
        public abstract void getProductList(String id,String lineId,String productIds,String kind,String bar,String name,String page,String size);

    }
    interface View extends BaseView{
        void getProductCategory(List<ProductCategoryListBean.DataBean> list);
        void getProductList(List<CommissionProductBean> datas);
    }
}
