package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceBean;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceDetailBean;

import java.util.List;

/*
* 记录：员工归属
*/
public interface EmployeePerformanceReportContract {

    interface View extends BaseView {
        void achiveList(List<EmployeePerformanceBean.ResultBean.DataBean> data);

        void achiveInfo(List<EmployeePerformanceDetailBean.ResultBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * name and category filter the performance list; all values are strings.
         */
        public abstract void achiveList(String startDate, String endDate, String name, String category , String page , String size);

        /**
         * achiveInfo adds id to the list filters to focus on one employee.
         */
        public abstract void achiveInfo(String id, String startDate, String endDate, String name ,String kind , String page , String size);
    }
}
