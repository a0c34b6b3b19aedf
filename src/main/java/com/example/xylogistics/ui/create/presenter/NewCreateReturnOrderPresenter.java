/*
 * Backs a return-order creation screen: it loads a list of salesmen, submits a filled-in
 * RequestCreateReturnOrderBean through put_new_abnormal, and uploads a temporary image, reporting
 * each outcome to the inherited view. The two form requests follow one pattern: show the loading
 * dialog, post a parameter map through Volley and register it with addRequest, then parse the JSON
 * envelope with Gson. On code 0 the result goes to the view; any other code shows the server's
 * error text. The image upload goes through NetUtil with a Kotlin callback instead of Volley.
 */
package com.example.xylogistics.ui.create.presenter;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.RequestCreateReturnOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateReturnOrderContract;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewCreateReturnOrderPresenter extends NewCreateReturnOrderContract.Presenter {

    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        Map<String,String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null body skips parsing but still falls through to the dismiss call
                        // below.
                        if (result != null) {
                            try {
                                BaseBean<List<SalemanBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SalemanBean>>>() {}.getType());
                                // Code 0 is the only success value; any other code shows the
                                // server-supplied error string instead of updating the view.
                                if(baseBean.getCode() == 0){
                                    mView.get_counterman_info(baseBean.getResult());
                                }else{
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                // Malformed or unexpected JSON ends here with a fixed tip, so the
                                // view never receives a partial result.
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Reached on success, server error, parse failure and null body alike, so
                        // the dialog opened at the start is closed on every non-network-error
                        // path.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

    @Override
    public void put_new_abnormal(RequestCreateReturnOrderBean bean) {
        mView.showLoadingDialog();
        // The inherited server helper turns the form bean into the map posted below.
        Map<String,String> map = server.abnormal_put_new_abnormal(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ABNORMAL_PUT_NEW_ABNORMAL, "abnormal_put_new_abnormal",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());
                                // Only the code matters: the parsed ResponseBean is not forwarded,
                                // and the view just gets a completion call.
                                if(baseBean.getCode() == 0){
                                    mView.put_new_abnormal();
                                }else{
                                    mView.showTips(baseBean.getError());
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
                })
        );
    }

    @Override
    public void uploadTempImage(BaseActivityForLife context, File file, String fileFolder) {
        // The whole upload is posted to the activity's UI thread, so the loading dialog is shown
        // there whichever thread calls this method.
        context.runOnUiThread(() -> {
            mView.showLoadingDialog();

            NetUtil netUtil = new NetUtil();
            // Receives the parsed upload response, forwards its result on code 0 or its error text
            // otherwise, and dismisses the dialog in both cases.
            Function1<UploadImageBean, Unit> function1 = uploadImageBean -> {
                Log.e("uploadTempImage", uploadImageBean.toString());
                if(uploadImageBean.getCode() == 0){
                    mView.uploadTempImageSuccess(uploadImageBean.getResult());
                }else{
                    mView.showTips(uploadImageBean.getError());
                }
                mView.dimssLoadingDialog();
                // A Java lambda implementing Function1 with a Unit return type must still return a
                // value; null is returned here.
                return null;
            };
            netUtil.upload(context, file, fileFolder, function1);
        });
    }

}
