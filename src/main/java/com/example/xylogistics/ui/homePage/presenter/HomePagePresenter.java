/*
 * Loads the home page data for HomePageContract.View: the salesman list, client counts, sale and
 * abnormal counts, and the needMoneyTotal and needMoneyList results. Each method builds POST
 * parameters, either through server or as an empty map, queues a Volley request with addRequest,
 * and parses the reply with Gson into a BaseBean of the expected type. A code of 0 passes
 * getResult to the matching View callback, a non-zero code shows getError as a tip, and any
 * exception during parsing or inside the callback shows a fixed tip. Each completion path calls
 * dimssLoadingDialog, but no method here opens it.
 */
package com.example.xylogistics.ui.homePage.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.homePage.bean.ClientInfoBean;
import com.example.xylogistics.ui.homePage.bean.MoneyListBean;
import com.example.xylogistics.ui.homePage.bean.SaleChatBean;
import com.example.xylogistics.ui.homePage.bean.SalemanBean;
import com.example.xylogistics.ui.homePage.bean.TotalMoneyBean;
import com.example.xylogistics.ui.homePage.contract.HomePageContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePagePresenter extends HomePageContract.Presenter {
    @Override
    public void salesManList(String start_date, String end_date) {
        // The start and end dates are the only filters for the salesman list.
        Map<String, String> params = server.firstpage_salesmanlist(start_date, end_date);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SALESMANLIST,
                "firstpage_salesmanlist", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The anonymous TypeToken keeps the element type SalemanBean at
                                // runtime, so Gson builds a typed list instead of generic maps.
                                BaseBean<List<SalemanBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SalemanBean>>>() {
                                }.getType());
                                // Code 0 hands the parsed list straight to the view, with no check
                                // for an empty or null result.
                                if (bean.getCode() == 0) {
                                    mView.getSalesManList(bean.getResult());
                                } else {
                                    // On a non-zero code the view gets both the tip and
                                    // getSalesManError. A parse exception or a network error shows
                                    // only a tip and never reaches getSalesManError.
                                    mView.showTips(bean.getError());
                                    mView.getSalesManError();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // A null result skips parsing and the view gets no callback, but the
                        // dialog is still dismissed.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network or HTTP failures close the dialog first, then show the text
                        // VolleyErrorHelper derives from the error using mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void shopListf(String start_date, String end_date) {
        // shopListf builds its parameters with the same firstpage_salesmanlist helper as
        // salesManList, so both send the same date fields; only the URL and the tag differ.
        Map<String, String> params = server.firstpage_salesmanlist(start_date, end_date);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SHOPLISTF,
                "firstpage_shoplistf", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The reply is a single ClientInfoBean holding thisCount and
                                // allCount, not a list.
                                BaseBean<ClientInfoBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ClientInfoBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.shopListf(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // The dialog is dismissed after the parsed counts or the tip have reached
                        // the view.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));

    }

    @Override
    public void saleCount() {
        // The sale count request posts an empty map, so it sends no parameters at all.
        Map<String, String> params = new HashMap<>();
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SALECOUNT,
                "firstpage_salecount", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The same SaleChatBean type is used for abnormalCount; only the
                                // callback below tells the two results apart.
                                BaseBean<SaleChatBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleChatBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.saleCount(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // The dialog is dismissed whether parsing succeeded, failed, or was
                        // skipped because the result was null.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void abnormalCount() {
        // Uses the same empty-parameter request shape as saleCount, posted to the abnormal-count
        // URL. Both parse into SaleChatBean, so the view can tell the results apart only by which
        // callback is called.
        Map<String, String> params = new HashMap<>();
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_ABNORMALCOUNT,
                "firstpage_abnormalcount", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<SaleChatBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleChatBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // Delivering this to saleCount instead would overwrite the
                                    // sale figures, because both callbacks take the same bean
                                    // type.
                                    mView.abnormalCount(bean.getResult());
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
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void needMoneyTotal(String startDate, String endDate, String shopName, String contactName, String contactTel) {
        // The five filters are passed through unchanged as strings; the returned map decides what
        // is actually posted.
        Map<String, String> params = server.needMoneyTotal(startDate , endDate , shopName , contactName , contactTel);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_NEEDMONEYTOTAL,
                "firstpage_needmoneytotal", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The result is a list of TotalMoneyBean, handed to the view as
                                // parsed, without checking its size.
                                BaseBean<List<TotalMoneyBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<TotalMoneyBean>>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.needMoneyTotal(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // The dialog is closed last on the success path, after the view has
                        // received the list or the tip.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void needMoneyList(String startDate, String endDate, String shopName, String contactName, String contactTel, String page, String size) {
        // Takes the same five filters as needMoneyTotal plus page and size. Passing identical
        // filter values to both methods keeps the total and the listed rows for the same query.
        Map<String, String> params = server.needMoneyList(startDate , endDate , shopName , contactName , contactTel , page , size);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_NEEDMONEYLIST,
                "firstpage_needmoneylist", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // Each page arrives as its own list. Nothing here merges it with
                                // earlier pages, so combining pages is up to the view.
                                BaseBean<List<MoneyListBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<MoneyListBean>>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.needMoneyList(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                // A malformed page, or an exception inside the needMoneyList
                                // callback, ends here with the fixed tip, and no list reaches the
                                // view.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        // The tip text comes from VolleyErrorHelper, and the view gets no
                        // needMoneyList callback for a failed page.
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }
}
