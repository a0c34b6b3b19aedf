/*
 * Declares the password-recovery requests: checking a mobile's user data, verifying a code for
 * that mobile and platform, and changing the password, each with a View callback of the same name.
 */
package com.example.xylogistics.ui.me.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;

public interface PasswordContract {

    interface View extends BaseView {
        void check_user_data(ResponseBean bean);
        void check_code_msg();
        void pwd_change();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void check_user_data(String mobile);
        public abstract void check_code_msg(String mobile, String code, String platform);
        public abstract void pwd_change(String password, String mobile);
    }
}
