/*
 * Sends requests for salesman info and indent-order goods to the server and returns the replies to
 * the view. Each public method follows the same path. It shows the view's loading dialog and
 * builds a parameter map, either through the inherited server helper or as an empty map. It then
 * posts the map with Volley to one endpoint under its own tag and passes the request to
 * addRequest. Each success handler parses the JSON with the shared Gson instance into a BaseBean
 * typed for that endpoint. It forwards the result only when the code is 0 and otherwise shows the
 * server's error text. The loading dialog is dismissed on every reply path, whether the request
 * succeeds, fails or returns nothing.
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
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.RequestIndentOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateIndentOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mView, server, mContext and addRequest are not declared here, so they come from the contract's
 * Presenter base class. Every method here relies on them being set before it is called.
 */
public class NewCreateIndentOrderPresenter extends NewCreateIndentOrderContract.Presenter {

    @Override
    public void get_counterman_info() {
        // The dialog is opened before the request is queued, and every callback path below closes
        // it, so a method's result never leaves the dialog open.
        mView.showLoadingDialog();
        // The salesman endpoint is sent an empty parameter map, so the request carries no filters
        // from the client.
        HashMap<String, String> dataBean = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body skips parsing, gives the view no data and shows no tip, and only the
                // dialog is closed.
                if(result!=null){
                    try {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseBean<List<SalemanBean>> at runtime. Gson needs it because a plain
                        // class literal would lose the List element type to erasure.
                        BaseBean<List<SalemanBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SalemanBean>>>(){}.getType());
                        // Only code 0 counts as success. Any other code, for example 1, goes to
                        // showTips with the error string the server put in the same body.
                        if (bean.getCode()==0){
                            mView.get_counterman_info(bean.getResult());
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        // The catch covers both a JSON parse failure and any exception thrown by
                        // the view callback. Either one ends in the same fixed tip instead of a
                        // crash.
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                // The dismissal sits after the try/catch, so it runs after a good parse, a caught
                // exception or a null body.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // On a network or HTTP failure the dialog is closed first and then a readable
                // message from VolleyErrorHelper is shown. This is the reverse of the success
                // path, where the tip comes before the dismissal.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void put_create(RequestIndentOrderBean _requestIndentOrderBean) {
        mView.showLoadingDialog();
        // The server helper turns the whole RequestIndentOrderBean into the form fields for the
        // new-order post.
        Map<String, String> dataBean = server.indent_put_create(_requestIndentOrderBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_PUTNEWORDERGOODS, "goods_putnewordergoods", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        // ResponseBean is parsed only so the code can be checked, and nothing from
                        // it reaches the view.
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode()==0){
                            mView.put_createSuccess();
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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

    @Override
    public void getList(RequesBean _requesBean) {
        mView.showLoadingDialog();
        Map<String, String> dataBean = server.indent_getlist(_requesBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETORDERGOODSLIST, "goods_getordergoodslist", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        // The list endpoint wraps its rows in IndentListBean, so the view gets the
                        // inner data rather than the wrapper.
                        BaseBean<IndentListBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<IndentListBean>>(){}.getType());
                        if (bean.getCode()==0){
                            // If the server returns code 0 with a null result, getData() throws a
                            // NullPointerException. The catch below turns that into the fixed tip.
                            mView.getList(bean.getResult().getData());
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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

    @Override
    public void cancelOrderGoods(String id,String reason) {
        mView.showLoadingDialog();
        // Both the order id and the reason go into the request map.
        Map<String, String> dataBean = server.indent_cancel(id,reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_CANCELORDERGOODS, "goods_cancelordergoods", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode()==0){
                            // cancelSuccess takes no arguments, so the view must reload or update
                            // its own state after a cancel.
                            mView.cancelSuccess();
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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

    @Override
    public void confirmOrderGoods(String id) {
        mView.showLoadingDialog();
        // The confirm request carries only the id, built by the single-argument helper.
        Map<String, String> dataBean = server.indent_confirm(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_CONFIRMORDERGOODS, "goods_confirmordergoods", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode()==0){
                            mView.confirmSuccess();
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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

    @Override
    public void finishOrderGoods(String id,String reason) {
        mView.showLoadingDialog();
        // The map is built with the same two-argument helper as cancelOrderGoods, so the finish
        // request sends the id and reason under the same field names as a cancel.
        Map<String, String> dataBean = server.indent_cancel(id,reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_FINISHORDERGOODS, "goods_finishordergoods", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode()==0){
                            // Success here calls finishSuccess, which keeps finish apart from
                            // cancel even though both send the same fields.
                            mView.finishSuccess();
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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

    @Override
    public void getOrderGoodsDetail(String id) {
        mView.showLoadingDialog();
        // The id is passed to the same single-argument helper that confirmOrderGoods uses.
        Map<String, String> dataBean = server.indent_confirm(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETORDERGOODSDETAIL, "goods_getordergoodsdetail", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        // The detail reply is parsed as IndentOrderDetailBean and passed whole to
                        // the view, including a null result if the server sends one.
                        BaseBean<IndentOrderDetailBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<IndentOrderDetailBean>>(){}.getType());
                        if (bean.getCode()==0){
                            mView.getDetail(bean.getResult());
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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

    @Override
    public void getOrderGoodsOrderData(String id, String orderType, String beginDate, String endDate, String orderName) {
        mView.showLoadingDialog();
        // The map returned by the helper must be mutable, because the four filters are added to it
        // directly. If the helper already set any of these keys, the put calls overwrite them.
        Map<String, String> dataBean = server.indent_confirm(id);
        // The filter values are put as given. A null argument becomes a null entry in the map
        // rather than being left out.
        dataBean.put("orderType", orderType);
        dataBean.put("beginDate", beginDate);
        dataBean.put("endDate", endDate);
        dataBean.put("orderName", orderName);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETORDERGOODSORDERDATA, "goods_getordergoodsorderdata", dataBean, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    try {
                        // This endpoint's reply type IndentGoodsOrderDetailBean differs from the
                        // order-detail reply above, so the view gets it through a separate
                        // getGoodOrderDetail callback.
                        BaseBean<IndentGoodsOrderDetailBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<IndentGoodsOrderDetailBean>>(){}.getType());
                        if (bean.getCode()==0){
                            mView.getGoodOrderDetail(bean.getResult());
                        }else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                // As in every other handler, the dialog is closed here whether the parse succeeded
                // or not.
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
