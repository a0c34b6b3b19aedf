/*
 * Creates receive orders, lists and fetches them, and cancels them, passing each parsed response
 * back to the view. Each method shows the loading dialog, builds a body map with the inherited
 * server helper, and posts it with Volley through addRequest. The callback parses the response
 * into a BaseBean with the shared Gson, calls the view on code 0 or shows the server error
 * otherwise, and then dismisses the dialog. List, detail and cancel reuse the same server body
 * builders as the main-orders presenter and differ only in URL and tag. After a cancel, this
 * presenter refreshes the detail and calls the view's cancelOrder callback; it posts nothing on
 * EventBus.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.contract.NewCreateMakeCargoOrdersContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * The view, server helper, context and addRequest are all inherited from the contract's Presenter
 * base, which must have attached the view before these methods are called.
 */
public class NewCreateMakeCargoOrdersPresenter extends NewCreateMakeCargoOrdersContract.Presenter {

    //新建
    @Override
    public void createNew(String startDate,String endDate, String gps,String address, String products) {
        // Every exit path of both callbacks below dismisses this dialog, including a null body and
        // a parse failure.
        mView.showLoadingDialog();

        // The receive endpoint takes gps and address, where createNew in the main-orders presenter
        // takes state, city and town ids.
        Map<String, String> map = server.receive_createNew(startDate,endDate,gps,address,products);
        // The request is queued through the inherited addRequest under the receive-create URL and
        // tag.
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.RECEIVE_CREATE,
                "receive_create",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // A raw BaseBean is enough here because only the code and error
                                // message are checked; any result payload is ignored.
                                BaseBean beanInfo = BaseApplication.
                                        mGson.fromJson(result, BaseBean.class);

                                if (beanInfo.getCode()==0){
                                    mView.createNewSuccess();
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    //订单列表
    @Override
    public void getList(RequestListBean request) {
        mView.showLoadingDialog();

        // The list body comes from the same artery_getList builder, so the receive list endpoint
        // must accept the same filter fields as the main-orders list.
        Map<String, String> map = server.artery_getList(request);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.RECEIVE_GETLIST,
                "receive_getlist",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The TypeToken preserves the list element type; without it Gson
                                // would build maps instead of MainOrderListBean items.
                                BaseBean<List<MainOrderListBean>> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<List<MainOrderListBean>>>() {
                                        }.getType());

                                if (beanInfo.getCode()==0){
                                    mView.getList(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    //订单详情
    @Override
    public void getDetail(String id) {
        mView.showLoadingDialog();

        // Reuses the artery_getInfo body builder, with only the target URL switched to the receive
        // detail endpoint.
        Map<String, String> map = server.artery_getInfo(id);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.RECEIVE_GETINFO,
                "receive_getinfo",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<MainOrdersDetailBean> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<MainOrdersDetailBean>>() {}.getType());

                                if (beanInfo.getCode()==0){
                                    mView.getDetail(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    //取消订单
    @Override
    public void cancelOrder(String id, String reson) {
        mView.showLoadingDialog();

        // Same cancel body as the main-orders presenter (id and reason), posted to the receive
        // cancel URL.
        Map<String, String> map = server.artery_cancel(id, reson);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.RECEIVE_CANCEL,
                "receive_cancel",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());

                                if (beanInfo.getCode()==0){
                                    // The detail reload is requested first, and then the view is
                                    // told the cancel succeeded, so the view can react while the
                                    // refreshed detail is still loading.
                                    getDetail(id);
                                    mView.cancelOrder();
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Runs for every response outcome, so the dialog never stays open after a
                        // reply arrives.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }
}
