/*
 * Declares the product-editing screen's presenter requests and the View callbacks that receive
 * their results. The presenter methods return void, so data is handed to View methods rather than
 * returned. BasePresenter is typed on this View, which ties the two halves together. Image upload
 * comes in a batch form and a single-file form, each with its own callbacks, alongside template
 * list, template detail, attribute lookup, create and edit.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.bean.UploadImgBean;
import com.example.xylogistics.ui.create.bean.ImageModel;
import com.example.xylogistics.ui.create.bean.TemplateBean;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;

import java.io.File;
import java.util.List;

public interface CreateProductContract {
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The batch form takes an int isProduct, and uploadImgList and uploadError take the same
         * int, so a caller can match batch results to the group it sent.
         */
        public abstract void uploadImg(BaseActivityForLife context, List<ImageModel> list, int isProduct, String picType);
        /**
         * The single-file form takes a picType, and uploadImgSuccess takes a picType too, so the
         * View can route a single-file result by the type it sent.
         */
        public abstract void uploadImg(BaseActivityForLife context, File file, String picType);
        public abstract void getTemplateList(String name);
        public abstract void getAttribute();
        /**
         * edit and createNew take the same RequestCreateGoodsBean, and the View declares only
         * createNewSuccess as a completion callback.
         */
        public abstract void edit(RequestCreateGoodsBean bean);
        public abstract void getTemplateInfo(String Id);
        public abstract void createNew(RequestCreateGoodsBean bean);

    }
    interface View extends BaseView{
        void uploadImgList(UploadImgBean bean, int isProduct);
        void uploadError(int isProduct);
        void getTemplateList(List<TemplateListBean.DataBean> beans);
        void getAttribute(ProductAttributeBean bean);
        void createNewSuccess();
        void getTemplateInfo(TemplateBean bean);
        void dimissDialog();
        void uploadImgSuccess(UploadImageBean.ResultBean imgUrl, String picType);

    }
}
