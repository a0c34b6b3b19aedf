/*
 * Pairs the finance view with its presenter: `getData` takes the period string, and the result
 * comes back through `View.success` as a FinanceBean.
 */
package com.example.xylogistics.ui.finance.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.finance.bean.FinanceBean;

public interface FinanceContract {

    interface View extends BaseView {

        void success(FinanceBean bean);
    }

    abstract class Presenter extends BasePresenter<FinanceContract.View> {

        public abstract void getData(String date);

    }
}
