package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.LostCustomerBean;

import java.util.List;

/**
 * Contract for the lost customer report, which has one list request and one list callback.
 */
public interface LostCustomerReportContract {
    interface View extends BaseView{
        void saleList(List<LostCustomerBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes the lost-day rule and the name and contact filters, all passed as strings.
         */
        public abstract void lostCustomerList(String lostDay,String name,String contactName,String contactTel,String page,String size);
    }
}
