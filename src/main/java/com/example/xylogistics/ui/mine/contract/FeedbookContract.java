package com.example.xylogistics.ui.mine.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;
import com.example.xylogistics.ui.mine.bean.FeedbackSuccessBean;

import java.io.File;
import java.util.List;

/**
 * Pairs the feedback screens with their presenter; callbacks fire only after a response with code
 * 0.
 */
public interface FeedbookContract {

    interface View extends BaseView{
        void getUserFeedBackList(List<FeedbackListBean.DataBean> data);
        void getUserFeedBackDetail(FeedBackDetailBean data);
        void uploadTempImageSuccess(UploadImageBean.ResultBean data);
        void putNewReplyMesaage();
        void create_supplier_feedback(FeedbackSuccessBean data);

    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getUserFeedBackList(String page, String size);

        public abstract void getUserFeedBackDetail(String backId);

        /**
         * The imageUrl argument is passed as one string, so several uploaded images must already be
         * joined by the caller.
         */
        public abstract void putNewReplyMesaage(String backId, String message, String imageUrl);

        /**
         * The result arrives through View.uploadTempImageSuccess, whose returned data the caller
         * can pass on as imageUrl or imageList.
         */
        public abstract void uploadTempImage(BaseActivityForLife activity, File f, String orderNum);

        public abstract void create_supplier_feedback(String userName, String userTel, String descInfo, String imageList, String osType, String backType);
    }
}
