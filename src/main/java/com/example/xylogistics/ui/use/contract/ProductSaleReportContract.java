/*
 * Declares a View with five callbacks and a Presenter with five abstract requests of the same
 * names: two totals, a paged list, a paged detail and a barcode scan. Totals return a single bean
 * while list and detail return lists of DataBean, and every argument, dates and paging included,
 * is a string.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ProductSaleBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ProductSaleTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;

import java.util.List;

public interface ProductSaleReportContract {
    interface View extends BaseView{

        void saleTotalInfo(ProductSaleInfoTotalBean data);

        void saleTotalList(ProductSaleTotalBean data);

        void saleList(List<ProductSaleBean.DataBean> data);

        void saleInfo(List<ProductSaleInfoBean.DataBean> data);

        void productSaleReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * This total request is filtered by product, shop and user; saleTotalList takes name and
         * barcode filters instead.
         */
        public abstract void saleTotalInfo(String productId,String startDate, String endDate, String shopName,String userName);

        /**
         * Takes the same date, name and barcode filters as saleList but no page or size, and its
         * callback receives one ProductSaleTotalBean.
         */
        public abstract void saleTotalList(String startDate,String endDate, String name, String barcode);

        public abstract void saleList(String startDate, String endDate,String name, String barcode,String page,String size);

        /**
         * Takes the same filters as saleTotalInfo plus page and size.
         */
        public abstract void saleInfo(String productId, String startDate,String endDate, String shopName,String userName,String page,String size);

        /**
         * RetailReportContract declares this same scan method and a callback of the same name
         * taking ReportScanBarcodeBean.
         */
        public abstract void productSaleReportScanBarcode(String barcode);
    }
}
