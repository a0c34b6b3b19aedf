/*
 * Pairs the splash view and presenter: reqestUpdate takes the app version name, and the result
 * returns through getUpdatesuccess or the base view's showTips.
 */
package com.example.xylogistics.ui.splash.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.splash.bean.UpdateInfoBean;

public interface SplashContract {
    interface View extends BaseView {
        void getUpdatesuccess(UpdateInfoBean bean);
    }

    abstract class Presenter extends BasePresenter<SplashContract.View> {
        public abstract void reqestUpdate(String version);
    }
}
