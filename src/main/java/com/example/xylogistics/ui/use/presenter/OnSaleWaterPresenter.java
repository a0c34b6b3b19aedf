/*
 * Sends three kinds of POST request for sale-water data and reports each outcome to mView: a list
 * built from a request bean, a detail lookup by type, product, date, floor and action, and a
 * product lookup by scanned barcode. Each method gets its form parameters from server and passes a
 * Volley request with an anonymous callback to addRequest. On success the callback parses a
 * BaseBean JSON body with Gson. Code 0 forwards the result to mView, any other code or exception
 * shows a tip, and the loading dialog is dismissed. Network errors dismiss the dialog and show a
 * message from VolleyErrorHelper.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleWaterrListBean;
import com.example.xylogistics.ui.use.bean.SaleWaterDetailBean;
import com.example.xylogistics.ui.use.bean.SaleWaterListBean;
import com.example.xylogistics.ui.use.contract.OnSaleWaterContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class OnSaleWaterPresenter extends OnSaleWaterContract.Presenter{
    /**
     * Fetches the list. This method calls dimssLoadingDialog on completion but never calls
     * showLoadingDialog, so showing the dialog is left to the caller.
     */
    @Override
    public void getOnSaleWaterList(RequestGetSaleWaterrListBean bean) {
        Map<String, String> map = server.getSaleWaterList(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEWATERLIST,
                "salewaterlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null response skips parsing, so the view gets no callback and no tip,
                        // but control still falls through to the dismissal below.
                        if (response != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // BaseBean<SaleWaterListBean> type at runtime, so Gson can build
                                // the nested result object.
                                BaseBean<SaleWaterListBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<SaleWaterListBean>>() {
                                }.getType());
                                // Code 0 is the only success value. getResult().getData() is
                                // unwrapped inline, so a success body with no result throws here
                                // and ends in the catch.
                                if (bean.getCode() == 0) {
                                    mView.getOnSaleWaterList(bean.getResult().getData());
                                } else {
                                    // Server-side failures call the list error callback before the
                                    // tip, which the detail and barcode methods below do not do.
                                    mView.getOnSaleWaterError();
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.getOnSaleWaterError();
                                mView.showTips("数据错误");
                            }
                        }
                        // Sits outside the null check and the try, so it runs after every success
                        // outcome: null, accepted, rejected or failed to parse.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        // Timeouts and HTTP failures arrive here instead of in onSuccess.
                        // VolleyErrorHelper turns the error into text using mContext.
                        mView.dimssLoadingDialog();
                        mView.getOnSaleWaterError();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    /**
     * Shows the loading dialog before building the map, and both callbacks dismiss it. On code 0
     * the view gets the whole result list, not a data field inside it.
     */
    @Override
    public void getOnSaleWaterDetail(String typeId, String productId, String date,String floor,String actionId) {
        mView.showLoadingDialog();
        Map<String, String> map = server.getSaleWaterDetail(typeId,productId,date,floor,actionId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEWATERDETAIL,
                "salewaterdetail", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<SaleWaterDetailBean>> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<SaleWaterDetailBean>>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // Passes getResult() straight through, so a success body
                                    // without a result reaches the view as null instead of raising
                                    // an error.
                                    mView.getOnSaleWaterDetail(bean.getResult());
                                } else {
                                    // A non-zero code only shows the server's error text. The view
                                    // gets no detail callback and no error callback in that case.
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    /**
     * Looks up a scanned barcode through the same endpoint and the same server.reportScanBarcode
     * map as OutboundReportPresenter, delivering a ReportScanBarcodeBean.
     */
    @Override
    public void onsaleWaterReportScanBarcode(String barcode) {
        mView.showLoadingDialog();
        Map<String, String> map = server.reportScanBarcode(barcode);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SCAN_BARCODE,
                "report_scan_barcode", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ReportScanBarcodeBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReportScanBarcodeBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.onSaleWaterReportScanBarcode(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse or callback exception is shown as the no-such-product
                                // tip, so a malformed body and an unknown barcode look the same to
                                // the user.
                                mView.showTips("系统无此商品");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }
}
