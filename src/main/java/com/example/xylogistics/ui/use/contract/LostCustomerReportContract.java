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
         * Takes the same filters as the inventory list plus a VIP flag passed as a string.
         */
        public abstract void lostCustomerList(String start,String end,String type,String group,String warehouse,String isVip);
    }
}
