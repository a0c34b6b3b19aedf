/*
 * Fetches the product sales report: a paged sales list and its totals, a paged detail for one
 * product and its totals, and a barcode lookup. Every method follows one path: a `server` builder
 * turns the arguments into a form map, VolleyRequest.requestPost posts it, addRequest queues it,
 * and an anonymous VolleyInterface parses the reply with the shared Gson into a BaseBean of the
 * report type. A code of 0 hands the result to mView, any other code shows the reply's error text,
 * and the loading dialog is dismissed on success and on network error alike. Only the barcode
 * lookup opens that dialog itself.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ProductSaleBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoBean;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ProductSaleTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.ProductSaleReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ProductSaleReportPresenter extends ProductSaleReportContract.Presenter {
    @Override
    public void saleList(String startDate, String endDate, String name, String barcode, String page, String size) {
        // All arguments are passed through as strings, paging included, so page and size
        // are never checked or converted here.
        Map<String, String> map = server.report_saleList(startDate, endDate, name, barcode, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SALELIST, "report_salelist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                // A null body skips parsing and every view callback; the dialog is still dismissed
                // below, so the screen gets neither data nor a tip.
                if (response != null) {
                    try {
                        // The TypeToken keeps the generic type at runtime, so Gson can fill
                        // BaseBean's result as a ProductSaleBean rather than a raw map.
                        BaseBean<ProductSaleBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductSaleBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // Only the data part of the result is handed on. An exception while
                            // reading the result, for example when the reply has no result, is
                            // thrown inside the try and lands in the catch below.
                            mView.saleList(bean.getResult().getData());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        // Malformed JSON, an unreadable result, or an exception thrown while the
                        // view handles the data ends here. It is logged and replaced by a fixed
                        // tip.
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Runs after every outcome of a non-null body and after a null body too, so the
                // dialog is closed whatever the reply held.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                // On a transport or HTTP failure the dialog is closed first, then
                // VolleyErrorHelper builds the message from the VolleyError and mContext.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
            }
        }));
    }

    @Override
    public void saleTotalList(String startDate, String endDate, String name, String barcode) {
        // Unlike saleList, this request has no paging parameters.
        Map<String, String> map = server.report_saleTotalList( startDate, endDate, name, barcode);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SALETOTALLIST, "report_saletotallist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<ProductSaleTotalBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductSaleTotalBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // Delivers the whole ProductSaleTotalBean rather than a data list
                            // taken from it, unlike saleList.
                            mView.saleTotalList(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        // In this method a parse failure is only logged and no tip is shown; the
                        // dialog is still closed below.
                        e.printStackTrace();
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

    @Override
    public void saleInfo(String productId, String startDate, String endDate, String shopName, String userName, String page, String size) {
        // productId limits the detail to one product; shop name, user name, date range and paging
        // filter it further.
        Map<String, String> map = server.report_saleInfo( productId, startDate, endDate, shopName, userName, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SALEINFO, "report_saleinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<ProductSaleInfoBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductSaleInfoBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // As in saleList, only the data part reaches the view, and an
                            // unreadable result falls into the catch.
                            mView.saleInfo(bean.getResult().getData());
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

    @Override
    public void saleTotalInfo(String productId, String startDate, String endDate, String shopName, String userName) {
        // Unlike saleInfo, this request has no paging parameters.
        Map<String, String> map = server.report_saleTotalInfo(productId, startDate, endDate, shopName, userName);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SALETOTALINFO, "report_saletotalinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<ProductSaleInfoTotalBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductSaleInfoTotalBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // The whole ProductSaleInfoTotalBean goes to the view, the same shape
                            // as saleTotalList.
                            mView.saleTotalInfo(bean.getResult());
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

    @Override
    public void productSaleReportScanBarcode(String barcode) {
        // This is the only request in this class that opens the loading dialog itself; both
        // callbacks below close it.
        mView.showLoadingDialog();
        Map<String,String> map = server.reportScanBarcode(barcode);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SCAN_BARCODE, "report_scan_barcode", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null){
                    try {
                        BaseBean<ReportScanBarcodeBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReportScanBarcodeBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0){
                            // The scanned product's report data goes to the view as a single bean.
                            mView.productSaleReportScanBarcode(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // A reply that cannot be read is reported with a different fixed tip from
                        // the other methods, the same tip used for an unknown barcode.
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
