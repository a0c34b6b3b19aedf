package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;

import java.util.List;

public interface BreakageReportContract {

    interface View extends BaseView {

        void lossList(List<OverflowReportBean.ResultBean.DataBean> data);

        void lossInfo(List<OverflowReportDetailBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * page and size page the loss list; every argument, including the paging values, is
         * passed as a string.
         */
        public abstract void lossList(String startDate, String endDate, String name, String barcode, String floorKind, String floorName, String inventUser, String page, String size);

        /**
         * page and size page the detail lines, as for the loss list.
         */
        public abstract void lossInfo(String id, String name, String barcode, String floorId, String page, String size);

    }
}
