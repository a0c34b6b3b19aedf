/*
 * Declares a View with two list callbacks and a Presenter, bound to that View through
 * BasePresenter, whose two abstract requests share those callbacks' names.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.InventoryReportBean;
import com.example.xylogistics.ui.use.bean.InventoryReportDetailBean;

import java.util.List;

public interface InventoryReportContract {
    interface View extends BaseView{
        void quantList(List<InventoryReportBean.DataBean> data);

        void quantInfo(List<InventoryReportDetailBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * All five arguments, page and size included, are strings.
         */
        public abstract void quantList(String page,String size,String floor,String name,String barcode);

        public abstract void quantInfo(String id, String floor);
    }
}
