/*
 * Declares the return-order screen's presenter requests for the salesman list, a temporary image
 * upload and submitting a new abnormal order, with a View callback for each.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.create.bean.RequestCreateReturnOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;

import java.io.File;
import java.util.List;

public interface NewCreateReturnOrderContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        /**
         * Pairs with uploadTempImageSuccess, which takes an UploadImageBean.ResultBean and is
         * separate from the put_new_abnormal completion.
         */
        public abstract void uploadTempImage(BaseActivityForLife context, File file, String picType);

        public abstract void put_new_abnormal(RequestCreateReturnOrderBean bean);

    }

    interface View extends BaseView{

        void get_counterman_info(List<SalemanBean> salemanBeans);

        void put_new_abnormal();

        void uploadTempImageSuccess(UploadImageBean.ResultBean url);

    }
}
