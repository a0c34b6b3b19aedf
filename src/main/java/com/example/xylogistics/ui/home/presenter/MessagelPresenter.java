/*
 * Posts the two notice requests and passes the parsed replies to the view: a paged notice list,
 * and a read flag for one notice. Each method puts its arguments into a form map, posts it to a
 * fixed URL through addRequest, and has Gson parse the reply into a BaseBean whose result type
 * differs per call. A code of 0 sends the result to the matching view method, and any other code
 * shows the server's error text. The loading dialog is dismissed after every reply and every
 * network error.
 */
package com.example.xylogistics.ui.home.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;
import com.example.xylogistics.ui.home.contract.MessageContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class MessagelPresenter extends MessageContract.Presenter{
    @Override
    public void getNoticeList(String page, String size) {
        Map<String, String> query = new HashMap<>();
        query.put("page", page);
        query.put("size", size);
        // The label string gets hashCode() appended, so each presenter instance sends a distinct
        // one, while the read-flag request below uses a fixed label.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_GETNOTICELIST, "firstpage_getnoticelist" + hashCode(),
                query, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String result) {

                        // A null reply skips parsing and shows no tip, but it still falls through
                        // to the dialog dismiss below.
                        if (null != result) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument, so
                                // Gson builds a MessageNotifyBean inside BaseBean rather than a
                                // plain map.
                                BaseBean<MessageNotifyBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<MessageNotifyBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {

                                    // Any exception here, including a missing result object, lands
                                    // in the catch and shows the fixed data-error tip instead of
                                    // the list.
                                    mView.getNoticeList(baseBean.getResult().getData(), baseBean.getResult().getTotal());
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();

                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        // Network failures never reach the view's list method; only the dialog is
                        // closed and the helper's message is shown.
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));

                    }
                }));
    }

    @Override
    public void updateNoticeIsRead(String noticeId, String flag) {
        Map<String, String> query = new HashMap<>();
        query.put("noticeId", noticeId);
        query.put("flag", flag);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_UPDATENOTICEISREAD, "firstpage_updatenoticeisread",
                query, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String result) {

                        if (null != result) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                // Only the code is checked; the ResponseBean result is never read,
                                // and the view callback takes no arguments.
                                if (baseBean.getCode() == 0) {

                                    mView.updateNoticeIsRead();
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();

                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));

                    }
                }));
    }
}
