/*
 * Loads the home screen data: the salesman list, shop counts, sale and abnormal counts, two money
 * reports and the notice list. Each method fills a parameter map through server, by hand or left
 * empty, then hands addRequest a Volley POST with an anonymous callback. The callback parses the
 * reply with the shared Gson instance into a BaseBean of the expected type. It calls the view
 * method of the same name only when the code is 0; other codes show the server's error and parse
 * failures show a fixed tip. Each reply drives only its own view callback.
 */
package com.example.xylogistics.ui.home.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.home.bean.ClientInfoBean;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.SaleChatBean;
import com.example.xylogistics.ui.home.bean.SalemanBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;
import com.example.xylogistics.ui.home.contract.HomePageContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No method here opens the loading dialog, but every callback closes it, so with several requests
 * in flight the first reply to arrive closes a dialog the caller opened.
 */
public class HomePagePresenter extends HomePageContract.Presenter{
    @Override
    public void salesManList(String startDate,String endDate) {

        // The start and end dates are built into the request parameters by server.
        Map<String, String> params = server.firstpage_salesmanlist(startDate,endDate);
        // The reply's result is a JSON array, decoded into SalemanBean items.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SALESMANLIST,
                "firstpage_salesmanlist", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null reply reaches neither getSalesManList nor getSalesManError; only
                        // the dialog is closed.
                        if (result != null) {
                            try {
                                // The TypeToken subclass carries the generic list type, so Gson
                                // builds SalemanBean elements instead of maps.
                                BaseBean<List<SalemanBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SalemanBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.getSalesManList(baseBean.getResult());
                                } else {
                                    // Only a non-zero code triggers getSalesManError after the
                                    // tip; parse failures and network errors show a tip alone, so
                                    // the view does not get an error callback for every failure.
                                    mView.showTips(baseBean.getError());
                                    mView.getSalesManError();
                                }
                            } catch (Exception e) {
                                // Also catches exceptions thrown by the view's getSalesManList,
                                // since that call runs inside the try.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Runs whether the reply was null, rejected or parsed.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        // VolleyErrorHelper turns the Volley error into message text using
                        // mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }

    @Override
    public void shopListf(String startDate,String endDate) {
        // Builds its parameters with the salesman list helper, so only the two dates are sent.
        Map<String, String> params = server.firstpage_salesmanlist(startDate,endDate);
        // Uses the same parameters as salesManList against a different endpoint, whose result is
        // one ClientInfoBean holding the current and total counts rather than a list.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SHOPLISTF,
                "firstpage_shoplistf", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // Gson fills the two int fields by name; any field missing from
                                // the JSON stays 0.
                                BaseBean<ClientInfoBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ClientInfoBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // Whatever getResult returns, null included, goes straight to
                                    // the view unchecked.
                                    mView.shopListf(baseBean.getResult());
                                } else {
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
                    public void onError(VolleyError e) {
                        // A failed request leaves the view's counts as they are, since shopListf
                        // is never called on error.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }



    @Override
    public void saleCount() {
        // An empty map: the sale count endpoint is called with no filters, so it takes no dates
        // from the caller.
        Map<String, String> params = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SALECOUNT,
                "firstpage_salecount", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // Parsed into SaleChatBean, the same type abnormalCount uses; the
                                // two requests differ only in endpoint, name string and view
                                // method.
                                BaseBean<SaleChatBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleChatBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.saleCount(baseBean.getResult());
                                } else {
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
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));

    }

    @Override
    public void abnormalCount() {
        Map<String, String> params = new HashMap<>();
        // Posts to FIRSTPAGE_ABNORMALCOUNT, again with no parameters; the reply reaches the view
        // through abnormalCount, not saleCount, even though both carry a SaleChatBean.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_ABNORMALCOUNT,
                "firstpage_abnormalcount", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // Reads the same SaleChatBean shape as saleCount, so a change to
                                // that bean affects both counts.
                                BaseBean<SaleChatBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleChatBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.abnormalCount(baseBean.getResult());
                                } else {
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
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }

    @Override
    public void needMoneyTotal(String startDate,String endDate,String shopName,String contactName,String contactTel) {
        // The shop and contact filters go through server to build the request parameters.
        Map<String, String> params = server.needMoneyTotal(startDate,endDate,shopName,contactName,contactTel);
        // The reply's result is decoded as a list of TotalMoneyBean and passed whole to the view.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_NEEDMONEYTOTAL,
                "firstpage_needmoneytotal", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The TypeToken is needed for the same reason as above: without it
                                // the list elements would not be TotalMoneyBean.
                                BaseBean<List<TotalMoneyBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<TotalMoneyBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.needMoneyTotal(baseBean.getResult());
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A reply that is not valid JSON, or does not match the bean
                                // shape, ends here with the data error tip.
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }

    @Override
    public void needMoneyList(String startDate,String endDate,String shopName,String contactName,String contactTel,String page,String size) {
        // Takes the same five filters as needMoneyTotal plus page and size, all passed to server
        // as the given strings; the result type is a list of MoneyListBean.
        Map<String, String> params = server.needMoneyList(startDate,endDate,shopName,contactName,contactTel,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_NEEDMONEYLIST,
                "firstpage_needmoneylist", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // An empty JSON array reaches the view as an empty list, not as
                                // null.
                                BaseBean<List<MoneyListBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<MoneyListBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // Only the list from result is passed on, with no total,
                                    // unlike getNoticeList.
                                    mView.needMoneyList(baseBean.getResult());
                                } else {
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
                    public void onError(VolleyError e) {
                        // Same error handling as needMoneyTotal; the page that failed is not
                        // retried.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }

    @Override
    public void getNoticeList(String page, String size) {
        // Built by hand rather than through server, with the keys page and size; a null argument
        // is stored as a null value, which HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_GETNOTICELIST,
                "firstpage_getnoticelist", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The result is a MessageNotifyBean wrapper whose data list and
                                // total are unpacked for the view.
                                BaseBean<MessageNotifyBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<MessageNotifyBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // A null result from getResult throws here and falls into the
                                    // catch below, giving the data error tip.
                                    mView.getNoticeList(baseBean.getResult().getData(),baseBean.getResult().getTotal());
                                } else {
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
                    public void onError(VolleyError e) {
                        // A network failure shows a message but never calls getNoticeList, so the
                        // view receives no empty list.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }

}
