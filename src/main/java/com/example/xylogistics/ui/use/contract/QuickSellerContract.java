/*
 * Declares a View with two callbacks, each receiving one bean rather than a list, and a Presenter
 * with two abstract requests of the same names, both paged by string page and size.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.QuickSellerBean;
import com.example.xylogistics.ui.use.bean.QuickSellerListBean;

public interface QuickSellerContract {
    interface View extends BaseView{
        void saleReportAppInfo(QuickSellerBean data);

        void saleReportAppList(QuickSellerListBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * kind and sort come after the name filter and before paging.
         */
        public abstract void saleReportAppList(String startDate,String endDate,String name,String kind, String sort,String page,String size);

        /**
         * Unlike saleReportAppList, this call takes productId, which comes before page and size.
         */
        public abstract void saleReportAppInfo(String startDate, String endDate, String shopName, String contactName, String contactTel,String productId,String page,String size);
    }
}
