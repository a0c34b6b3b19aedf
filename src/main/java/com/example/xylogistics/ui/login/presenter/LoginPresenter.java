/*
 * Sends the login request. It gathers device details from AppUtils, fills in a fallback IP and a
 * registration ID, posts the parameters to the login URL, and parses the reply as LoginInfoBean.
 * Code 0 hands the bean to the view, while other codes, a null bean or a parse failure show tips.
 * The loading dialog is dismissed on every path once a response or error arrives.
 */
package com.example.xylogistics.ui.login.presenter;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.login.bean.LoginInfoBean;
import com.example.xylogistics.ui.login.contract.LoginContract;
import com.example.xylogistics.util.AppUtils;

import java.util.Map;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void login(String userName, String userPwd, String registrationId, String ip) {
        mView.showLoadingDialog();

        // server is fetched from BaseApplication here, so this call does not depend on the
        // inherited field having been set earlier.
        server = BaseApplication.gatService();
        String systemVersion = AppUtils.getSystemVersion();
        String manufacturer = AppUtils.getDeviceBrand();
        String deviceModel = AppUtils.getSystemModel();
        String phoneIP = AppUtils.getIPAddress(BaseApplication.getApplication());
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // device's own address.
        if (TextUtils.isEmpty(ip)) {
            ip = phoneIP;
        }
        // systemVersion is sent twice, and brand and manufacturer come from separate AppUtils
        // calls.
        Map<String, String> params = server.login(userName, userPwd, "3", AppUtils.getDeviceManufacturer(), systemVersion, deviceModel,
                "Android", manufacturer, systemVersion, ip, AppUtils.getVersionName(BaseApplication.getApplication()));
        // The key is always present, with a missing registration ID sent as an empty string; this
        // requires the map returned by server.login to accept put.
        if (!TextUtils.isEmpty(registrationId)) {
            params.put("registrationID", registrationId);
        }else{
            params.put("registrationID", "");
        }
        VolleyRequest.requestPost(ConstantsUrl.LOGIN, "login", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The reply is parsed straight into LoginInfoBean, not wrapped in BaseBean
                        // as in the forgot-password calls.
                        LoginInfoBean infoBean = BaseApplication.mGson.fromJson(result, LoginInfoBean.class);
                        if (infoBean != null) {
                            if (infoBean.getCode() == 0) {
                                mView.loginSuccess(infoBean);
                            } else {
                                mView.showTips(infoBean.getError());
                            }
                        } else {
                            mView.showTips("数据错误");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据解析错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        });
    }
}
