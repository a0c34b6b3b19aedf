/*
 * Loads retail sales report data: a product list, a totals figure, per-item detail rows, a
 * per-product total, and a product lookup by scanned barcode. Each method turns its filter
 * arguments into a parameter map through server, posts it via addRequest, and parses the reply
 * into a BaseBean. When the code is 0, the result goes to the matching mView method; other codes
 * show the server's error text. Only the barcode lookup shows the loading dialog itself, though
 * every onSuccess and onError here dismisses it.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ProductSaleInfoTotalBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleBean;
import com.example.xylogistics.ui.use.bean.RetailProductSaleInfoBean;
import com.example.xylogistics.ui.use.contract.RetailReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class RetailReportPresenter extends RetailReportContract.Presenter {


    /**
     * Queries sales for a date range, filtered by name and barcode and paged by page and size.
     * Only the data list of the RetailProductSaleBean result reaches the view, through saleList;
     * no other field of that result is passed on.
     */
    @Override
    public void retailList(String startDate, String endDate, String name, String barcode, String page, String size) {

        // The page and size values are passed on as strings unchanged; this presenter checks none
        // of them.
        Map<String, String> paraMap = server.report_saleList(startDate, endDate, name, barcode, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.RETAILLIST, "retaillist", paraMap, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<RetailProductSaleBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<RetailProductSaleBean>>() {
                        }.getType());
                        if (baseBean.getCode()==0){
                            // A code-0 reply with no result throws NullPointerException on
                            // getData, which the catch reports as the data-error tip.
                            mView.saleList(baseBean.getResult().getData());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
                // Placed after the if, so the dialog closes whether the body was null, parsed,
                // rejected by code or unparseable.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    /**
     * Fetches the aggregate for the same date, name and barcode filters as retailList, with no
     * paging, and passes the result to the view as a raw string.
     */
    @Override
    public void retailTotal(String startDate, String endDate, String name, String barcode) {
        Map<String, String> paraMap = server.report_saleTotalList(startDate, endDate, name, barcode);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.RETAILTOTAL, "retailtotal", paraMap, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // With the result typed as String, Gson accepts a JSON string, number or
                        // boolean there, turning for example 12.5 into "12.5". An object or array
                        // makes fromJson throw, and the catch shows the data-error tip.
                        BaseBean<String> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<String>>() {
                        }.getType());
                        if (baseBean.getCode()==0){
                            mView.retailTotal(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    /**
     * Loads paged detail rows for one id within a date range and hands the list to the view
     * through saleInfo.
     */
    @Override
    public void retailInfo(String id, String startDate, String endDate, String page, String size) {
        Map<String, String> paraMap = server.report_retailInfo(id, startDate, endDate, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_RETAILINFO, "report_retailinfo", paraMap, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // The result is read directly as a list of
                        // RetailProductSaleInfoBean.DataBean, not as the outer bean. The server
                        // result must therefore be a JSON array, and an object there ends in the
                        // data-error tip.
                        BaseBean<List<RetailProductSaleInfoBean.DataBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<RetailProductSaleInfoBean.DataBean>>>() {
                        }.getType());
                        if (baseBean.getCode()==0){
                            mView.saleInfo(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    /**
     * Gets the total for one product over a date range, narrowed by shop and user names, and
     * passes the ProductSaleInfoTotalBean result to the view.
     */
    @Override
    public void saleTotalInfo(String productId, String startDate, String endDate, String shopName, String userName) {

        Map<String, String> paraMap = server.report_saleTotalInfo(productId, startDate, endDate, shopName, userName);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SALETOTALINFO, "report_saletotalinfo", paraMap, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<ProductSaleInfoTotalBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductSaleInfoTotalBean>>() {
                        }.getType());
                        if (baseBean.getCode()==0){
                            mView.saleTotalInfo(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    /**
     * Looks up one product by scanned barcode. This is the only method in this class that shows
     * the loading dialog before posting.
     */
    @Override
    public void productSaleReportScanBarcode(String barcode) {
        mView.showLoadingDialog();
        Map<String,String> map = server.reportScanBarcode(barcode);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_SCAN_BARCODE, "report_scan_barcode", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null){
                    try {
                        BaseBean<ReportScanBarcodeBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReportScanBarcodeBean>>() {
                        }.getType());
                        // A code-0 reply with a null result is passed on as null, because this
                        // branch makes no call on the result.
                        if (baseBean.getCode() == 0){
                            mView.productSaleReportScanBarcode(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        // Any failure to parse the reply is reported to the user as the product
                        // not being in the system, rather than as the data-error tip the other
                        // methods use.
                        e.printStackTrace();
                        mView.showTips("系统无此商品");
                    }
                }
                mView.dimssLoadingDialog();
            }

            // A network or HTTP failure closes the dialog and shows the VolleyErrorHelper message,
            // so a failed lookup never reaches productSaleReportScanBarcode.
            @Override
            public void onError(VolleyError e) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
            }
        }));
    }
}
