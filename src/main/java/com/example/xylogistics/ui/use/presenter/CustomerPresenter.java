/*
 * Loads the shop-area filter, the customer list and one shop's detail, and submits a location
 * correction for a shop. Each method gets its form map from server, queues a Volley POST with
 * addRequest and parses the reply into BaseBean. Code 0 passes the result to the matching mView
 * method, and other codes show the server's error. A successful correction calls get_shop_detail
 * for the same id, so a fresh detail request follows. get_shop_detail and put_shop_correct open
 * the loading dialog themselves, get_shop_list only dismisses it, and get_shop_area never touches
 * it.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.AreaNameBean;
import com.example.xylogistics.ui.use.bean.CustomerDetailBean;
import com.example.xylogistics.ui.use.bean.CustomerInfoBean;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;
import com.example.xylogistics.ui.use.contract.CustomerContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class CustomerPresenter extends CustomerContract.Presenter {
    @Override
    public void get_shop_area(int flag) {
        // flag becomes its decimal string, e.g. 2 becomes "2", because the param map holds only
        // strings.
        Map<String,String> params=server.get_shop_area(flag+"");
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_SHOP_AREA,"get_shop_area",params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener){
                    @Override
                    public void onSuccess(String result) {
                        // Here a null reply returns at once with no tip, and a parse failure below
                        // is only logged, so on those paths the area request ends with no visible
                        // message.
                        if (result==null){
                            return;
                        }
                        try {
                            BaseBean<List<AreaNameBean>> response=BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<List<AreaNameBean>>>(){}.getType());
                            if (response.getCode()==0){
                                mView.get_shop_area(response.getResult());
                            }else{
                                mView.showTips(response.getError());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    @Override
    public void get_shop_list(RequestCustomerListBean request) {
        // All list filters arrive in one RequestCustomerListBean, which server flattens into the
        // form map.
        Map<String,String> params=server.get_shop_list(request);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_SHOP_LIST,"get_shop_list",params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener){
                    @Override
                    public void onSuccess(String result) {
                        if (result!=null){
                            try {
                                BaseBean<List<CustomerInfoBean>> response=BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<List<CustomerInfoBean>>>(){}.getType());
                                if (response.getCode()==0){
                                    mView.get_shop_list(response.getResult());
                                }else{
                                    mView.showTips(response.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                // Shows a fixed data-exception tip, which also covers a null bean
                                // from an empty reply because getCode then throws inside the try.
                                mView.showTips("数据异常");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The tip is shown before the dialog is dismissed here, the reverse of the
                        // other handlers; both calls always run on a transport error.
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                        mView.dimssLoadingDialog();
                    }
                }));

    }

    @Override
    public void get_shop_detail(String id) {
        // This method is also reached from put_shop_correct's success path, so the reload opens
        // its own loading dialog before queuing the request.
        mView.showLoadingDialog();
        Map<String,String> params=server.get_shop_detail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_SHOP_DETAIL,"get_shop_detail",params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener){
                    @Override
                    public void onSuccess(String result) {
                        if (result!=null){
                            try {
                                BaseBean<CustomerDetailBean> response=BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<CustomerDetailBean>>(){}.getType());
                                if (response.getCode()==0){
                                    mView.get_shop_detail(response.getResult());
                                }else{
                                    mView.showTips(response.getError());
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

    /**
     * id is final so the anonymous handler can capture it for the reload after a successful
     * correction; gps and the state, city, town, street and address parts go to
     * server.put_shop_correct unchanged.
     */
    @Override
    public void put_shop_correct(final  String id,String gps, String state, String city, String town, String street, String address) {
        mView.showLoadingDialog();
        Map<String,String> params=server.put_shop_correct(id,gps,state,city,town,street,address);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PUT_SHOP_CORRECT,"put_shop_correct",params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener){
                    @Override
                    public void onSuccess(String result) {
                        if (result!=null){
                            try {
                                // Parsed with the raw BaseBean class because only code and error
                                // are read; any result field is left in Gson's generic form and
                                // never used.
                                BaseBean response=BaseApplication.mGson.fromJson(result,BaseBean.class);
                                if (response.getCode()==0){
                                    // reload the detail so the corrected data is shown
                                    get_shop_detail(id);
                                }else {
                                    mView.showTips(response.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Runs on every reply, including the success path after get_shop_detail
                        // has queued the reload, and also ends the dialog on error codes, parse
                        // failures and null replies.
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
