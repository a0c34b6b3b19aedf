/*
 * Declares a View with four callbacks and a Presenter with eight abstract methods for listing,
 * reading, acting on, creating and editing items and for uploading an image. Only getList, getInfo
 * and getAttribute have same-named callbacks, and actionSuccess takes nothing but a message
 * string.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;

import java.util.List;

public interface ProductInfoContract {
    interface View extends BaseView{
        void getList(List<ProductInfoBean.DataBean> data);

        void getAttribute(List<ProductAttributeBean.CategoryBean> data);

        void getInfo(ProductDetailBean data);

        void actionSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getList(RequestGoodListBean mRequest);

        public abstract void getInfo(String id);

        /**
         * Overloaded with the method below, which adds upPublish; an implementation may route the
         * shorter form through the longer one.
         */
        public abstract void actions(String ids,String action,String reson);

        /**
         * ids is a single string, so several items go in one call if the caller joins them.
         */
        public abstract void actions(String ids,String action,String reson ,String upPublish);

        public abstract void getAttribute();

        /**
         * createNew and edit take the same RequestCreateGoodsBean type.
         */
        public abstract void createNew(RequestCreateGoodsBean requestCreateGoodsBean);

        public abstract void edit(RequestCreateGoodsBean requestCreateGoodsBean);

        /**
         * The image is named by a path string here, unlike ProductPublishContract's uploadImg,
         * which takes a File.
         */
        public abstract void uploadImg(String path);
    }
}
