/*
 * Sends the shop detail queries as POST requests and turns each JSON reply into view calls. Each
 * method builds a parameter map and hands addRequest a Volley request with an anonymous callback,
 * which parses the reply with the shared Gson instance. A zero code sends the result to the
 * matching view method; any other code shows the server's error text, and a parse failure shows a
 * fixed tip. The loading dialog is closed at the end of every callback, even when the reply is
 * null.
 */
package com.example.xylogistics.ui.home.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.home.bean.ShopInfoBean;
import com.example.xylogistics.ui.home.bean.StreeInfoBean;
import com.example.xylogistics.ui.home.contract.ClientDetailContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Uses server, mView, mContext and addRequest from BasePresenter; every callback calls mView with
 * no null check, so the view has to stay attached until the reply arrives.
 */
public class ClientDetailPresenter extends ClientDetailContract.Presenter {
    @Override
    public void shopInfoStreetList(String startDate,String endDate, String showAll) {
        Map<String, String> params = server.firstpage_shopInfoStreetList(startDate,endDate, showAll);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SHOPINFOSTREETLIST,
                "firstpage_shopInfoStreetList", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null reply skips parsing, so the view gets neither data nor a tip,
                        // only the dialog dismissal below.
                        if (result != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type at
                                // runtime, so Gson builds each list element as a StreeInfoBean
                                // rather than a plain map.
                                BaseBean<List<StreeInfoBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<StreeInfoBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.shopInfoStreetList(baseBean.getResult());
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                // Catches failures from parsing and from the view callback alike,
                                // since both run inside the try.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Sits after the null check and the try, so it runs for every successful
                        // HTTP reply.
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
    public void shopInfoStreetInfo(int position,String startDate,String endDate, String page,String size,String id, String shopName, String showAll) {
        // Only this method opens the loading dialog itself; the other two only close it.
        mView.showLoadingDialog();
        Map<String, String> params = server.firstpage_shopInfoStreetInfo(startDate,endDate, page,size,id,shopName,showAll);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SHOPINFOSTREETINFO,
                "firstpage_shopInfoStreetInfo", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ShopInfoBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ShopInfoBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // position is handed back unchanged so the view can match the
                                    // result to the request it made; the callback can read it
                                    // because the parameter is never reassigned.
                                    mView.shopInfoStreetInfo(position,baseBean.getResult());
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
    public void getShopInfo(String startDate,String endDate, String page,String size, String shopName, String showAll) {
        // Uses the same endpoint as the filtered query with an empty id, and no position is
        // tracked.
        Map<String, String> params = server.firstpage_shopInfoStreetInfo(startDate,endDate, page,size,"",shopName,showAll);
        // Posts to the same URL with the same name string as shopInfoStreetInfo; only the callback
        // below differs.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SHOPINFOSTREETINFO,
                "firstpage_shopInfoStreetInfo", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ShopInfoBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ShopInfoBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // Gets no position, so the view handles this reply apart from
                                    // the filtered query.
                                    mView.getShopInfo(baseBean.getResult());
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
                        // Closes the dialog before showing the message, as every error callback
                        // here does.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }

                }));
    }

}
