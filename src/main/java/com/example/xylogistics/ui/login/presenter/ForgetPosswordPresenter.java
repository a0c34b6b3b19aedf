/*
 * Runs the three forgot-password server calls for the view: checking a user, checking an SMS code
 * and updating the password. Each method shows the loading dialog, builds parameters with the
 * inherited server helper, and posts them through addRequest to its own URL constant under a
 * matching tag. Each response is parsed as BaseBean<ResponseBean>. Code 0 triggers the matching
 * view callback, any other code shows the server's error text, and a parse failure shows a fixed
 * tip. The dialog is dismissed on both the success path and the error path.
 */
package com.example.xylogistics.ui.login.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.login.contract.ForgetPosswordContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ForgetPosswordPresenter extends ForgetPosswordContract.Presenter {

    @Override
    public void check_user_data(String userLogin) {
        mView.showLoadingDialog();
        // server, mView and mContext come from BasePresenter and are not assigned in this class,
        // so they must already be set before any of these methods is called.
        Map<String, String> params = server.check_user_data(userLogin);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CHECK_USER_DATA, "check_user_data", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null result skips parsing and shows no tip, but the dialog below is still
                // dismissed.
                if (result != null) {
                    try {
                        // The TypeToken keeps the generic argument, so Gson builds the nested
                        // result as a ResponseBean.
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        // If fromJson yields null, getCode() throws, and the catch below turns
                        // that into the fixed data tip.
                        if (bean.getCode() == 0) {
                            mView.check_user_data(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                // Runs after every success-path outcome, including errors reported in the body, so
                // the dialog never stays up after a response.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                // VolleyErrorHelper turns the network error into a user-facing message using the
                // inherited context.
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void update_pwd_data(String userLogin, String newPassword) {
        mView.showLoadingDialog();
        // userLogin carries the phone number and newPassword the new password.
        Map<String, String> params = server.update_pwd_data(userLogin, newPassword);
        // Follows the same request and parse pattern as check_user_data, but the success callback
        // carries no payload.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.UPDATE_PWD_DATA, "update_pwd_data", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // The parsed ResponseBean is not passed on; the view only learns that
                            // the update succeeded.
                            mView.update_pwd_data();
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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
    public void check_code_msg(String userLogin,String userCode,String checkId) {
        mView.showLoadingDialog();
        // checkId tells the server which operation the SMS code is being checked for, passed through
        // unchanged.
        Map<String, String> params = server.check_code_msg(userLogin,userCode,checkId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CHECK_CODE_MSG, "check_code_msg", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // As with the password update, only success is signalled, so the view
                            // decides what step comes next.
                            mView.check_code_msg();
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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
}
