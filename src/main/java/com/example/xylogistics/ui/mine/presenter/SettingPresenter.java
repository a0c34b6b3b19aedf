/*
 * Sends settings changes and a supplier-info query to the server as Volley POST requests and hands
 * the replies back to the view. Each method follows the same steps: show the loading dialog, build
 * the parameter map, then pass a tagged request to addRequest. The reply is parsed with the shared
 * Gson instance into a BaseBean of the expected result type. Code 0 sends the result to a view
 * callback, any other code shows the server's error text, and a parse failure shows a fixed tip.
 * Both the success and error callbacks close the dialog; mView, server and mContext come from the
 * contract base class.
 */
package com.example.xylogistics.ui.mine.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.contract.SettingContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends  SettingContract.Presenter{
    @Override
    public void update_small(String switchValue, String price) {
        mView.showLoadingDialog();
        // The server helper turns the switch and price values into the POST form fields.
        Map<String, String > params = server.my_update_small(switchValue,price);
        // The string tag names this request alongside the endpoint constant; the anonymous
        // VolleyInterface receives the reply.
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.MY_UPDATE_SMALL, "my_update_small", params, new VolleyInterface(
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            BaseBean<ResponseBean> bean = null;
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // BaseBean<ResponseBean> type at runtime, which Gson needs to
                                // build the nested result.
                                bean = BaseApplication.mGson.fromJson(o,
                                        new TypeToken<BaseBean<ResponseBean>>() {
                                        }.getType());
                                // Code 0 means success. If Gson returns null, getCode throws, and
                                // the catch below turns that into the generic tip.
                                if (bean.getCode() == 0){
                                    mView.updateSuccess(bean.getResult());
                                }else {
                                    mView.showTips(bean.getError());
                                }

                            } catch (Exception e) {
                                // Malformed JSON or a missing bean ends here; the user sees a
                                // fixed data-error message instead of a crash.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Sits outside the null check and the try, so it runs after success, a
                        // server error or a parse failure.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        // The dialog is closed before the tip is shown. VolleyErrorHelper turns
                        // the Volley error into display text using mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Same flow as update_small, with only switchValue sent.
     */
    @Override
    public void update_times(String switchValue) {
        mView.showLoadingDialog();
        // Only the switch value goes into the map here; there is no price field.
        Map<String, String > params = server.my_update_times(switchValue);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.MY_UPDATE_TIMES, "my_update_times", params, new VolleyInterface(
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            BaseBean<ResponseBean> bean = null;
                            try {
                                bean = BaseApplication.mGson.fromJson(o,
                                        new TypeToken<BaseBean<ResponseBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0){
                                    mView.updateSuccess(bean.getResult());
                                }else {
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

    @Override
    public void updatePrice(String switchValue) {
        mView.showLoadingDialog();
        // Uses the same parameter helper as update_times; only the endpoint constant and the tag
        // differ.
        Map<String, String > params = server.my_update_times(switchValue);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.MY_UPDATEPRICE, "my_updateprice", params, new VolleyInterface(
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            BaseBean<ResponseBean> bean = null;
                            try {
                                bean = BaseApplication.mGson.fromJson(o,
                                        new TypeToken<BaseBean<ResponseBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0){
                                    // Success is reported through mView.updatePrice rather than
                                    // updateSuccess, so the view can tell this reply apart from
                                    // the other two updates.
                                    mView.updatePrice(bean.getResult());
                                }else {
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

    @Override
    public void get_my_supplier() {
        mView.showLoadingDialog();
        // The supplier query sends an empty parameter map.
        HashMap<String, String > params = new HashMap<>();
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.MY_GET_MY_SUPPLIER, "my_get_my_supplier", params, new VolleyInterface(
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            // The result type is MyInfoBean here, so this TypeToken must match
                            // that type rather than ResponseBean.
                            BaseBean<MyInfoBean> bean = null;
                            try {
                                bean = BaseApplication.mGson.fromJson(o,
                                        new TypeToken<BaseBean<MyInfoBean>>() {
                                        }.getType());
                                if (bean.getCode() == 0){
                                    // On code 0 the parsed MyInfoBean goes to the view; error
                                    // handling and dialog closing match the update methods.
                                    mView.get_my_supplier(bean.getResult());
                                }else {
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
}
