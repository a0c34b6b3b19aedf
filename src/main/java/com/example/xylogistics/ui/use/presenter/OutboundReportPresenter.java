/*
 * Loads outbound report data: a filtered, paged list, the detail for one product on one date and
 * floor, and a product found by scanned barcode. Each method builds form parameters through
 * server, posts them with VolleyRequest.requestPost and addRequest, and parses the BaseBean JSON
 * reply with Gson. Code 0 passes the result to the matching mView method. Any other code or an
 * exception shows a tip, and every callback path dismisses the loading dialog.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.OutboundReportDetailBean;
import com.example.xylogistics.ui.use.bean.OutboundReportInfoBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.OutboundReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class OutboundReportPresenter extends OutboundReportContract.Presenter{
    /**
     * Page and size arrive as strings and are sent unchanged. Like outboundReportAppInfo, this
     * method does not show the loading dialog itself, but both of its callbacks dismiss it.
     */
    @Override
    public void outboundApp(String startDate, String endDate, String name, String partner,
                            String page, String size, String floor,String barcode) {
        // The eight filters go to server.report_outboundApp by position. Every one is a String, so
        // a swapped argument still compiles but sends the wrong field.
        Map<String, String> map = server.report_outboundApp(startDate,endDate,name,partner
                ,page,size,floor,barcode);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_OUTBOUNDAPP,
                "report_outboundapp", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null body skips parsing and gives no callback or tip. Only the
                        // dismissal after this block runs.
                        if (response != null) {
                            try {
                                BaseBean<OutboundReportInfoBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<OutboundReportInfoBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // Only getData() of the result reaches the view. A success
                                    // body without a result makes this call throw, and the catch
                                    // reports it as a data error.
                                    mView.outboundApp(bean.getResult().getData());
                                } else {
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
     * Loads the detail for one product on one date and floor, and hands the whole parsed
     * OutboundReportDetailBean to the view.
     */
    @Override
    public void outboundReportAppInfo(String productId, String outDate, String floor) {
        Map<String, String> map = server.outboundReportAppInfo(productId,outDate,floor);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_OUTBOUNDREPORTAPPINFO,
                "report_outboundreportappinfo", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The TypeToken subclass keeps the generic type so Gson builds an
                                // OutboundReportDetailBean inside the BaseBean.
                                BaseBean<OutboundReportDetailBean> bean =
                                        BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<OutboundReportDetailBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // getResult() is passed without a null check, so a success
                                    // body with no result reaches the view as null.
                                    mView.outboundReportAppInfo(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Runs on every success path, including a null body, because it sits after
                        // the null check and the try.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    @Override
    public void outboundReportScanBarcode(String barcode) {
        // 查询系统所有商品信息,扫描条形码调用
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
                                    // Only the callback name differs from the barcode lookup in
                                    // OnSaleWaterPresenter. The request, parsing and tips are the
                                    // same.
                                    mView.outboundReportScanBarcode(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse failures and exceptions from the view callback both show
                                // the no-such-product tip, not the data-error tip used by the
                                // other two methods.
                                mView.showTips("系统无此商品");
                            }
                        }
                        // Closes the dialog this method opened before posting, whatever the
                        // success outcome was.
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
