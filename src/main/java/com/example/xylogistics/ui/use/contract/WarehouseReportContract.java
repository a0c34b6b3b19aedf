/*
 * Declares a View with three callbacks and a Presenter with three abstract requests of the same
 * names, laid out like OutboundReportContract: a detail lookup, a paged list and a barcode scan
 * whose callback takes ReportScanBarcodeBean.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.InWareHouseReportBean;
import com.example.xylogistics.ui.use.bean.InWarehouseDetailBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;

import java.util.List;

public interface WarehouseReportContract {
    interface View extends BaseView{
        void inboundReportAppInfo(InWarehouseDetailBean data);

        void inboundApp(List<InWareHouseReportBean.DataBean> data);

        void inboundReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Unlike outboundReportAppInfo, this takes an extra kindId filter.
         */
        public abstract void inboundReportAppInfo( String productId,String inDate,String floor,String kindId);

        /**
         * orderTypr stands where outboundApp has partner; page and size still precede floor and
         * barcode.
         */
        public abstract void inboundApp(String startDate, String endDate,String name,String orderTypr,String page,String size,String floor,String barcode);

        public abstract void inboundReportScanBarcode(String barcode);
    }
}
