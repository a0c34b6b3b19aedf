/*
 * Drives the customer-debt screens: a money total and a paged list filtered by dates, shop and
 * contact, a per-shop debt detail, and submitting a payment for chosen orders. Each call posts a
 * form map to its ConstantsUrl endpoint through addRequest and parses the reply into BaseBean with
 * a TypeToken matching the view callback it feeds. Code 0 sends the result to the matching mView
 * method, other codes show the server's error text, and parse or callback exceptions show a fixed
 * data-error tip. Only putPayMoney opens the loading dialog itself, but every reply and every
 * error path ends by dismissing it.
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
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;
import com.example.xylogistics.ui.use.bean.CustomerDebtDetailBean;
import com.example.xylogistics.ui.use.contract.CustomerDebtContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerDetbPresenter extends CustomerDebtContract.Presenter {
    /**
     * The five filter strings go unchanged to server.needMoneyTotal; the reply's result is a list
     * of TotalMoneyBean, so the view gets one entry per item the server returns rather than a
     * single total object.
     */
    @Override
    public void needMoneyTotal(String startDate, String endDate, String shopName, String contactName, String contactTel) {
        Map<String,String> params = server.needMoneyTotal(startDate,endDate,shopName,contactName,contactTel);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_NEEDMONEYTOTAL,"firstpage_needmoneytotal",params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result != null){
                    try {
                        // Parsing and the view call sit in the same try, so an exception from
                        // either ends in the data-error tip and the dismiss after it.
                        BaseBean<List<TotalMoneyBean>> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<List<TotalMoneyBean>>>(){}.getType());
                        if(baseBean.getCode() == 0){
                            mView.needMoneyTotal(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    /**
     * Takes the same five filters as needMoneyTotal plus page and size, so the list and the total
     * can be requested for one filter set; paging state stays with the caller.
     */
    @Override
    public void needMoneyList(String startDate, String endDate, String shopName, String contactName, String contactTel, String page, String size) {
        Map<String,String> params = server.needMoneyList(startDate, endDate, shopName, contactName, contactTel, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_NEEDMONEYLIST,"firstpage_needmoneylist",params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result != null){
                    try {
                        BaseBean<List<MoneyListBean>>baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<List<MoneyListBean>>>(){}.getType());
                        if(baseBean.getCode() == 0){
                            mView.needMoneyList(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    /**
     * Filters by shopId and orderName instead of the shop name and contact fields of the two calls
     * above, and parses one CustomerDebtDetailBean rather than a list.
     */
    @Override
    public void needMoneyInfo(String startDate, String endDate, String shopId, String orderName, String page, String size) {
        Map<String,String> params = server.needMoneyInfo(startDate, endDate, shopId, orderName, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_NEEDMONEYINFO,"FIRSTPAGE_NEEDMONEYINFO",params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result != null){
                    try {
                        BaseBean<CustomerDebtDetailBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<CustomerDebtDetailBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            mView.needMoneyInfo(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    /**
     * orderList travels as a single string field, so the caller passes the chosen orders already
     * joined into one value; shopId ties them to a shop.
     */
    @Override
    public void putPayMoney(String orderList, String shopId) {
        // Shown before the request is queued so the dialog covers the whole round trip; the
        // success handler and onError below both dismiss it.
        mView.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("orderList",orderList);
        params.put("shopId",shopId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_PUTPAYMONEY,"firstpage_putpaymoney",params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        // The ResponseBean payload is parsed only to fit the BaseBean shape; on
                        // code 0 the view's putPayMoney receives no data, only the call itself.
                        BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if(baseBean.getCode() == 0){
                            mView.putPayMoney();
                        }else{
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // A transport error leaves nothing to parse, so the dialog is dismissed first and
                // the Volley error is turned into a message using mContext.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }
}
