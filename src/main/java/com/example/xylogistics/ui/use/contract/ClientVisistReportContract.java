package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.VisitDetailBean;
import com.example.xylogistics.ui.use.bean.VisitListBean;
import com.example.xylogistics.ui.use.bean.VisitTotalBean;

import java.util.List;

/*
* 记录：客户拜访（在具体客户下查看）contract
*/
public interface ClientVisistReportContract {

    interface View extends BaseView {
        void getTotal(VisitTotalBean data);

        void getList(List<VisitListBean> data);

        void getInfo(VisitDetailBean data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getTotal(String startDate, String endDate, String shopName, String contactName, String userName, String state);

        /**
         * The order of getList's string arguments matters because any value fits any slot.
         */
        public abstract void getList(String startDate , String endDate , String shopName, String contactName, String userName, String state, String page , String size);

        /**
         * getInfo selects a single visit by id, with none of the date or shop filters.
         */
        public abstract void getInfo(String id);
    }
}
