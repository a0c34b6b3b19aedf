/*
 * Presenter for customer sales reports: paged sale lists and totals across customers, plus paged
 * sale detail and totals for one shop. Each method asks the inherited server helper for its
 * parameter map and posts it to a report URL with addRequest. It then parses the JSON reply with
 * the shared Gson into a BaseBean wrapper in an anonymous VolleyInterface callback. A code of 0
 * passes either result.getData() or the whole result to the matching mView method; other codes
 * show the server's error text, and parse failures show a fixed tip. Both callbacks always dismiss
 * the loading dialog, which none of these methods show themselves.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ClientOrderBean;
import com.example.xylogistics.ui.use.bean.ClientOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ClientOrderTotalBean;
import com.example.xylogistics.ui.use.contract.ClientOrderReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Relies on mView, mContext, server and addRequest from ClientOrderReportContract.Presenter being
 * initialised before use.
 */
public class ClientOrderReportPresenter extends ClientOrderReportContract.Presenter {

    /**
     * Fetches one page of per-customer sales for a date range, optionally narrowed by shop and
     * contact name.
     */
    @Override
    public void saleList(String startDate, String endDate, String shopName, String contactName, String page, String size) {
        // The helper receives all six arguments in order. Swapping two string arguments here
        // compiles but sends wrong filters.
        Map<String, String> map = server.report_customer_saleList(startDate, endDate, shopName, contactName, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_CUSTOMER_SALELIST, "report_customer_salelist",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The TypeToken subclass keeps BaseBean<ClientOrderBean> at
                                // runtime so Gson builds the typed payload instead of a generic
                                // map.
                                BaseBean<ClientOrderBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientOrderBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // A missing result throws inside this try and ends as the
                                    // fixed error tip below.
                                    mView.saleList(bean.getResult().getData());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // This tip text differs from the one ClientInfoPresenter shows for
                                // the same kind of failure.
                                mView.showTips("数据错误");
                            }
                        }
                        // Reached after success, error code or parse failure, and also when the
                        // body is null.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Fetches totals for the same filters as saleList, minus paging, so the two calls can be
     * issued with matching dates and names.
     */
    @Override
    public void saleTotalList(String startDate, String endDate, String shopName, String contactName) {
        Map<String, String> map = server.report_customer_saleTotalList(startDate, endDate, shopName, contactName);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_CUSTOMER_SALETOTALLIST, "report_customer_saletotallist",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ClientOrderTotalBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientOrderTotalBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // The whole ClientOrderTotalBean goes to the view, not a data
                                    // field.
                                    mView.saleTotalList(bean.getResult());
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
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Loads one page of sale detail lines for a single shop.
     */
    @Override
    public void saleInfo(String shopId, String startDate, String endDate, String orderName, String kind, String deliveryType, String page, String size) {
        // shopId selects one customer. The other filters and the paging values are forwarded to
        // the helper as given.
        Map<String, String> map = server.report_customer_saleInfo(shopId, startDate, endDate, orderName, kind, deliveryType, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_CUSTOMER_SALEINFO, "report_customer_saleinfo",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ClientOrderDetailBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientOrderDetailBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // Only the data part of ClientOrderDetailBean reaches the
                                    // view; any other fields in result are dropped here.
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
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Totals for one shop, taking the same filters as saleInfo without page and size.
     */
    @Override
    public void saleTotalInfo(String shopId, String startDate, String endDate, String orderName, String kind, String deliveryType) {
        // The reply is parsed as the same ClientOrderTotalBean that saleTotalList uses.
        Map<String, String> map = server.report_customer_saleTotalInfo(shopId, startDate, endDate, orderName, kind, deliveryType);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_CUSTOMER_SALETOTALINFO, "report_customer_saletotalinfo",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ClientOrderTotalBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientOrderTotalBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // As in saleTotalList, the whole result object is passed on.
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

                    // Network or HTTP failures land here; the dialog is closed first, then
                    // VolleyErrorHelper's message is shown.
                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }
}
