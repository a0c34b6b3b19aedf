/*
 * Declares the visit-task screen's presenter requests and View callbacks: salesman list, a task
 * list from a RequesBean, task detail, create and finish. Results are passed to View methods, and
 * getList hands over one VisitTaskBean rather than a list.
 */
package com.example.xylogistics.ui.create.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitTaskBean;
import com.example.xylogistics.ui.create.bean.VisitTaskDetailBean;

import java.util.List;

public interface NewCreateVisitTaskContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void get_counterman_info();

        public abstract void getList(RequesBean requesBean);

        public abstract void getDetail(String id);

        /**
         * Like the visit line createNew, it starts with userId, which comes from the loaded salesman
         * list.
         */
        public abstract void createNew(String userId,String startDate,String endDate,String shopList);

        /**
         * Needs only the task id, and the View's finishTask callback takes no data.
         */
        public abstract void finishTask(String id);

    }

    interface View extends BaseView{
        void get_counterman_info(List<SalemanBean> datas);

        void createNewSuccess();

        void getList(VisitTaskBean datas);

        void getDetail(VisitTaskDetailBean datas);

        void finishTask();

    }
}
