/*
 * Defines the view callback and presenter pair for the statistics tools screen; the presenter's
 * getData answers through View.success.
 */
package com.example.xylogistics.ui.statistics.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.bean.UseToolsGroupBean;

import java.util.List;

public interface StatisticsToolsContract {

    public interface View extends BaseView {
        /**
         * Receives the flat item list for the grid and a second group list.
         */
        void success(List<UseToolsBean> list1, List<UseToolsGroupBean> list2);
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();
    }
}
