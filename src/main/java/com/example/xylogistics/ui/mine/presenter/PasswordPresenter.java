/*
 * Sends the three account requests behind the password screens: changing the password, checking a
 * login name, and checking a verification code. Each method builds its fields with the server
 * helper, POSTs them through addRequest, parses the reply into BaseBean<ResponseBean>, and calls
 * the same-named view method only when the code is zero. Other codes show the server's error text,
 * parse failures show a fixed tip, and network errors show VolleyErrorHelper's message. The
 * loading dialog closes on all of these paths. None of these methods stores anything between
 * calls, so the view decides what step follows.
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
import com.example.xylogistics.ui.mine.contract.PasswordContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class PasswordPresenter extends PasswordContract.Presenter {

    /**
     * Success carries no data back: pwd_change on the view only signals that the server accepted
     * the change.
     */
    @Override
    public void pwd_change(String oldPwd, String newPwd) {
        mView.showLoadingDialog();
        // The field names for the old and new password come from the server helper.
        Map<String, String> param = server.pwd_change(oldPwd, newPwd);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PWD_CHANGE,
                "pwd_change", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null response skips parsing and shows nothing, yet the dialog still
                        // closes below.
                        if (response != null) {
                            try {
                                // The anonymous TypeToken subclass gives Gson the full generic
                                // type, so the nested result is built as a ResponseBean.
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.pwd_change();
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
     * Unlike the other two methods, this one passes the parsed result to the view on success, so
     * the view receives the server's ResponseBean for this login.
     */
    @Override
    public void check_user_data(String userLogin) {
        mView.showLoadingDialog();
        Map<String, String> param = server.check_user_data(userLogin);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CHECK_USER_DATA,
                "check_user_data", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.check_user_data(baseBean.getResult());
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Exceptions from parsing, or from a null bean when its code is
                                // read, end here with the fixed tip instead of escaping the
                                // callback.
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
     * Sends the login, the code and checkId in the helper's map. A successful reply yields only
     * the check_code_msg call, with no data.
     */
    @Override
    public void check_code_msg(String userLogin, String userCode, String checkId) {
        mView.showLoadingDialog();
        // The checkId value is passed through unchanged; its allowed values come from the server
        // helper and the backend.
        Map<String, String> param = server.check_code_msg(userLogin, userCode, checkId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CHECK_CODE_MSG,
                "check_code_msg", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.check_code_msg();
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
                        // Network and HTTP failures skip onSuccess entirely. The dialog closes
                        // first, then VolleyErrorHelper turns the error into a message using
                        // mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }
}
