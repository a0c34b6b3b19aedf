/*
 * Declares a View with four callbacks and a Presenter with eight abstract methods covering a
 * publish list, publish-state changes, per-item detail updates and an image upload. View callbacks
 * receive a page of data with total and publishNum strings, a single id, or an
 * UploadImageBean.ResultBean, and every Presenter argument except the upload's context and file is
 * a string.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.RequestPublishListBean;

import java.io.File;
import java.util.List;

public interface ProductPublishContract {

    interface View extends BaseView{
        /**
         * total and publishNum arrive as strings alongside the page of data.
         */
        void getList(List<ProductPublishBean.DataBean> data, String total, String publishNum);

        void updateProductPublishState(String id);

        void updateGoodsDetail(String id);

        void uploadImgSuccess(UploadImageBean.ResultBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void managePublishGoodsList(RequestPublishListBean mRequest);

        /**
         * productTemplateIds is one string, so several products can change state in a single call if the caller
         * joins them.
         */
        public abstract void supplierUpdateProductPublishState(String isPublish,String productTemplateIds);

        /**
         * Applies the isPublish value to every product in one call without taking any ids.
         */
        public abstract void changeAllProductsPublishStatus(String isPublish);

        public abstract void updateGoodOnSale(String productId,String id);

        public abstract void updateGoodIntroduction(String productId,String id);

        /**
         * Unlike the sibling update methods, which take productId and id, this one takes productId
         * with state, uomId and minQty.
         */
        public abstract void updateGoodReturn(String productId, String state, String uomId, String minQty);

        public abstract void updateGoodsImageDetail(String productId, String id);

        /**
         * The caller passes its BaseActivityForLife, the File and a folder string; the View's
         * uploadImgSuccess takes UploadImageBean.ResultBean.
         */
        public abstract void uploadImg(BaseActivityForLife context, File file, String folder);
    }
}
