/*
 * Sends the back-order requests (list, detail, cancel, reload, info and print) through
 * VolleyRequest.requestPost and routes each JSON reply back to the view. Each method builds its
 * form map with the shared server helper, hands the request to addRequest and, in onSuccess,
 * parses the body with the application-wide Gson into a BaseBean of the expected payload type. A
 * code of 0 passes the payload to the matching view method. Any other code shows the server's
 * error text, and a parse exception shows a fixed data-error tip. Every method except
 * print_back_num dismisses the loading dialog in both callbacks.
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
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.BackOrderInfoBean;
import com.example.xylogistics.ui.use.bean.BackOrderListDetailBean;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackOrderListBean;
import com.example.xylogistics.ui.use.contract.BackOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class BackOrderPresenter extends BackOrderContract.Presenter {
    /**
     * Unlike the single-order calls below, this method does not call showLoadingDialog before
     * posting, but both of its callbacks still call dimssLoadingDialog.
     */
    @Override
    public void get_back_list(RequestGetBackOrderListBean bean) {
        Map<String, String> map = server.back_get_back_list(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_GET_BACK_LIST,
                "back_get_back_list", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // BaseBean<List<BackOrderInfoBean>> at runtime, so Gson can build
                                // typed list elements. A plain class literal would lose the
                                // element type.
                                BaseBean<List<BackOrderInfoBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<BackOrderInfoBean>>>() {
                                }.getType());
                                // Code 0 means success, and the list goes to the view as parsed,
                                // so an empty list reaches the view unchanged.
                                if (baseBean.getCode() == 0) {
                                    mView.get_back_list(baseBean.getResult());
                                } else {
                                    // Only the list path reports failure through
                                    // get_back_list_error as well as a tip, and it does so for
                                    // server codes, parse exceptions and network errors alike. The
                                    // other methods here only show a tip.
                                    mView.get_back_list_error();
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                // Any exception lands here, whether from a malformed body or from
                                // a null baseBean when Gson is given an empty string.
                                e.printStackTrace();
                                mView.get_back_list_error();
                                mView.showTips("数据错误");
                            }
                        }
                        // This line runs after the null-body case as well as the parsed cases, so
                        // a null body dismisses the dialog without any other view callback.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // VolleyErrorHelper turns the Volley error into a readable message using
                        // the presenter's context.
                        mView.dimssLoadingDialog();
                        mView.get_back_list_error();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void get_back_detail(String orderId) {
        // The dialog is shown before posting so that it covers the whole round trip, and whichever
        // callback runs dismisses it.
        mView.showLoadingDialog();
        Map<String, String> map = server.back_get_back_detail(orderId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_GET_BACK_DETAIL,
                "back_get_back_detail", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<BackOrderDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<BackOrderDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // The detail payload is handed over as parsed, with no null
                                    // check on getResult().
                                    mView.get_back_detail(baseBean.getResult());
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
                    public void onError(VolleyError error) {
                        // A network failure in the detail call only shows a tip, and no view
                        // method is told that the detail is missing.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void cancel_back_order(String id, String flag) {
        // Shown before the request so that the user sees progress until a callback dismisses it.
        mView.showLoadingDialog();
        // id and flag are passed through unchanged, so their format must match what the server
        // expects.
        Map<String, String> map = server.back_cancel_back_order(id, flag);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_CANCEL_BACK_ORDER,
                "back_cancel_back_order", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                // The ResponseBean payload is never read: only the code decides
                                // whether cancel_back_order is called on the view.
                                if (baseBean.getCode() == 0) {
                                    mView.cancel_back_order();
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
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void reload_back_order(String orderId) {
        mView.showLoadingDialog();
        // The map comes from the detail helper with the same order id, and it is posted here to
        // the reload endpoint instead.
        Map<String, String> map = server.back_get_back_detail(orderId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_RELOAD_BACK_ORDER,
                "back_get_back_detail", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The reload reply is parsed as ReloadBackOrderDetailBean, a
                                // different payload from the plain detail call, even though both
                                // calls send the same map.
                                BaseBean<ReloadBackOrderDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ReloadBackOrderDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.reload_back_order(baseBean.getResult());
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
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void get_back_info(String orderId) {
        mView.showLoadingDialog();
        // This uses the same order-id map as the detail and reload calls, but it is posted to the
        // info endpoint and parsed as BackOrderListDetailBean.
        Map<String, String> map = server.back_get_back_detail(orderId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_GET_BACK_INFO,
                "back_get_back_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<BackOrderListDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<BackOrderListDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.get_back_info(baseBean.getResult());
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
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void print_back_num(String orderId) {
        // This reuses the order-id map from the detail helper for the print endpoint, and no
        // loading dialog is shown.
        Map<String, String> map = server.back_get_back_detail(orderId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_PRINT_BACK_NUM,
                "back_print_back_num", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }));
    }
}
