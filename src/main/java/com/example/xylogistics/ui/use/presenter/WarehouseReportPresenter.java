/*
 * Sends three warehouse inbound report requests and hands the parsed replies to the view. Each
 * method builds its form fields with the inherited server helper, posts them to its own
 * ConstantsUrl endpoint through VolleyRequest.requestPost, and queues the request with addRequest.
 * Every success callback parses the JSON into a BaseBean wrapping a report bean and treats code 0
 * as success. Any other code shows the server's error text, and a fixed tip appears when parsing
 * or unwrapping throws. Both callbacks of each request end by dismissing the loading dialog.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.InWareHouseReportBean;
import com.example.xylogistics.ui.use.bean.InWarehouseDetailBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.WarehouseReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * server, mView, mContext and addRequest are not declared here; they come from the
 * WarehouseReportContract.Presenter superclass.
 */
public class WarehouseReportPresenter extends WarehouseReportContract.Presenter {
    @Override
    public void inboundApp(String startDate, String endDate, String name, String orderTypr, String page, String size, String floor, String barcode) {

        // Arguments go to the server map builder as given, with page and size already strings;
        // nothing here checks them or supplies defaults.
        Map<String, String> map = server.report_inboundApp(startDate, endDate, name, orderTypr, page, size, floor, barcode);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_INBOUNDAPP, "report_inboundapp", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body skips parsing and every tip, falling straight through to the
                // dismissal below with nothing shown.
                if (result != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds an InWareHouseReportBean inside the BaseBean rather than a plain
                        // map.
                        BaseBean<InWareHouseReportBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<InWareHouseReportBean>>() {
                        }.getType());

                        // Code 0 is the only success value. If getResult() returns null on that
                        // path, the dereference throws and the catch below reports it with the
                        // fixed tip.
                        if(baseBean.getCode()==0){
                            mView.inboundApp(baseBean.getResult().getData());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        // Exceptions from parsing and from the view call itself both land here, so
                        // a malformed body and a failing view update produce the same tip.
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
                // Sits outside both the null check and the try, so it runs on success, server
                // error, parse failure and null body alike.
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError volleyError) {
                // The dialog is dismissed before the tip; VolleyErrorHelper turns the Volley error
                // into a message using the presenter's context.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }

    @Override
    public void inboundReportAppInfo(String productId, String inDate, String floor, String kindId) {
        mView.showLoadingDialog();
        Map<String, String> map = server.inboundReportAppInfo(productId, inDate, floor, kindId);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_INBOUNDREPORTAPPINFO, "report_inboundreportappinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {

                        BaseBean<InWarehouseDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<InWarehouseDetailBean>>() {
                        }.getType());

                        if(baseBean.getCode()==0){
                            // The whole result object goes to the view here, not a data list taken
                            // from inside it as in inboundApp.
                            mView.inboundReportAppInfo(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError volleyError) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }

    @Override
    public void inboundReportScanBarcode(String barcode) {
        mView.showLoadingDialog();
        Map<String, String> map = server.reportScanBarcode(barcode);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SCAN_BARCODE, "report_scan_barcode", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ReportScanBarcodeBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ReportScanBarcodeBean>>() {
                        }.getType());
                        if(baseBean.getCode()==0){
                            mView.inboundReportScanBarcode(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed parse of a scan reply shows a different fixed tip from the one
                        // used by the other two methods.
                        mView.showTips("系统无此商品");
                    }
                }
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError volleyError) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }
}
