/*
 * Declares the forgot-password contract: the presenter takes user input for three server
 * operations, and the view gets one callback per operation. Only the user check passes a response
 * payload back to the view.
 */
package com.example.xylogistics.ui.login.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;

public interface ForgetPosswordContract {
    interface View extends BaseView {
        void check_user_data(ResponseBean responseBean);
        void update_pwd_data();
        void check_code_msg();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void check_user_data(String userLogin);
        public abstract void update_pwd_data(String userLogin, String newPassword);
        public abstract void check_code_msg(String userLogin,String userCode,String checkId);

    }
}
