package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleInfoBean;

import java.util.List;

/**
 * Contract for the retail report, which has totals, list, detail and a summary.
 */
public interface RetailReportContract {
    interface View extends BaseView{
        /**
         * The total arrives as a single string rather than a bean.
         */
        void retailTotal(String recode);

        void saleTotalInfo(ProductSaleInfoTotalBean data);

        void saleList(List<RetailProductSaleBean.DataBean> data);

        void saleInfo(List<RetailProductSaleInfoBean.DataBean> data);

        void productSaleReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The date range comes first here, while retailList and retailInfo start with
         * operationUser.
         */
        public abstract void retailTotal( String start,String end,String operationUser, String groupCode);

        public abstract void retailList(String operationUser, String start,String end,String goodCode,String groupCode,String warehouse);

        public abstract void retailInfo(String operationUser, String start,String end,String goodCode,String warehouse);

        /**
         * Reuses ProductSaleInfoTotalBean from the product sale report, but adds a warehouse
         * filter.
         */
        public abstract void saleTotalInfo(String start,String end, String operationUser, String groupCode,String warehouse);

        public abstract void productSaleReportScanBarcode(String barcode);
    }
}
