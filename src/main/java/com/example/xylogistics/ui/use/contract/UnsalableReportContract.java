/*
 * Declares a View with a list and a total callback and a Presenter with two requests of the same
 * names, all filters passed as strings.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.UnsalableBean;
import com.example.xylogistics.ui.use.bean.UnsalableTotalBean;

import java.util.List;

public interface UnsalableReportContract {
    interface View extends BaseView{
        void unSalableList(List<UnsalableBean> data);

        void unSalableTotal(UnsalableTotalBean data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void unSalableList(String startDate, String endDate, String name, String barcode, String floorKind,String page,String size);

        /**
         * Takes the same five filters as unSalableList, without page and size.
         */
        public abstract void unSalableTotal(String startDate, String endDate, String name, String barcode, String floorKind);
    }
}
