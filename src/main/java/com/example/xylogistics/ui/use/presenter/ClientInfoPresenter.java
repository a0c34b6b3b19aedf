/*
 * Presenter that fetches and updates customer data over HTTP POST and hands the parsed results to
 * its view. Each public method fills a string parameter map, either by hand or through the
 * inherited server helper, and queues a Volley request with addRequest. That request answers on an
 * anonymous VolleyInterface callback. On success the JSON is parsed with the shared Gson into a
 * BaseBean wrapper, and a code of 0 routes the payload to a matching mView method. Any other code
 * shows the wrapper's error text as a tip, and a parse failure shows a fixed tip. Every path
 * through both callbacks ends by dismissing the loading dialog.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.ui.use.contract.ClientInfoContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * mView, mContext, server and addRequest are inherited from ClientInfoContract.Presenter. They
 * must be set up by that base before any method here is called, or the first use throws.
 */
public class ClientInfoPresenter extends ClientInfoContract.Presenter {
    /**
     * Requests one page of the customer list, filtered by shop name, contact, phone, level and
     * rule. No showLoadingDialog call precedes this request, though both callbacks dismiss the
     * dialog.
     */
    @Override
    public void getCustomerList(String shopName, String contactName, String contactTel, String level, String rule, String page, String size) {
        // Each argument goes under its own key exactly as passed, including page and size, which
        // are strings rather than numbers. HashMap accepts null values, so a null filter is stored
        // as a null entry rather than dropped.
        Map<String, String> map = new HashMap<>();
        map.put("shopName", shopName);
        map.put("contactName", contactName);
        map.put("contactTel", contactTel);
        map.put("level", level);
        map.put("rule", rule);
        map.put("page", page);
        map.put("size", size);
        // The call returns at once after queueing. The result reaches the view only later, through
        // onSuccess or onError.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CUSTOMER_GETCUSTOMERLIST,
                "customer_getcustomerlist", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null body skips parsing and any tip but still reaches the dialog
                        // dismissal below.
                        if (response != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic type
                                // BaseBean<ClientInfoListBean> at runtime. Without it Gson could
                                // not know the payload type and would not build a
                                // ClientInfoListBean.
                                BaseBean<ClientInfoListBean> base = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientInfoListBean>>() {
                                        }.getType());
                                // Only code 0 counts as success. If result is null,
                                // getResult().getData() throws a NullPointerException, which the
                                // catch below turns into the data tip.
                                if (base.getCode() == 0) {
                                    mView.getCustomerList(base.getResult().getData());
                                } else {
                                    mView.showTips(base.getError());
                                }
                            } catch (Exception e) {
                                // Reached for malformed JSON, for an empty body that Gson parses
                                // to null (base.getCode() then throws), and for a missing result.
                                // The view gets a fixed tip instead of the list.
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Runs after the success, error-code and exception branches alike, so the
                        // dialog closes whatever the body held.
                        mView.dimssLoadingDialog();
                    }

                    // Network, timeout and HTTP failures arrive here instead of onSuccess.
                    // VolleyErrorHelper turns the error into a message using mContext.
                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                        mView.dimssLoadingDialog();
                    }
                }));
    }

    /**
     * Loads one customer's detail; the loading dialog is shown before the request and closed in
     * either callback.
     */
    @Override
    public void getCustomerDetail(String id) {
        mView.showLoadingDialog();
        // The parameter map for id comes from the inherited server helper rather than being built
        // here.
        Map<String, String> map = server.get_shop_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CUSTOMER_GETCUSTOMERDETAIL,
                "customer_getcustomerdetail", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ClientDetailBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientDetailBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // Unlike the list calls, the whole result object is passed on,
                                    // not result.getData().
                                    mView.get_shop_detail(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        // Here the dialog is closed before the tip is shown; getCustomerList does
                        // the same two steps in the opposite order.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Saves a new level for one customer and, on code 0, only tells the view that the save
     * succeeded.
     */
    @Override
    public void saveCustomerLevelData(String id, String level) {
        mView.showLoadingDialog();
        // Starts from the same helper map used for the detail request and adds the level to it.
        // Map.put replaces any level entry the helper map already holds.
        Map<String, String> map = server.get_shop_detail(id);
        map.put("level", level);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CUSTOMER_SAVECUSTOMERLEVELDATA,
                "customer_savecustomerleveldata", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ResponseBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // The ResponseBean payload is parsed but not read; success is
                                    // decided by the code alone.
                                    mView.saveCustomerLevelSuccess();
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
     * Same flow as saveCustomerLevelData, but the extra entry is credit and the success callback
     * is saveCustomerCreditSuccess.
     */
    @Override
    public void saveCustomerCreditData(String id, String credit) {
        mView.showLoadingDialog();
        Map<String, String> map = server.get_shop_detail(id);
        // Adds credit to the map returned for id, replacing any existing credit key.
        map.put("credit", credit);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CUSTOMER_SAVECUSTOMERCREDITDATA,
                "customer_savecustomercreditdata", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ResponseBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    mView.saveCustomerCreditSuccess();
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
     * Requests one page of a customer's imprest history between startDate and endDate. orderName
     * and orderType are passed through unchanged as further filters.
     */
    @Override
    public void getCustomerImprestHistory(String id, String startDate, String endDate, String orderName, String orderType, String page, String size) {
        mView.showLoadingDialog();
        // All seven arguments are stored under keys named after them; page and size stay strings.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("orderName", orderName);
        map.put("orderType", orderType);
        map.put("page", page);
        map.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CUSTOMER_GETCUSTOMERIMPRESTHISTORY,
                "customer_getcustomerimpresthistory", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ClientInfoImprestBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientInfoImprestBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    // A null result or null data field ends in the catch branch's
                                    // data tip rather than reaching the view.
                                    mView.getCustomerImprestHistory(bean.getResult().getData());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
     * Mirrors getCustomerImprestHistory with the same seven keys but a different URL and view
     * callback.
     */
    @Override
    public void getCustomerCreditHistory(String id, String startDate, String endDate, String orderName, String orderType, String page, String size) {
        mView.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("orderName", orderName);
        map.put("orderType", orderType);
        map.put("page", page);
        map.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CUSTOMER_GETCUSTOMERCREDITHISTORY,
                "customer_getcustomercredithistory", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The credit-history reply is parsed as ClientInfoImprestBean, the
                                // same payload type as the imprest history. A change to either
                                // reply's shape affects both methods.
                                BaseBean<ClientInfoImprestBean> bean = BaseApplication.mGson.fromJson(response,
                                        new TypeToken<BaseBean<ClientInfoImprestBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0) {
                                    mView.getCustomerCreditHistory(bean.getResult().getData());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
