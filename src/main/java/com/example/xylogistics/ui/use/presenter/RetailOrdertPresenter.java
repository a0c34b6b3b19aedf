/*
 * Drives the retail order screens. Each method builds a parameter map through server, posts it
 * with VolleyRequest via addRequest, and its callback parses the JSON reply into a BaseBean before
 * passing the result to mView. A code of 0 means success, any other code shows the server's error
 * text, and a reply that fails to parse shows a fixed data-error tip. Cancel and confirm send the
 * same id-based parameters as the detail request. On success, both call getRetailOrderDetail again
 * so the view reloads the changed order.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.RequestGetRetailListBean;
import com.example.xylogistics.ui.use.bean.RetailListBean;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.example.xylogistics.ui.use.contract.RetailOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class RetailOrdertPresenter extends RetailOrderContract.Presenter {

    /**
     * Posts the list query and hands total, num and the data list from the result to the view.
     * Unlike the other three methods in this class, it does not show the loading dialog before
     * sending, although its callbacks still dismiss it.
     */
    @Override
    public void getRetailOrderList(RequestGetRetailListBean requestGetRetailListBean) {
        Map<String, String>  params = server.getRetailOrderList(requestGetRetailListBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETRETAILORDERLIST, "getretailorderlist", params,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {

                        // A null body skips parsing and every view update, so only the dismiss
                        // call below runs.
                        if (s!=null){
                            try {
                                BaseBean<RetailListBean> retailListBean = BaseApplication.mGson.fromJson(s, new TypeToken<BaseBean<RetailListBean>>() {
                                }.getType());
                                // Code 0 is the only value treated as success; any other code
                                // sends the server's error text to the view unchanged.
                                if (retailListBean.getCode() ==0){
                                    // getResult() is read three times here. A code-0 reply with no
                                    // result throws NullPointerException, and the catch turns that
                                    // into the data-error tip.
                                    mView.getRetailOrderList(retailListBean.getResult().getTotal(),retailListBean.getResult().getNum(),retailListBean.getResult().getData());
                                }else {
                                    mView.showTips(retailListBean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }

                        }
                        // This sits after the if, so the dialog closes after a parsed reply, a
                        // server error, a parse failure or a null body alike.
                        mView.dimssLoadingDialog();
                    }

                    // Handles network and HTTP failures: close the dialog, then show the message
                    // that VolleyErrorHelper derives from the error and mContext.
                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError,mContext));
                    }
                }));

    }


    /**
     * Shows the loading dialog, posts the order id and passes the parsed RetailOrderDetailBean to
     * the view. Cancel and confirm call it again after success to refresh the displayed order.
     */
    @Override
    public void getRetailOrderDetail(String id) {
        mView.showLoadingDialog();
        // The map comes from sale_get_sale_data with only the id, and the same call builds the
        // parameters for the cancel and confirm endpoints too.
        Map<String, String>  params = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETRETAILORDERDETAIL, "getretailorderdetail", params,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if (s!=null){
                            try {
                                BaseBean<RetailOrderDetailBean> retailOrderDetailBeanBaseBean = BaseApplication.mGson.fromJson(s, new TypeToken<BaseBean<RetailOrderDetailBean>>() {
                                }.getType());
                                if (retailOrderDetailBeanBaseBean.getCode() ==0){
                                    mView.getRetailOrderDetail(retailOrderDetailBeanBaseBean.getResult());
                                }else {
                                    mView.showTips(retailOrderDetailBeanBaseBean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }

                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError,mContext));
                    }
                }));
    }



    /**
     * Cancels the order with the given id and then reloads its detail. The callback captures id,
     * so the parameter must stay effectively final.
     */
    @Override
    public void cancelRetailOrder(String id) {
        mView.showLoadingDialog();
        Map<String, String>  params = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CANCELRETAILORDER, "cancelretailorder", params,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        // In this callback each branch dismisses the dialog itself, rather than
                        // one shared call after the if as in the list and detail callbacks.
                        if (s!=null){
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(s, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() ==0){
                                    // The dismiss must come before the reload, because
                                    // getRetailOrderDetail shows its own dialog; dismissing
                                    // afterwards would hide the dialog of the reload request.
                                    mView.dimssLoadingDialog();
                                    mView.cancelRetailOrder();
                                    // This refresh reuses the same id, so the view receives fresh
                                    // order detail after the cancellation has been reported to it.
                                    getRetailOrderDetail(id);
                                }else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(baseBean.getError());
                                }
                            }catch (Exception e){
                                mView.dimssLoadingDialog();
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }

                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError,mContext));
                    }
                }));
    }

    /**
     * Confirms the order with the given id and then reloads its detail, using the same parameters
     * and the same error handling as cancelRetailOrder.
     */
    @Override
    public void confirmRetailData(String id) {
        mView.showLoadingDialog();
        Map<String, String>  params = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CONFIRMRETAILDATA, "confirmretaildata", params,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if (s!=null){
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(s, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() ==0){
                                    // As in cancelRetailOrder, dismissing first keeps the dialog
                                    // that getRetailOrderDetail shows next from being closed
                                    // straight away.
                                    mView.dimssLoadingDialog();
                                    // The reload is started before the view is told of the
                                    // confirmation, which is the reverse of the order in
                                    // cancelRetailOrder.
                                    getRetailOrderDetail(id);
                                    mView.confirmRetailData();
                                }else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(baseBean.getError());
                                }
                            }catch (Exception e){
                                mView.dimssLoadingDialog();
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }

                        }

                    }

                    // A failed request only closes the dialog and shows the error message, so the
                    // view's confirm callback and the reload never run.
                    @Override
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError,mContext));
                    }
                }));
    }
}
