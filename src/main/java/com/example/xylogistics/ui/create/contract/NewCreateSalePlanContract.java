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

/**
 * Contract for sale plans: salesmen, plan list and detail, finish, create, and product picking.
 */
public interface NewCreateSalePlanContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void get_counterman_info();
        /**
         * getList returns plan salesmen, not plans; plans come from getPlanList.
         */
        public abstract void getList();
        public abstract void getPlanList(RequesBean requesBean);
        public abstract void getPlanDetail(String planId);
        /**
         * Finishing a plan is reported through finishTask.
         */
        public abstract void finishPlan(String planId);
        /**
         * Both enclosure ids and the file path come from earlier uploads; assigner is the chosen
         * salesman id.
         */
        public abstract void createNew(String enclosure_id1,String enclosure_id2,String assigner,String currentFilePath,String task_remark);
        /**
         * Product categories here are filtered by date range and paging, unlike the other
         * contracts.
         */
        public abstract void getProductCategory(String end_date,String page_num,String page_size,String start_date);
        public abstract void getProductList(String customer_id,String end_date,String one_category,String prve_date,String product_name,String start_date,String supply_chain_id,String type);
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
