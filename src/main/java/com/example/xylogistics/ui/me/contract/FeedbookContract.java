/*
 * Declares the feedback screen's requests, uploading a temporary image and submitting feedback
 * with type, content, phone, WeChat and image values, each answered by its own View callback
 * carrying a ResponseBean.
 */
package com.example.xylogistics.ui.me.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;

public interface FeedbookContract {

    interface View extends BaseView {
        void uploadTempImageSuccess(ResponseBean bean);
        void create_supplier_feedback(ResponseBean bean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void uploadTempImage(String image,String type);
        public abstract void create_supplier_feedback(String type,String content,String mobile,String weChat,String image);
    }
}
