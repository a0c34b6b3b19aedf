package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.OutboundReportDetailBean;
import com.example.xylogistics.ui.use.bean.OutboundReportInfoBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;

import java.util.List;

/**
 * Contract for the outbound report, which has a summary, a filtered list and barcode lookup.
 */
public interface OutboundReportContract {
    interface View extends BaseView{
        void outboundReportAppInfo(OutboundReportDetailBean data);

        void outboundApp(List<OutboundReportInfoBean.DataBean> data);

        void outboundReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void outboundReportAppInfo( String start,String end,String dateNumClass);

        /**
         * The order of the eight string arguments matters, because every parameter has the same
         * type and a swap still compiles.
         */
        public abstract void outboundApp(String operationUser, String start,String end,String goodCode,String type,String group,String warehouse,String keyword);

        public abstract void outboundReportScanBarcode(String orderId);
    }
}
