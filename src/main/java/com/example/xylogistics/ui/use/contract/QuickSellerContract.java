package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.QuickSellerBean;
import com.example.xylogistics.ui.use.bean.QuickSellerListBean;

/**
 * Contract for the quick seller report, which has a paged list and an info view.
 */
public interface QuickSellerContract {
    interface View extends BaseView{
        void saleReportAppInfo(QuickSellerBean data);

        void saleReportAppList(QuickSellerListBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void saleReportAppList(String start,String end,String pay,String point, String sort,String page,String pageSize);

        /**
         * Unlike saleReportAppList, this call also takes a keyword, which comes before page and
         * pageSize.
         */
        public abstract void saleReportAppInfo(String start, String end, String pay, String point, String sort,String keyword,String page,String pageSize);
    }
}
