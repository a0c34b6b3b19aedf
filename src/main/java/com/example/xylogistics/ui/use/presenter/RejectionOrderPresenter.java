/*
 * Loads rejection orders: a list query built from a RequestGetRejectionOrderListBean and a detail
 * query for one order id. Each builds a form map through `server`, posts it with VolleyRequest,
 * queues it via addRequest, and parses the reply with the shared Gson into a BaseBean. On code 0
 * the list splits its result into total, num and data for mView, while the detail hands over the
 * whole bean. Every failure path of the list also calls get_list_error. The detail opens the
 * loading dialog itself, and both methods dismiss it on every outcome.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.RejectionOrderListBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.RejectionOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetRejectionOrderListBean;
import com.example.xylogistics.ui.use.contract.RejectionOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class RejectionOrderPresenter extends RejectionOrderContract.Presenter {
    @Override
    public void getRefuseOrderList(RequestGetRejectionOrderListBean bean) {
        // The request bean is handed whole to the builder, which produces the form map; no field
        // of it is read here.
        Map<String, String> map = server.getRefuseOrderList(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETREFUSEORDERLIST, "getrefuseorderlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                // A null body calls neither getRefuseOrderList nor get_list_error; only the dialog
                // is dismissed.
                if (response!=null)
                {
                    try {
                        BaseBean<RejectionOrderListBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<RejectionOrderListBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0)
                        {
                            // getResult() is read three times. A missing result throws inside the
                            // try, so it takes the catch path, which also calls get_list_error.
                            mView.getRefuseOrderList(baseBean.getResult().getTotal(),baseBean.getResult().getNum(),baseBean.getResult().getData());
                        }else {
                            // get_list_error is called before the tip so the list view can reset
                            // its state, for example stop a refresh. A failed parse or request
                            // calls it too.
                            mView.get_list_error();
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.get_list_error();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                // On a transport failure the dialog is dismissed first, then the list is reset and
                // the tip shown. On the server-error branch the dismissal comes last.
                mView.dimssLoadingDialog();
                mView.get_list_error();
                mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
            }
        }));
    }

    @Override
    public void getRefuseOrderDetail(String orderId) {
        // The dialog opens before the request is queued, and both callbacks below close it.
        mView.showLoadingDialog();
        // The refusal detail is fetched with the back_get_back_detail parameter builder, and only
        // the orderId is passed in.
        Map<String, String> map = server.back_get_back_detail(orderId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETREFUSEORDERDETAIL,"getrefuseorderdetail",map,new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener){
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<RejectionOrderDetailBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<RejectionOrderDetailBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // The whole RejectionOrderDetailBean goes to the view.
                            mView.getRefuseOrderDetail(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the list, a detail failure shows only the fixed tip and does not
                        // call get_list_error.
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
}
