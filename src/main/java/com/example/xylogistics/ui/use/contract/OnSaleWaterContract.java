/*
 * Pairs a View of four callbacks with a Presenter of three abstract requests. Each request shares
 * a name with one callback, though the scan request is spelled onsale and its callback onSale, and
 * getOnSaleWaterError has no matching request.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleWaterrListBean;
import com.example.xylogistics.ui.use.bean.SaleWaterDetailBean;
import com.example.xylogistics.ui.use.bean.SaleWaterListBean;

import java.util.List;

public interface OnSaleWaterContract {

    interface  View extends BaseView{

        void getOnSaleWaterDetail(List<SaleWaterDetailBean> data);

        void onSaleWaterReportScanBarcode(ReportScanBarcodeBean data);

        void getOnSaleWaterList(List<SaleWaterListBean.DataBean> data);

        void getOnSaleWaterError();
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void onsaleWaterReportScanBarcode(String barcode);

        /**
         * The list filters come packed in one request bean, while the detail call takes five
         * separate strings.
         */
        public abstract void getOnSaleWaterList(RequestGetSaleWaterrListBean bean);

        public abstract void getOnSaleWaterDetail(String typeId, String productId, String date, String floor, String actionId);
    }
}
