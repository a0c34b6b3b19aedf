package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.InWareHouseReportBean;
import com.example.xylogistics.ui.use.bean.InWarehouseDetailBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;

import java.util.List;

/**
 * Contract for the inbound warehouse report, mirroring the outbound report contract.
 */
public interface WarehouseReportContract {
    interface View extends BaseView{
        void inboundReportAppInfo(InWarehouseDetailBean data);

        void inboundApp(List<InWareHouseReportBean.DataBean> data);

        void inboundReportScanBarcode(ReportScanBarcodeBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Unlike outboundReportAppInfo, this takes an extra expressCompany filter.
         */
        public abstract void inboundReportAppInfo( String start,String end,String dateNumClass,String expressCompany);

        /**
         * Same eight-string order as outboundApp; a swapped argument still compiles.
         */
        public abstract void inboundApp(String operationUser, String start,String end,String goodCode,String type,String group,String warehouse,String keyword);

        public abstract void inboundReportScanBarcode(String orderId);
    }
}
