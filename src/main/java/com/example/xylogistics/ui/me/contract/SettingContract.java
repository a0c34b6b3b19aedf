/*
 * Declares settings requests for a small-value setting, a times value and a price flag; View has
 * only two callbacks, updateSuccess and updatePrice, for these three requests.
 */
package com.example.xylogistics.ui.me.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;

public interface SettingContract {

    interface View extends BaseView {
        void updateSuccess(ResponseBean bean);
        void updatePrice(ResponseBean bean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void update_small(String type,String small_values);
        public abstract void update_times(String times);
        public abstract void updatePrice(String isPrice);
    }
}
