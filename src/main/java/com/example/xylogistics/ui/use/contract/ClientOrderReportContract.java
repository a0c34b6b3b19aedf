/*
 * Declares the customer ordering report: summary totals, detail totals and the paged lists for
 * each. Both total calls deliver a single ClientOrderTotalBean and take no paging values. saleList
 * and saleInfo return lists and add page and size to the same filters.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ClientOrderBean;
import com.example.xylogistics.ui.use.bean.ClientOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ClientOrderTotalBean;

import java.util.List;

/*
* 记录：客户订货
*/
public interface ClientOrderReportContract {

    interface View extends BaseView {


        void saleTotalList(ClientOrderTotalBean data);

        void saleTotalInfo(ClientOrderTotalBean data);

        void saleList(List<ClientOrderBean.DataBean> data);

        void saleInfo(List<ClientOrderDetailBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {


        /**
         * saleList takes these same four filters, followed by page and size.
         */
        public abstract void saleTotalList(String startDate, String endDate, String shopName, String contactName);

        /**
         * Takes the same filters as saleInfo, in the same order, without page and size.
         */
        public abstract void saleTotalInfo(String shopId, String startDate, String endDate, String orderName , String kind, String deliveryType);

        public abstract void saleList(String startDate, String endDate, String shopName, String contactName, String page , String size);

        /**
         * saleInfo pages its results with page and size.
         */
        public abstract void saleInfo(String shopId, String startDate, String endDate, String orderName ,String kind ,String deliveryType, String page, String size);


    }
}
