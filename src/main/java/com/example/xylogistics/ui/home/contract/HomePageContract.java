/*
 * Defines how the home screen and its presenter talk. Each presenter call starts one request, and
 * its result arrives through the view method of the same name. salesManList is the exception: it
 * answers through getSalesManList or getSalesManError. Both sides extend shared base types, so the
 * view also provides the loading dialog and tip calls the presenter uses.
 */
package com.example.xylogistics.ui.home.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.home.bean.ClientInfoBean;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.SaleChatBean;
import com.example.xylogistics.ui.home.bean.SalemanBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;

import java.util.List;

public interface HomePageContract {

    /**
     * Data callbacks are made only when a reply parses with a zero code; other outcomes show a tip
     * instead, and the salesman list also gets getSalesManError for a non-zero code.
     */
    interface View extends BaseView {
        //业务员列表
        void getSalesManList(List<SalemanBean> list);
        //业务员列表请求失败
        void getSalesManError();
        //网点档案列表
        void shopListf(ClientInfoBean clientInfoBean);
        //总单量，异常有效
        void saleCount(SaleChatBean saleChatBean);
        //昨天的数量
        void abnormalCount(SaleChatBean saleChatBean);
        //业务部滞留汇总报表
        void needMoneyTotal(List<TotalMoneyBean> list);
        //业务员权限的业务部滞留报表汇总
        void needMoneyList(List<MoneyListBean> list);
        //获取消息列表
        void getNoticeList(List<MessageNotifyBean.DataBean> list,int total);

    }

    /**
     * Every filter is passed as a string, page and size included, so callers format numbers before
     * the call.
     */
    abstract class Presenter extends BasePresenter<View> {

        //业务员列表
        public abstract void salesManList(String startDate,String endDate);
        //网点档案列表分页查询
        public abstract void shopListf(String startDate,String endDate);
        //总单量，异常有效
        public abstract void saleCount();
        //昨天的数量
        public abstract void abnormalCount();
        //业务部滞留汇总报表
        public abstract void needMoneyTotal(String startDate,String endDate,String shopName,String contactName,String contactTel);
        //业务员权限的业务部滞留报表汇总
        public abstract void needMoneyList(String startDate,String endDate,String shopName,String contactName,String contactTel,String page,String size);
        //获取消息列表
        public abstract void getNoticeList(String page,String size);
    }
}
