/*
 * Loads the SalemanBean list and submits a new back order for this screen. Both methods open the
 * loading dialog, post a parameter map with VolleyRequest.requestPost through addRequest and parse
 * the reply with Gson into a BaseBean. A code of 0 calls the matching mView method, other codes
 * show the server's error, and parse failures show a fixed message. The dialog is closed on the
 * success, null-body, server-error, parse-failure and network-error paths alike.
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
import com.example.xylogistics.ui.create.bean.RequestCreateBackOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateBackOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCreateBackOrderPresenter extends NewCreateBackOrderContract.Presenter {

    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        // This request carries no parameters, so an empty map is posted instead of one built by
        // server.
        Map<String,String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO,
                "get_counterman_info", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                // The TypeToken keeps List<SalemanBean> at runtime so Gson builds
                                // typed elements; a raw List would yield generic maps.
                                BaseBean<List<SalemanBean>> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<List<SalemanBean>>>(){}.getType());
                                if(info.getCode() == 0){
                                    // The parsed list is passed on as is; an empty list is still a
                                    // success.
                                    mView.get_counterman_info(info.getResult());
                                }else{
                                    mView.showTips(info.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Runs after the if and try, so the dialog closes even when the body is
                        // null or parsing failed.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network and HTTP failures skip onSuccess; the dialog is closed before
                        // VolleyErrorHelper's message is shown.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    /**
     * 新建退货单
     * @param bean
     */
    @Override
    public void put_new_back(RequestCreateBackOrderBean bean) {
        mView.showLoadingDialog();
        // The request fields come from server.back_put_new_back, which decides how the bean is
        // turned into parameters.
        Map<String,String> map = server.back_put_new_back(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACK_PUT_NEW_BACK, "back_put_new_back",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<ResponseBean> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if(info.getCode() == 0){
                                    // No data is passed to the view on success; ResponseBean is
                                    // parsed only so the code and error can be read.
                                    mView.put_new_back();
                                }else{
                                    mView.showTips(info.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
}
