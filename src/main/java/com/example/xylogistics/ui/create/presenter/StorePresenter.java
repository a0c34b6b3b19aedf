/*
 * Fetches the shop area list and a filtered shop list from two POST endpoints and passes the
 * parsed results to the view. Each method gets its parameter map from the inherited server helper
 * and posts it through Volley via addRequest. It checks the response code with JSONObject and only
 * then parses the body with Gson. A non-zero code shows the server's error text and calls the
 * matching error callback. A transport failure shows the message built by VolleyErrorHelper.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.RegionListBean;
import com.example.xylogistics.ui.create.bean.ShopListBean;
import com.example.xylogistics.ui.create.contract.StoreContract;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StorePresenter extends StoreContract.Presenter {

    /**
     * Opens the loading dialog itself before building the request; both the success and error
     * callbacks close it.
     */
    @Override
    public void get_shop_area(String flag) {
        mView.showLoadingDialog();
        Map<String,String> map = server.get_shop_area(flag);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_SHOP_AREA, "get_shop_area",map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if(response!=null){
                    try {
                        JSONObject object = new JSONObject(response);
                        if(object.getString("code").equals("0")){
                            RegionListBean bean = BaseApplication.mGson.fromJson(response,RegionListBean.class);
                            // A null bean from Gson goes to the error callback without any tip.
                            if(bean!=null){
                                List<RegionListBean.ResultBean> resultBean = bean.getResult();
                                mView.get_shop_area(resultBean);
                            }else {
                                mView.get_shop_area_error();
                            }
                        }else {
                            String error = object.getString("error").toString();
                            mView.showTips(error);
                            mView.get_shop_area_error();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,BaseApplication.getApplication()));
            }
        }));

    }

    /**
     * Unlike get_shop_area, this method does not open the loading dialog, though both callbacks
     * dismiss it. server.get_shop_list turns the request bean into the parameter map.
     */
    @Override
    public void get_shop_list(RequestCustomerListBean bean) {
        Map<String,String> map = server.get_shop_list(bean);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_SHOP_LIST, "get_shop_list",map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener,VolleyInterface.mErrorListener) {

            @Override
            public void onSuccess(String response) {
                if(response!=null){
                    try {
                        JSONObject object = new JSONObject(response);
                        if(object.getString("code").equals("0")){
                            ShopListBean bean = BaseApplication.mGson.fromJson(response,ShopListBean.class);
                            if(bean!=null){
                                List<ShopListBean.ResultBean> resultBean = bean.getResult();
                                mView.get_shop_list(resultBean);
                            }else {
                                mView.get_shop_list_error();
                            }
                        }else {
                            String error = object.getString("error").toString();
                            mView.showTips(error);
                            mView.get_shop_list_error();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("获取数据失败");
                    }
                }
                // This runs after every success path, including a null body, so the dialog never
                // stays open after a response.
                mView.dimssLoadingDialog();
            }
            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,BaseApplication.getApplication()));
            }
        }));
    }
}
