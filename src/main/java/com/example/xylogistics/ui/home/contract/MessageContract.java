package com.example.xylogistics.ui.home.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;

import java.util.List;

/**
 * Contract for the message list screen and its presenter.
 */
public interface MessageContract {
    interface View extends BaseView {
        //获取消息列表
        void getNoticeList(List<MessageNotifyBean.DataBean> list,int total);
        //更新消息已读状态
        void updateNoticeIsRead();
    }

    /**
     * The read-state update takes a notice id and a flag and reports back with no payload.
     */
    abstract class Presenter extends BasePresenter<View> {
        //获取消息列表
        public abstract void getNoticeList(String page,String size);
        //更新消息已读状态
        public abstract void updateNoticeIsRead(String noticeId,String flag);
    }
}
