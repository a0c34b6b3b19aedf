package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;

import java.util.List;

/**
 * Contract for the overflow report; its list callback unwraps the nested ResultBean.DataBean type.
 */
public interface OverflowReportContract {
    interface View extends BaseView{
        void profitList(List<OverflowReportBean.ResultBean.DataBean> data);

        void profitInfo(List<OverflowReportDetailBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Paging values such as page and pageSize are passed as strings along with the sort,
         * filter and date-range arguments.
         */
        public abstract void profitList(String page,String pageSize,String sort,String keyword,String customerSource,String startDate,String endDate,String group,String payType);

        public abstract void profitInfo(String start, String end,String dateNumClass,String expressCompany);
    }
}
