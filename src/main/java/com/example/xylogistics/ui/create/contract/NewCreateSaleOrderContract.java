package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.EditCheckBean;
import com.example.xylogistics.ui.create.bean.RequestCreateSaleOrderBean;
import com.example.xylogistics.ui.create.bean.RequestEditCheckSaleOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.SameSaleOrderBean;

import java.util.List;

/**
 * Contract for sale orders: salesmen, products, duplicate check, submit, cancel and edit check.
 */
public interface NewCreateSaleOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        /**
         * Takes supply chain and store ids, where the order-goods contract takes order id and
         * index; all are strings in fixed order.
         */
        public abstract void reload_product_list_data(String one_category,String supply_chain_id,String page_num,String store_id);

        /**
         * Duplicate check; the request is handed back with any matches so submitting can resume
         * after confirmation.
         */
        public abstract void same_sale_order(RequestCreateSaleOrderBean requestBean);

        public abstract void put_new_sale(RequestCreateSaleOrderBean requestBean);

        public abstract void cancel_sale_order(String orderId,String reason,String remark);

        /**
         * Edit check returns per-line results before an edit is applied.
         */
        public abstract void editCheckSale(RequestEditCheckSaleOrderBean requestBean);

    }

    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> bean);

        void reload_product_list_data(List<ProductBean> bean);

        void same_sale_order(List<SameSaleOrderBean> bean,RequestCreateSaleOrderBean requestBean);

        void put_new_sale();

        void cancel_sale_order();

        void editCheckSale(List<EditCheckBean> bean);

    }
}
