/*
 * Fetches client data for the client-detail view with HTTP POST and returns parsed results through
 * ClientDetailContract.View. Each method builds its form parameters with server, queues a Volley
 * request through addRequest, and handles the reply in an anonymous VolleyInterface. A code of 0
 * hands the result to the view, any other code shows the server's error text, and a parse failure
 * shows a fixed tip. Each completion path dismisses the loading dialog, but only
 * shopInfoStreetInfo opens it.
 */
package com.example.xylogistics.ui.homePage.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.homePage.bean.ShopInfoBean;
import com.example.xylogistics.ui.homePage.bean.StreeInfoBean;
import com.example.xylogistics.ui.homePage.contract.ClientDetailContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class ClientDetailPresenter extends ClientDetailContract.Presenter {
    @Override
    public void shopInfoStreetList(String start_date, String end_date,String showAll) {
        // Sends the date range and the showAll flag, all as strings.
        Map<String, String> params = server.firstpage_shopInfoStreetList(start_date,end_date,showAll);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SHOPINFOSTREETLIST,
                "firstpage_shopInfoStreetList", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // BaseBean<List<StreeInfoBean>> at runtime; Gson needs this
                                // because erasure would otherwise leave the list element type
                                // unknown.
                                BaseBean<List<StreeInfoBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<StreeInfoBean>>>() {
                                }.getType());
                                // Only code 0 counts as success; on any other code getResult is
                                // not read and the view callback is skipped.
                                if (bean.getCode() == 0) {
                                    mView.shopInfoStreetList(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                // The try also wraps the view callback, so an exception thrown
                                // there ends up here and shows the same fixed tip as malformed
                                // JSON.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // A null result skips parsing and shows no tip, but the dialog is still
                        // dismissed.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a network or HTTP failure the dialog is closed first, then
                        // VolleyErrorHelper builds the tip text from the error and mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void shopInfoStreetInfo(final int position, String start_date, String end_date, String page, String size, String id, String shopName, String showAll) {
        // This is the only request in this presenter that opens the loading dialog, so both of its
        // dismissals below pair with this call.
        mView.showLoadingDialog();
        Map<String, String> params = server.firstpage_shopInfoStreetInfo(start_date,end_date,page,size,id,shopName,showAll);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SHOPINFOSTREETINFO,
                "firstpage_shopInfoStreetInfo", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ShopInfoBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ShopInfoBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // A request made with position 2 delivers 2 together with the
                                    // parsed ShopInfoBean, so the view knows which item the data
                                    // belongs to.
                                    mView.shopInfoStreetInfo(position , bean.getResult());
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
    public void getShopInfo(String start_date, String end_date, String page, String size, String shopName, String showAll) {
        // Reuses the street-info parameter builder and endpoint with an empty id. The same
        // ShopInfoBean shape comes back, but it is delivered to getShopInfo without a position.
        Map<String, String> params = server.firstpage_shopInfoStreetInfo(start_date, end_date, page, size, "", shopName, showAll);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SHOPINFOSTREETINFO,
                "firstpage_shopInfoStreetInfo", params, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ShopInfoBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ShopInfoBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // Unlike shopInfoStreetInfo, the result here is not tied to a
                                    // caller-supplied position.
                                    mView.getShopInfo(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // The dialog is dismissed even though this method never opened it.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }
}
