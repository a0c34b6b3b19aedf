/*
 * Declares the imprest-order screen's presenter requests and View callbacks: a paged list from a
 * RequesBean, detail, create, confirm, cancel with a reason, and a temporary image upload. Results
 * come back through View methods, several of which carry no data.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.use.bean.ImprestOrderBean;
import com.example.xylogistics.ui.use.bean.ImprestOrderDetailBean;

import java.io.File;
import java.util.List;

public interface NewCreateImprestOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * imageList holds the image references from earlier uploadTempImage calls, so uploads must
         * come first.
         */
        public abstract void createNew(String shopId,String payMoney,String giftMoney,String payType,String imageList,String note,String state);

        public abstract void getDetail(String id);

        /**
         * Needs only the order id, and the View's confirmImprestOrder callback takes no data.
         */
        public abstract void confirmImprestOrder(String id);

        public abstract void getList(RequesBean requesBean);

        public abstract void cancelOrder(String id,String reason);

        /**
         * Pairs with uploadTempImageSuccess, which takes an UploadImageBean.ResultBean.
         */
        public abstract void uploadTempImage(BaseActivityForLife baseActivityForLife, File file, String picType);

    }

    interface View extends BaseView{
        void getList(List<ImprestOrderBean> datas);

        void getDetail(ImprestOrderDetailBean datas);

        void createNewSuccess();

        void confirmImprestOrder();

        void cancelOrder();

        void uploadTempImageSuccess(UploadImageBean.ResultBean url);

    }
}
