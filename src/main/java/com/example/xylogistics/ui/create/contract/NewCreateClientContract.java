/*
 * Declares presenter requests for uploading a temporary image from a File and creating a shop from
 * a CreateClientBean, with a View callback for each.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.create.bean.CreateClientBean;

import java.io.File;

public interface NewCreateClientContract {
    /**
     * The public static modifiers are already implicit for a class nested in an interface, so they
     * change nothing.
     */
    public abstract static class Presenter extends BasePresenter<View>{

        public abstract void uploadTempImage(BaseActivityForLife mContext, File file, String filelType);

        public abstract void create_shop(CreateClientBean bean);
    }
    public interface View extends BaseView{
        void uploadTempImageSuccess(UploadImageBean.ResultBean bean);

        void create_shop();
    }
}
