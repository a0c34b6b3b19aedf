/*
 * Declares a View with three callbacks and a Presenter with three abstract requests of the same
 * names: a detail lookup, a paged list and a barcode scan. Presenter is bound to this View through
 * BasePresenter's type parameter.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.OutboundReportDetailBean;
import com.example.xylogistics.ui.use.bean.OutboundReportInfoBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;

import java.util.List;

public interface OutboundReportContract {
    interface View extends BaseView{
        void outboundReportAppInfo(OutboundReportDetailBean data);

        void outboundApp(List<OutboundReportInfoBean.DataBean> data);

        void outboundReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void outboundReportAppInfo( String productId,String outDate,String floor);

        /**
         * page and size sit between the text filters and floor and barcode, so callers must keep
         * this positional order.
         */
        public abstract void outboundApp(String startDate, String endDate,String name,String partner,String page,String size,String floor,String barcode);

        public abstract void outboundReportScanBarcode(String barcode);
    }
}
