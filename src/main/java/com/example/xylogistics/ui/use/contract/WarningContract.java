/*
 * Declares the view callbacks and presenter requests for three warning lists (pass, early and
 * stock) and a stock-read action. Each list callback gets the parsed items together with a money
 * total held as an int.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.WarningInfoBean;

import java.util.List;

public interface WarningContract {

    interface View extends BaseView {
        void get_pass_warning(List<WarningInfoBean> infoBeans, int sum_money);

        void get_early_warning(List<WarningInfoBean> infoBeans, int sum_money);

        void get_stock_warning(List<WarningInfoBean> infoBeans, int sum_money);

        void get_stock_read();
    }

    abstract class Presenter extends BasePresenter<WarningContract.View> {
        /**
         * Every argument is a String, including page and size, so callers format numbers
         * themselves before passing them in.
         */
        public abstract void get_pass_warning(String productName, String barcode, String state, String size, String page, String floor, String type);

        public abstract void get_early_warning(String productName, String barcode, String size, String page, String floor);

        public abstract void get_stock_warning(String productName, String barcode, String size, String page, String floor);

        public abstract void get_stock_read(String type);
        public abstract void supplierExpireActionDone(String productList);
    }


}
