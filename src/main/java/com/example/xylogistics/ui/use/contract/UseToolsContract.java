/*
 * Declares a View with four callbacks and a Presenter with four argument-light requests. getData
 * is the only request without a same-named callback, and success is the only callback without a
 * same-named request.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.bean.UseToolsGroupBean;
import com.example.xylogistics.ui.use.bean.IsPublishBean;
import com.example.xylogistics.ui.use.bean.StockNoticeBean;

import java.util.List;

public interface UseToolsContract {
    interface View extends BaseView{
        /**
         * success receives two lists at once, of UseToolsBean and of UseToolsGroupBean.
         */
        void success(List<UseToolsBean> toolBeans, List<UseToolsGroupBean> toolBeanList);

        void get_stock_notice(StockNoticeBean message);

        void get_stock_read();

        void isPublishInfo(IsPublishBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData();

        public abstract void get_stock_notice();

        public abstract void get_stock_read(String id);

        public abstract void isPublishInfo();
    }
}
