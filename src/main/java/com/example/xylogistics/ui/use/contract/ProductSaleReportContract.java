package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ProductSaleBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ProductSaleTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;

import java.util.List;

/**
 * Contract for the product sale report, which has totals, list, detail and barcode lookup.
 */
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
         * Only this total request takes keywords, so search filtering affects the totals but not
         * saleTotalList.
         */
        public abstract void saleTotalInfo(String start,String end, String operationUser, String groupCode,String keywords);

        public abstract void saleTotalList(String start,String end, String operationUser, String groupCode);

        public abstract void saleList(String operationUser, String start,String end, String point,String goodCode,String groupCode);

        /**
         * Same as saleList plus a warehouse filter, so the argument counts differ even though the
         * leading order is shared.
         */
        public abstract void saleInfo(String operationUser, String start,String end, String point,String goodCode,String groupCode,String warehouse);

        public abstract void productSaleReportScanBarcode(String orderId);
    }
}
