/*
 * Declares the login contract: the presenter takes credentials, a registration ID and an IP, and
 * the view receives the parsed login info on success.
 */
package com.example.xylogistics.ui.login.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.login.bean.LoginInfoBean;

public interface LoginContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(String userName, String userPwd, String registrationId, String ip);
    }

    interface View extends BaseView {
        void loginSuccess(LoginInfoBean infoBean);
    }
}
