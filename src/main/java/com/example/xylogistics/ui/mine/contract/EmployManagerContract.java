/*
 * Declares the employee-management screen's two halves: Presenter methods start create, list,
 * detail, password, image upload, delete and edit requests, and results come back through the View
 * methods of the same names. List and paging filters are passed as strings. A failed list fetch is
 * reported separately through get_counterman_data_error.
 */
package com.example.xylogistics.ui.mine.contract;

import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.mine.bean.EmployeeBean;
import com.example.xylogistics.ui.mine.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.mine.bean.RequestCreateEmployeeBean;

import java.io.File;
import java.util.List;

public interface EmployManagerContract {

    interface View extends BaseView{
        void create_counterman_info();
        /**
         * Receives only the data list of one page, not the paging envelope around it.
         */
        void get_counterman_data(List<EmployeeBean> data);
        void get_counterman_detail_info(EmployeeDetailBean data);
        void update_counterman_password();
        void get_counterman_data_error();
        void uploadTempImageSuccess(UploadImageBean.ResultBean data);
        void delete_counterman_info();

    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void create_counterman_info(RequestCreateEmployeeBean bean);

        public abstract void get_counterman_data(String userName, String userTel, String roleId,String active,String page, String size);

        public abstract void get_counterman_detail_info(String id);

        public abstract void update_counterman_password(String id);

        public abstract void uploadTempImage(BaseActivityForLife activity, File f, String orderNum);

        public abstract void delete_counterman_info(String id);
        /**
         * Has no View callback of its own; the presenter reports a finished edit through
         * create_counterman_info.
         */
        public abstract void edit_counterman_info(RequestCreateEmployeeBean bean);

    }
}
