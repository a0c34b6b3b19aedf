/*
 * Posts the app version name to the update endpoint with Volley, parses the reply as
 * BaseBean2<UpdateInfoBean> and forwards either the result or an error message to the splash view.
 */
package com.example.xylogistics.ui.splash.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean2;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.splash.bean.UpdateInfoBean;
import com.example.xylogistics.ui.splash.contract.SplashContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {


    @Override
    public void reqestUpdate(String version) {
        // The service is fetched from BaseApplication on each call and builds the request map from
        // the version string.
        server = BaseApplication.gatService();
        Map<String, String> map = server.android(version);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ANDROID, "android", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body gets no callback, and a parse failure is only printed, so in both
                // cases the view waits without any response.
                if (result != null) {
                    try {
                        BaseBean2<UpdateInfoBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean2<UpdateInfoBean>>() {
                        }.getType());
                        // Code 0 delivers the parsed result, and any other code shows the server's
                        // error message.
                        if(baseBean.getCode()==0){
                            mView.getUpdatesuccess(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError().getErrormsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network failures are turned into display text by VolleyErrorHelper using the
                // presenter's context.
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }
}
