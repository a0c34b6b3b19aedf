/*
 * Pairs a list request and a detail request for return-to-stock orders with the View callbacks
 * that receive them. The list call can end in either get_back_list or get_back_list_error.
 */
package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.use.bean.BackStoreDetailBean;
import com.example.xylogistics.ui.use.bean.BackStoreListBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackStoreListBean;

import java.util.List;

/*
* 记录：返回库存Contract 列表和详情的。
*/
public interface BackToLibraryContract {

    interface View extends BaseView {
        void get_back_list(List<BackStoreListBean.DataBean> data);

        void get_back_detail(BackStoreDetailBean data);

        void get_back_list_error();

    }

    /**
     * Names the View in full as BackToLibraryContract.View; inside this interface that is the same
     * type as plain View.
     */
    abstract class Presenter extends BasePresenter<BackToLibraryContract.View> {

        public abstract void get_back_list(RequestGetBackStoreListBean bean);

        /**
         * get_back_detail takes the id of one back-to-library order.
         */
        public abstract void get_back_detail(String id);
    }

}
