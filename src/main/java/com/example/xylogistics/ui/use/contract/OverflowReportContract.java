/*
 * Declares a View that receives a list and a detail list, and a Presenter whose profitList and
 * profitInfo requests share those callbacks' names; the list's item type is nested one level
 * deeper, under ResultBean.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;

import java.util.List;

public interface OverflowReportContract {
    interface View extends BaseView{
        void profitList(List<OverflowReportBean.ResultBean.DataBean> data);

        void profitInfo(List<OverflowReportDetailBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * page and size are passed as strings along with the filter and date-range arguments.
         */
        public abstract void profitList(String startDate,String endDate,String name,String barcode,String floorKind,String floorName,String inventUser,String page,String size);

        /**
         * The detail request is paged too, and filters one id by name, barcode and floor id.
         */
        public abstract void profitInfo(String id, String name,String barcode,String floorId,String page,String size);
    }
}
