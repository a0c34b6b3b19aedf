/*
 * Declares the sale-plan screen's presenter requests and View callbacks. The requests cover the
 * salesman list, a salesman-plan list, a paged plan list, plan detail, finish, create, and product
 * categories and products scoped to a user, type and date range. The presenter methods return
 * void, and their results are passed to View methods.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;

import java.util.List;

public interface NewCreateSalePlanContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void get_counterman_info();
        /**
         * Takes no filters and pairs by name with the View's getList of PlanSalemanBean.DataBean
         * items, which is distinct from getPlanList.
         */
        public abstract void getList();
        /**
         * Its result reaches the View as one SalePlanBean rather than a list.
         */
        public abstract void getPlanList(RequesBean requesBean);
        public abstract void getPlanDetail(String id);
        public abstract void finishPlan(String id);
        /**
         * userId is the chosen salesman id; dataList carries the plan lines as one string.
         */
        public abstract void createNew(String userId,String type,String startDate,String endDate,String dataList);
        /**
         * Product categories here are filtered by user, type and date range, unlike the other
         * contracts.
         */
        public abstract void getProductCategory(String userId,String type,String startDate,String endDate);
        /**
         * Repeats the four scoping strings of getProductCategory, then adds category id, keywords
         * and paging, all as strings.
         */
        public abstract void getProductList(String userId,String type,String startDate,String endDate,String categoryId,String keywords,String page,String size);
    }

    interface View extends BaseView {
        void get_counterman_info(List<SalemanBean> bean);
        void getList(List<PlanSalemanBean.DataBean> datas);
        void getPlanList(SalePlanBean datas);
        void getPlanDetail(SalePlanDetailBean data);
        void finishTask();
        void createNewSuccess();
        void getProductCategory(List<ProductCategoryListBean.DataBean> list);
        void getProductList(List<PlanProductBean.DataBean> datas);
    }
}
