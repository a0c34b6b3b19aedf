/*
 * Declares the sale-order screen's presenter requests and View callbacks: salesman list, product
 * reload for a shop, same-order lookup, submit, cancel and edit check. It mirrors the order-goods
 * contract method for method, but reload and cancel take different string parameters.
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

public interface NewCreateSaleOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        /**
         * Takes the shop id, product id list, floor kind and price type, all strings in fixed
         * order.
         */
        public abstract void reload_product_list_data(String shopId,String productIdList,String floorKind,String priceType);

        /**
         * same_sale_order and put_new_sale take the same request bean, and the View's
         * same_sale_order gets a bean of that type beside the result list.
         */
        public abstract void same_sale_order(RequestCreateSaleOrderBean bean);

        public abstract void put_new_sale(RequestCreateSaleOrderBean bean);

        /**
         * The second string is a flag, not a reason. Here the reason comes last, unlike the
         * order-goods cancel.
         */
        public abstract void cancel_sale_order(String id,String flag,String reason);

        public abstract void editCheckSale(RequestEditCheckSaleOrderBean bean);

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
