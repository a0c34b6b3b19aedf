/*
 * Declares a View with five callbacks and a Presenter with five abstract requests. retailTotal,
 * saleTotalInfo and productSaleReportScanBarcode share names across both, while retailList and
 * retailInfo have no same-named callback.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleInfoBean;

import java.util.List;

public interface RetailReportContract {
    interface View extends BaseView{
        /**
         * The retail total comes back as a single string, not a bean.
         */
        void retailTotal(String recode);

        void saleTotalInfo(ProductSaleInfoTotalBean data);

        void saleList(List<RetailProductSaleBean.DataBean> data);

        void saleInfo(List<RetailProductSaleInfoBean.DataBean> data);

        void productSaleReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The date range comes first here, as in retailList, while retailInfo starts with id.
         */
        public abstract void retailTotal( String startDate,String endDate,String name, String barcode);

        public abstract void retailList(String startDate, String endDate,String name,String barcode,String page,String size);

        /**
         * retailInfo is paged and keyed by id, but takes no name or barcode filter.
         */
        public abstract void retailInfo(String id, String startDate,String endDate,String page,String size);

        /**
         * Reuses ProductSaleInfoTotalBean and the filters of the product sale report's
         * saleTotalInfo.
         */
        public abstract void saleTotalInfo(String productId,String startDate, String endDate, String shopName,String userName);

        /**
         * Shares its name and its ReportScanBarcodeBean callback with ProductSaleReportContract.
         */
        public abstract void productSaleReportScanBarcode(String barcode);
    }
}
