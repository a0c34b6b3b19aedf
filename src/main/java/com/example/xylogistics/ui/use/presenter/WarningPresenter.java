/*
 * Fetches three paged warning lists, marks a stock reading and confirms supplier expiry actions,
 * reporting each outcome to the view. Each method builds its fields with the inherited server
 * helper, posts to its own ConstantsUrl endpoint and queues the request with addRequest. Replies
 * are parsed with Gson into BaseBean, and code 0 counts as success. The three list calls share
 * WarningResultBean and pass its data and total to the view. supplierExpireActionDone chains into
 * get_pass_warning after a successful confirmation. The list calls dismiss the loading dialog only
 * on failure paths, while the other two dismiss it at the end of every success callback.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.WarningResultBean;
import com.example.xylogistics.ui.use.contract.WarningContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * server, mView, mContext and addRequest are not declared here; they come from the
 * WarningContract.Presenter superclass.
 */
public class WarningPresenter extends WarningContract.Presenter {


    @Override
    public void get_pass_warning(String productName, String barcode, String state, String size, String page, String floor, String type) {
        // Only this call passes state and type. The other list calls use the shorter server
        // overload with a null state.
        Map<String, String> map = server.warning_get_warning(productName,barcode,state,size,page,floor,type);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_GET_PASS_WARNING, "warning_get_pass_warning", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {

                        BaseBean<WarningResultBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<WarningResultBean>>() {}.getType());
                        // On code 0 this callback does not dismiss the loading dialog; only a
                        // non-zero code, a thrown exception or onError does. A null body does
                        // nothing at all: no tip and no dismissal.
                        if (baseBean.getCode()==0) {
                            // getResult() is called twice. A null result throws inside the try and
                            // is reported with the data-error tip.
                            mView.get_pass_warning(baseBean.getResult().getData(),baseBean.getResult().getTotal());
                        } else {
                            mView.dimssLoadingDialog();
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                        mView.dimssLoadingDialog();
                    }
                }
            }
            @Override
            public void onError(VolleyError volleyError) {
                // Unlike onSuccess, the error path always dismisses the dialog before showing the
                // message VolleyErrorHelper builds.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }

    @Override
    public void get_early_warning(String productName, String barcode, String size, String page, String floor) {
        // The state slot is passed as null. What null means there depends on the server map
        // builder.
        Map<String, String> map = server.warning_get_warning(productName,barcode,null,size,page,floor);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_GET_EARLY_WARNING, "warning_get_early_warning", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {

                        BaseBean<WarningResultBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<WarningResultBean>>() {}.getType());
                        // Same handling as the pass-warning list, including no dismissal on code
                        // 0; data and total go to get_early_warning instead.
                        if (baseBean.getCode()==0) {
                            mView.get_early_warning(baseBean.getResult().getData(),baseBean.getResult().getTotal());
                        } else {
                            mView.dimssLoadingDialog();
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                        mView.dimssLoadingDialog();
                    }
                }
            }
            @Override
            public void onError(VolleyError volleyError) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));

    }

    @Override
    public void get_stock_warning(String productName, String barcode, String size, String page, String floor) {
        // The field map is built exactly as for the early-warning call, null state included; only
        // the endpoint and the view callback differ.
        Map<String, String> map = server.warning_get_warning(productName,barcode,null,size,page,floor);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_GET_STOCK_WARNING, "warning_get_stock_warning", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {

                        BaseBean<WarningResultBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<WarningResultBean>>() {}.getType());
                        // As in the other list calls, success leaves the dialog alone and a null
                        // body is silently dropped.
                        if (baseBean.getCode()==0) {
                            mView.get_stock_warning(baseBean.getResult().getData(),baseBean.getResult().getTotal());
                        } else {
                            mView.dimssLoadingDialog();
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.dimssLoadingDialog();
                        mView.showTips("数据错误");
                    }
                }
            }
            @Override
            public void onError(VolleyError volleyError) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }

    @Override
    public void get_stock_read(String type) {
        // The type argument is forwarded unchanged to the map builder; nothing here restricts its
        // values.
        Map<String, String> map = server.get_stock_read(type);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_GET_STOCK_READ, "warning_get_stock_read", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {

                        // Parsed as SaleOrderDetailBean, but only the code and error are read; the
                        // result payload is ignored and the view is told with no data.
                        BaseBean<SaleOrderDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleOrderDetailBean>>() {}.getType());
                        if (baseBean.getCode()==0) {
                            mView.get_stock_read();
                        } else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Outside the null check and the try, so it runs after every success callback,
                // null body included.
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError volleyError) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }

    @Override
    public void supplierExpireActionDone(String productList) {
        // productList is forwarded as one string; no splitting or validation happens here.
        Map<String, String> map = server.supplierExpireActionDone(productList);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_SUPPLIEREXPIREACTIONDONE, "warning_supplierexpireactiondone", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The raw BaseBean.class is enough because only getCode and getError are
                        // read; the result field is never used.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, BaseBean.class);
                        // The reload passes empty name, barcode and floor, state "0", size "10",
                        // page "1" and type "0", since 0+"", 10+"" and 1+"" yield those strings.
                        // WarningPresenter.this makes the call target the presenter from inside
                        // the anonymous VolleyInterface.
                        if(baseBean.getCode()==0){
                            // reload the first page of expiry warnings
                            WarningPresenter.this.get_pass_warning("","",(0+""),10+"",1 +"","","0");
                        }
                        else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Runs on every success callback, including right after the reload request has
                // been queued, and the reload's own success path does not dismiss.
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError volleyError) {
                // A failed confirmation triggers no reload; only the dialog is dismissed and the
                // Volley message shown.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }


}
