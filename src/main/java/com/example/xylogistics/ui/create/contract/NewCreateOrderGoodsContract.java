/*
 * Declares the order-goods screen's presenter requests and View callbacks: salesman list, paged
 * product reload, same-order lookup, submit, cancel and edit check. The presenter methods return
 * void, and results go to the matching View methods.
 */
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

public interface NewCreateOrderGoodsContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        public abstract void reload_product_list_data(String one_category,String order_id,String page_num,String index);

        /**
         * The View's same_sale_order also takes a RequestCreateSaleOrderBean beside the
         * SameSaleOrderBean list, so the View still holds the pending order when it handles the
         * result.
         */
        public abstract void same_sale_order(RequestCreateSaleOrderBean requestBean);

        public abstract void put_new_sale(RequestCreateSaleOrderBean requestBean);

        /**
         * Cancel takes the id, reason and remark, while the sale-order contract's cancel orders
         * its strings as id, flag, reason.
         */
        public abstract void cancel_sale_order(String orderId,String reason,String remark);

        public abstract void editCheckSale(RequestEditCheckSaleOrderBean requestBean);

    }

    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> bean);

        void reload_product_list_data(List<ProductBean> bean);

        void same_sale_order(List<SameSaleOrderBean> bean, RequestCreateSaleOrderBean requestBean);

        void put_new_sale();

        void cancel_sale_order();

        void editCheckSale(List<EditCheckBean> list);

    }
}
