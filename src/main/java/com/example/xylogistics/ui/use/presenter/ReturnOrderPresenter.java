/*
 * Turns each view action on abnormal (return) orders into a POST request whose parameters come
 * from the server helper, and reports the parsed reply to the view through mView. Most callbacks
 * follow one pattern. The body is parsed with the shared Gson. When code is 0 the result goes to
 * the view; otherwise the server's error text is shown, and a fixed data-error message is shown if
 * parsing or reading the result throws. Network failures go through VolleyErrorHelper to produce
 * the tip text. confirm_abnormal_data and changeDeliveryType chain into get_abnormal_detail after
 * success, so the view gets fresh detail.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ReloadReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetAbnormalListBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderInfoListBean;
import com.example.xylogistics.ui.use.contract.ReturnOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Uses server, mView, mContext and addRequest from ReturnOrderContract.Presenter and declares no
 * fields of its own, so overlapping calls share nothing but the view they report to.
 */
public class ReturnOrderPresenter extends ReturnOrderContract.Presenter {

    /**
     * Loads abnormal orders matching the criteria in bean and passes total, num and the data list
     * to the view. Unlike the other actions it never shows the loading dialog itself, yet it still
     * dismisses it on every reply.
     */
    @Override
    public void get_abnormal_list(RequestGetAbnormalListBean bean) {
        Map<String,String> map = server.abnormal_get_abnormal_list(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_GET_ABNORMAL_LIST,
                "abnormal_get_abnormal_list", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                           try {
                               // The anonymous TypeToken subclass keeps the generic argument at
                               // run time, which Gson needs to build ReturnOrderInfoListBean
                               // inside BaseBean instead of a plain map.
                               BaseBean<ReturnOrderInfoListBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReturnOrderInfoListBean>>() {
                               }.getType());
                               if (baseBean.getCode() == 0) {
                                   // A null result makes these getters throw, which lands in the
                                   // catch below and is reported like a parse failure.
                                   mView.get_abnormal_list(baseBean.getResult().getTotal(),baseBean.getResult().getNum(),baseBean.getResult().getData());
                               } else {
                                   // The view gets a separate failure callback besides the tip
                                   // text, here and in the catch and onError paths, so it can
                                   // leave its list state consistent.
                                   mView.get_abnormal_list_error();
                                   mView.showTips(baseBean.getError());
                               }
                           }catch (Exception e){
                               // Malformed JSON, a wrong shape or a null result all end here; the
                               // view sees the same failure signals as for a non-zero code, but
                               // with a fixed data-error message.
                               e.printStackTrace();
                               mView.get_abnormal_list_error();
                               mView.showTips("数据错误");
                           }

                        }
                        // Runs after every onSuccess, including a null body, which is skipped with
                        // no tip and no error callback.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        // A network failure gets the same three view updates as a failed parse,
                        // with the text mapped from the VolleyError by VolleyErrorHelper using
                        // mContext.
                        mView.dimssLoadingDialog();
                        mView.get_abnormal_list_error();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }
                }));

    }

    /**
     * Fetches the full detail of one abnormal order and passes the result object to the view as
     * parsed. The loading dialog is shown before the request and dismissed in both callbacks. This
     * is also the refresh step that confirm_abnormal_data and changeDeliveryType call after they
     * succeed.
     */
    @Override
    public void get_abnormal_detail(String id) {
        mView.showLoadingDialog();
        // The map is built from the id alone, which is why the reload, confirm, print and
        // print-count requests reuse this builder for their own endpoints.
        Map<String,String> map = server.abnormal_get_abnormal_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_GET_ABNORMAL_DETAIL,
                "get_abnormal_detail", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                            try {
                                BaseBean<ReturnOrderDetailBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReturnOrderDetailBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.get_abnormal_detail(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }

                        }
                        // As in the list call, a null body leaves the view without a tip; only the
                        // dialog is closed.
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
    public void cancel_abnormal(String id, String flag, String reason) {
        mView.showLoadingDialog();
        // The flag and reason are sent with the id. The success callback takes no data, only the
        // signal that cancelling worked.
        Map<String,String> map = server.abnormal_cancel_abnormal_order(id,flag,reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_CANCEL_ABNORMAL,
                "abnormal_cancel_abnormal", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                            try {
                                // ResponseBean only gives Gson a type for the wrapper; just code
                                // and error are read from the reply.
                                BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.cancel_abnormal();
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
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

    /**
     * Asks a separate reload endpoint for fresh order data, using the same id-only map as the
     * detail request, and hands the ReloadReturnOrderDetailBean result to the view.
     */
    @Override
    public void reload_abnormal_info(String id) {
        mView.showLoadingDialog();
        Map<String,String> map = server.abnormal_get_abnormal_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_RELOAD_ABNORMAL_INFO,
                "abnormal_reload_abnormal_info", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                            try {
                                BaseBean<ReloadReturnOrderDetailBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReloadReturnOrderDetailBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // getResult() is passed on without being dereferenced, so a
                                    // missing result reaches the view as null instead of falling
                                    // into the catch.
                                    mView.reload_abnormal_info(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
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

    /**
     * Confirms the order's data by id. On code 0 it reloads the detail instead of using this
     * reply's result, so the view learns of success only through the refreshed detail. The reply
     * is still parsed as ReloadReturnOrderDetailBean, which matters only for whether parsing
     * throws.
     */
    @Override
    public void confirm_abnormal_data(String id) {
        mView.showLoadingDialog();
        Map<String,String> map = server.abnormal_get_abnormal_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_CONFIRM_ABNORMAL_DATA,
                "confirm_abnormal_data", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                            try {
                                BaseBean<ReloadReturnOrderDetailBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ReloadReturnOrderDetailBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // Starts a second request with the same id; that reply, not
                                    // this one, updates the view.
                                    get_abnormal_detail(id);
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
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

    /**
     * Requests printable data for one order and hands the whole PrintOrderInfoBean to the view's
     * print_sale_data.
     */
    @Override
    public void print_abnormal_order(String id) {
        mView.showLoadingDialog();
        Map<String,String> map = server.abnormal_get_abnormal_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_PRINT_ABNORMAL_ORDER,
                "print_abnormal_order", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                            try {
                                // The dialog closes before parsing, so it is already gone when the
                                // view starts printing.
                                mView.dimssLoadingDialog();
                                // Parsed as PrintOrderInfoBean directly rather than inside
                                // BaseBean, so that class carries code and error at its own top
                                // level.
                                PrintOrderInfoBean bean = BaseApplication.mGson.fromJson(response, PrintOrderInfoBean.class);
                                if (bean.getCode() == 0) {
                                    mView.print_sale_data(bean);
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.dimssLoadingDialog();
                                mView.showTips("数据错误");
                            }

                        }
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }
                }));
    }

    /**
     * Posts the id to the print-count endpoint without showing a dialog. Both callbacks are empty,
     * so the reply and any network error are ignored and the view is never told the outcome.
     */
    @Override
    public void print_abnormal_num(String id) {
        Map<String,String> map = server.abnormal_get_abnormal_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PRINT_ABNORMAL_NUM,
                "print_abnormal_num", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onError(VolleyError e) {
                    }
                }));
    }

    /**
     * Changes the order's delivery type, then on code 0 reloads the detail with the same id so the
     * view gets the updated detail. id is declared final because the anonymous callback captures
     * it.
     */
    @Override
    public void changeDeliveryType(final String id, String deliveryType) {
        mView.showLoadingDialog();
        Map<String,String> map = server.abnormal_changeDeliveryType(id,deliveryType);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_CHANGEDELIVERYTYPE,
                "abnormal_changedeliverytype", map,
                new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String response) {
                        if (response != null){
                            try {
                                // The dialog closes here, and get_abnormal_detail opens a new one
                                // for the refresh request.
                                mView.dimssLoadingDialog();
                                // A raw BaseBean is enough because only code and error are read
                                // from this reply.
                                BaseBean bean = BaseApplication.mGson.fromJson(response, BaseBean.class);
                                if (bean.getCode() == 0) {
                                    get_abnormal_detail(id);
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.dimssLoadingDialog();
                                mView.showTips("数据错误");
                            }

                        }
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e,mContext));
                    }
                }));
    }
}
