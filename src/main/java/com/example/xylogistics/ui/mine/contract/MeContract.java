/*
 * Pairs the profile screen's requests with their results: Presenter calls to load the supplier
 * info, change the business scope, exit or upload an image are answered by View methods named the
 * same way. get_my_supplier_error lets the view react to a failed load.
 */
package com.example.xylogistics.ui.mine.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;

import java.io.File;

public interface MeContract {

    interface View extends BaseView{
        void updateBusinessScope();
        void get_my_supplier(MyInfoBean data);
        void exit();
        void uploadTempImageSuccess(UploadImageBean.ResultBean data);
        void get_my_supplier_error();

    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void updateBusinessScope(String scope);

        public abstract void get_my_supplier();

        public abstract void exit();

        public abstract void uploadTempImage(BaseActivityForLife activity, File file, String orderNum);

        /**
         * View declares no callback named for this request.
         */
        public abstract void updateContactTel(String contactTel);

    }
}
