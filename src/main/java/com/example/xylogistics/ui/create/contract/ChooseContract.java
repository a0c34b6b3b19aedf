/*
 * Pairs a presenter request that takes one valuation-type string with a View callback, success,
 * that receives no data.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;

public interface ChooseContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String valuationType);
    }
    interface View extends BaseView{
        void success();
    }
}
