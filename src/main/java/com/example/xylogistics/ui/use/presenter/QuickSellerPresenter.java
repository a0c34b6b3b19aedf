/*
 * Loads the quick-seller sales report: saleReportAppList fetches a filtered, sorted, paged list,
 * and saleReportAppInfo fetches a paged detail for one product. Both build a form map through
 * `server`, post it with VolleyRequest, queue it via addRequest, and parse the reply with the
 * shared Gson into a BaseBean. Code 0 passes the whole result to mView, other codes show the
 * reply's error, and a reply that cannot be read shows a fixed tip. The loading dialog is
 * dismissed on every outcome, though neither method opens it.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.QuickSellerBean;
import com.example.xylogistics.ui.use.bean.QuickSellerListBean;
import com.example.xylogistics.ui.use.contract.QuickSellerContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class QuickSellerPresenter extends QuickSellerContract.Presenter {
    @Override
    public void saleReportAppList(String startDate, String endDate, String name, String kind,
                                  String sort, String page, String size) {
        // kind and sort are passed on as given; nothing here checks their values, and page and
        // size stay strings.
        Map<String, String> map = server.saleReportAppList(startDate, endDate, name, kind, sort, page,
                size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEREPORTAPPLIST, "salereportapplist", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null body skips parsing and every view callback, and only the
                        // dismissal below runs.
                        if (response != null) {
                            try {
                                BaseBean<QuickSellerListBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<QuickSellerListBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // The whole QuickSellerListBean is delivered rather than a
                                    // list taken from it.
                                    mView.saleReportAppList(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                // Malformed JSON, or an exception thrown while the view handles
                                // the result, is caught here. It is logged and shown as a fixed
                                // tip.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        // On a transport failure the dialog closes and VolleyErrorHelper's message
                        // for the error is shown; saleReportAppList is not called.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    @Override
    public void saleReportAppInfo(String startDate, String endDate, String shopName, String contactName, String contactTel, String productId, String page, String size) {
        // The detail request keeps the list's date range and paging, and filters by shop, contact
        // and productId instead.
        Map<String, String> map = server.saleReportAppInfo(startDate, endDate, shopName, contactName, contactTel, productId, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEREPORTAPPINFO, "salereportappinfo", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<QuickSellerBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<QuickSellerBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // The QuickSellerBean is delivered whole, following the same
                                    // pattern as the list.
                                    mView.saleReportAppInfo(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Reached whether parsing succeeded, failed, or was skipped for a null
                        // body.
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
