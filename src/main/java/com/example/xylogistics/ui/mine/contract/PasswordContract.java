/*
 * Couples password change and the check-code steps with their view callbacks. check_user_data
 * hands the raw ResponseBean to the view, while the other two report success with no data.
 */
package com.example.xylogistics.ui.mine.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;

public interface PasswordContract {

    interface View extends BaseView{
        void pwd_change();

        void check_code_msg();
        void check_user_data(ResponseBean data);

    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void pwd_change(String oldPwd,String newPwd);

        public abstract void check_code_msg(String userLogin,String userCode,String checkId);

        public abstract void check_user_data(String userLogin);
    }
}
