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

/**
 * Contract for imprest orders: create, list, detail, confirm, cancel and proof image upload.
 */
public interface NewCreateImprestOrdersContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * currentFilePath is the proof image reference from an earlier uploadTempImage call, so
         * upload must come first.
         */
        public abstract void createNew(String adjust_money,String agreed_return_time,String currentFilePath,String due_amount,String prove,String prove_total,String remark);

        public abstract void getDetail(String advanceId);

        /**
         * Confirm and cancel both work by advance id; each has its own no-data view callback.
         */
        public abstract void confirmImprestOrder(String advanceId);

        public abstract void getList(RequesBean requesBean);

        public abstract void cancelOrder(String advanceId,String reason);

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
