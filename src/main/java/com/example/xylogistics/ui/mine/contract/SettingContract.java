/*
 * Joins the settings screen's switch updates and supplier-info load to the view. updatePrice and
 * updateSuccess pass the raw ResponseBean on, and get_my_supplier returns the parsed MyInfoBean.
 */
package com.example.xylogistics.ui.mine.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;

public interface SettingContract {

    interface View extends BaseView{
        void updatePrice(ResponseBean data);
        void updateSuccess(ResponseBean data);
        void get_my_supplier(MyInfoBean data);

    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void updatePrice(String switchValue);

        /**
         * Both values are strings as sent to the server, not booleans or numbers.
         */
        public abstract void update_small(String switchValue, String price);

        /**
         * View declares no callback named for this request or for update_small.
         */
        public abstract void update_times(String switchValue);

        public abstract void get_my_supplier();
    }
}
