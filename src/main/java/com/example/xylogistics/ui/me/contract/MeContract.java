/*
 * Declares the requests of the personal-info screen: loading the supplier profile, uploading a
 * temporary image, updating business scope from category ids, changing the contact phone and
 * exiting, with View callbacks for the results.
 */
package com.example.xylogistics.ui.me.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.me.bean.MyInfoBean;

public interface MeContract {

    interface View extends BaseView {
        void get_my_supplier(MyInfoBean myInfoBean);
        void get_my_supplier_error();
        void uploadTempImageSuccess(ResponseBean bean);
        void updateBusinessScope();
        void exit();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void get_my_supplier();
        public abstract void uploadTempImage(String image,String type);
        public abstract void updateBusinessScope(String categoryIds);
        public abstract void exit();
        /**
         * Has no dedicated View callback, unlike the other four requests.
         */
        public abstract void updateContactTel(String tel);
    }
}
