/*
 * Backs the profile screen: it loads the current supplier's info, uploads a picture, updates the
 * business scope and contact phone, and logs out. Apart from the upload, which goes through
 * NetUtil on the UI thread, each method POSTs a form map through addRequest and parses the reply
 * into a BaseBean with Gson. A zero code calls the matching view method, other codes show the
 * server's error text, parse failures show a fixed tip, and network errors show
 * VolleyErrorHelper's message. Every path closes the loading dialog. Only get_my_supplier also
 * gives the view a separate callback when the server rejects the request.
 */
package com.example.xylogistics.ui.mine.presenter;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.contract.MeContract;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MePresenter extends MeContract.Presenter {

    /**
     * Sends an empty parameter map, so the request carries no fields of its own. On code 0 the
     * parsed MyInfoBean goes to the view.
     */
    @Override
    public void get_my_supplier() {
        mView.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_GET_MY_SUPPLIER,
                "my_get_my_supplier", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null response skips both view callbacks and shows no tip, yet the
                        // dialog is still dismissed.
                        if (response != null) {
                            try {
                                BaseBean<MyInfoBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<MyInfoBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.get_my_supplier(baseBean.getResult());
                                } else {
                                    // On a non-zero code the view gets get_my_supplier_error
                                    // before the tip. Parse failures and network errors do not
                                    // call it, so only rejections by the server reach that
                                    // callback.
                                    mView.get_my_supplier_error();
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
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Works like the upload in FeedbookPresenter. runOnUiThread puts the dialog and NetUtil call
     * on the main thread, code 0 sends the result to uploadTempImageSuccess, other codes show the
     * error text, and the dialog closes in both cases.
     */
    @Override
    public void uploadTempImage(BaseActivityForLife activity, File file, String filename) {

        activity.runOnUiThread(() -> {
            mView.showLoadingDialog();
            NetUtil netUtil = new NetUtil();
            netUtil.upload(activity, file, filename, responseBean -> {
                Log.e("uploadTempImage", responseBean.toString());
                if (responseBean.getCode() == 0) {
                    mView.uploadTempImageSuccess(responseBean.getResult());
                } else {
                    mView.showTips(responseBean.getError());
                }
                mView.dimssLoadingDialog();
                // The callback's declared return type needs a value, so it returns null after
                // updating the view.
                return null;
            });
        });
    }

    /**
     * Sends the new scope in a map built by the server helper. A successful reply carries no data,
     * and only updateBusinessScope is called on the view.
     */
    @Override
    public void updateBusinessScope(String scope) {
        mView.showLoadingDialog();
        Map<String, String> param = server.updateBusinessScope(scope);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_UPDATEBUSINESSSCOPE,
                "my_updatebusinessscope", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The TypeToken keeps BaseBean<ResponseBean> as the full runtime
                                // type for Gson, and any parse exception falls to the catch below.
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.updateBusinessScope();
                                } else {
                                    mView.showTips(baseBean.getError());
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
     * Sends the new contact phone in the helper's map and parses the reply as a plain
     * ResponseBean. Only the code and error text are used, never the result.
     */
    @Override
    public void updateContactTel(String contactTel) {
        mView.showLoadingDialog();
        Map<String, String> param = server.updateContactTel(contactTel);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_UPDATECONTACTTEL,
                "my_updatecontacttel", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.updateBusinessScope();
                                } else {
                                    mView.showTips(baseBean.getError());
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
     * Requests logout with no fields of its own. The view's exit runs only on code 0, so a
     * rejected or unparsable reply shows a tip and exit is not called.
     */
    @Override
    public void exit() {
        mView.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.EXIT,
                "exit", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.exit();
                                } else {
                                    mView.showTips(baseBean.getError());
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
                        // The dialog is closed before the message is shown, the same order as in
                        // every other error handler in this class.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }
}
