/*
 * Creates a shop record and uploads a temporary image for this client screen. create_shop posts
 * the map from server.create_shop and checks only the reply's code and error. uploadTempImage
 * switches to the activity's UI thread, then hands the file to a NetUtil upload whose callback
 * reports the result to the view. Both open the loading dialog first and close it when a reply
 * arrives.
 */
package com.example.xylogistics.ui.create.presenter;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.CreateClientBean;
import com.example.xylogistics.ui.create.contract.NewCreateClientContract;

import java.io.File;
import java.util.Map;

public class NewCreateClientPresenter extends NewCreateClientContract.Presenter {

    @Override
    public void create_shop(CreateClientBean bean) {
        mView.showLoadingDialog();
        Map<String,String> map = server.create_shop(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CREATE_SHOP, "create_shop", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                // Parsed as a raw BaseBean without a TypeToken because only code
                                // and error are read; any result stays untyped.
                                BaseBean bean = BaseApplication.mGson.fromJson(s, BaseBean.class);
                                if(bean.getCode() == 0){
                                    mView.create_shop();
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Runs after the if and try, so a null body or a parse failure still
                        // closes the dialog.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));

                    }
                }));
    }

    @Override
    public void uploadTempImage(BaseActivityForLife activity, File file, String tag) {
        // The dialog and the upload start inside runOnUiThread, so this method may be called from
        // a background thread; the thread the callback runs on is decided by NetUtil.
        activity.runOnUiThread(()->{
            mView.showLoadingDialog();
            // A new NetUtil is created for each upload; no instance is kept between calls.
            NetUtil netUtil=new NetUtil();
            netUtil.upload(activity, file, tag, bean -> {
                // Logs the whole reply at error level under the tag uploadTempImage.
                Log.e("uploadTempImage",bean.toString());
                if(bean.getCode()==0){
                    // On code 0 only the reply's result is handed to the view.
                    mView.uploadTempImageSuccess(bean.getResult());
                }else{
                    mView.showTips(bean.getError());
                }
                mView.dimssLoadingDialog();
                // The callback must return a value, so null is returned after the view has been
                // updated.
                return null;
            });
        });


    }

}
