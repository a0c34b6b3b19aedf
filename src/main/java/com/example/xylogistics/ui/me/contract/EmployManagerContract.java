/*
 * Pairs the view callbacks with the abstract presenter requests for listing, viewing, creating,
 * editing and deleting employees, resetting an employee's password and uploading a temporary
 * image. A screen implements View, and the presenter answers through the matching View method once
 * the server reports success.
 */
package com.example.xylogistics.ui.me.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.ui.me.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.me.bean.RequestCreateEmployeeBean;

import java.util.List;

public interface EmployManagerContract {

    interface View extends BaseView {
        void get_counterman_data(List<EmployeeBean> data);
        /**
         * Called together with an error tip when the list request returns a non-zero code; it is
         * not called on a network failure.
         */
        void get_counterman_data_error();
        void get_counterman_detail_info(EmployeeDetailBean data);
        void uploadTempImageSuccess(ResponseBean bean);
        /**
         * Also serves as the success callback for edit_counterman_info, since the presenter
         * reports both create and edit this way.
         */
        void create_counterman_info();
        void delete_counterman_info();
        void update_counterman_password();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void get_counterman_data(String countermanName,String countermanTel,String roleId,String active,String page,String size);
        public abstract void uploadTempImage(String image,String type);
        public abstract void create_counterman_info(RequestCreateEmployeeBean bean);
        public abstract void get_counterman_detail_info(String countermanId);
        public abstract void update_counterman_password(String countermanId);
        public abstract void delete_counterman_info(String countermanId);
        public abstract void edit_counterman_info(RequestCreateEmployeeBean bean);
    }
}
