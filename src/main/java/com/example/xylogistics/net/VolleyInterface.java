/*
 * Wraps Volley string responses so that app-wide status codes are handled before a subclass sees
 * the body. A caller subclasses it with onSuccess and onError, and the request builders take the
 * Volley listeners from loadingListener() and errorListener(). Those listeners log the result and
 * then call the subclass methods. A JSON body whose code is "2" sets the saved login flag and
 * opens the login screen, and code "3" starts a separate version-check request through UpdateAPK.
 * In both cases, and when the body is not JSON, onSuccess still runs.
 */
package com.example.xylogistics.net;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.home.UpdateActivty;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UiStartUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 网络请求回调接口
 */
public abstract class VolleyInterface {

    public Context mContext;
    /**
     * Static, though the constructors assign it through this: each new instance and each
     * loadingListener call replaces the one value seen by every instance.
     */
    public static Response.Listener<String> mListener;
    public static Response.ErrorListener mErrorListener;



    /**
     * 回调函数初始化方法
     * @param listener
     * @param errorListener
     */
    public VolleyInterface(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.mListener = listener;
        this.mErrorListener = errorListener;
    }

    public VolleyInterface(Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // UpdateAPK's error toast passes this context to the error helper; the two-argument
        // constructor leaves it null.
        this.mContext = context;
        this.mListener = listener;
        this.mErrorListener = errorListener;
    }

    //成功回调
    public abstract void onSuccess(String response);

    //失败回调
    public abstract void onError(VolleyError error);


    //请求成功监听事件
    public Response.Listener<String> loadingListener(){

        // A new listener is built on each call and stored in the shared static field before it is
        // returned.
        mListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.i("NetWork","onSuccess:"+response);

                //code为2时跳转到登录界面，为3时检查版本更新
                try {
                    // A body that is not JSON, or has no code field, throws here; the catch still
                    // hands the raw body to onSuccess, so subclasses must parse defensively.
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                     if (code.equals("2")){
                        // Code "2" sets the stored "login" flag to true and opens the login screen
                        // with relogin set to "1".
                        SpUtils.setBooolean(BaseApplication.getApplication(), "login",true);
                        Bundle bundle = new Bundle();
                        bundle.putString("relogin","1");
                        UiStartUtil.getInstance().startToActivity(BaseApplication.getApplication().getApplicationContext(), LoginActivity.class,bundle);

                    }else  if (code.equals("3")){
                         // The version check is only queued here and is not awaited, so onSuccess
                         // runs straight after on the same body.
                         UpdateAPK();  //android版本更新接口
                    }

                    //回调
                    onSuccess(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    //回调
                    onSuccess(response);

                }

            }
        };
           return mListener;
    }

    //请求失败监听事件
    public Response.ErrorListener errorListener(){
        // Like loadingListener, this replaces the shared static error listener, which logs and
        // forwards to onError.
        mErrorListener = new Response.ErrorListener(){

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("NetWork","onError:"+error.toString());
                onError(error);
            }
        };

        return  mErrorListener;
    }

    //apk版本更新接口
    public  void UpdateAPK(){

        // The current version name is posted under tag "android", so a second call while one is
        // pending cancels the first.
        Map<String,String> params= BaseApplication.gatService().android(AppUtils.getVersionName(BaseApplication.getApplication().getApplicationContext()));
        VolleyRequest.requestPost(BaseApplication.getApplication().getApplicationContext(), ConstantsUrl.ANDROID,
                "android", params, new VolleyInterface(BaseApplication.getApplication().getApplicationContext(),mListener, mErrorListener) {
                    @Override
                    public void onSuccess(String response) {

                        if (response!=null){
                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.getString("code");

                                if (code.equals("0")){
                                    JSONObject  JSO = object.getJSONObject("result");
                                    String  type = JSO.getString("type");
                                    // Only code "0" with result.type "1" opens the update screen;
                                    // any other code or type is ignored. For example, version
                                    // "2.1" is shown as "V 2.1".
                                    if (type.equals("1")){
                                        String explain = JSO.getString("explain");
                                        String url = JSO.getString("url");
                                        String version = JSO.getString("version");

                                        Bundle bundle = new Bundle();
                                        bundle.putString("explain",explain);
                                        bundle.putString("url",url);
                                        bundle.putString("version","V "+version);
                                        SpUtils.setBooolean(BaseApplication.getApplication().getApplicationContext(), "isFirstUse",true);
                                        UiStartUtil.getInstance().startToActivity(BaseApplication.getApplication().getApplicationContext(), UpdateActivty.class,bundle);
                                    }

                                }

                                } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                     }

                    @Override
                    public void onError(VolleyError error) {

                        // A failed version check only shows a short toast; the callback of the
                        // request that returned code "3" is not told.
                        Toast.makeText(BaseApplication.getApplication().getApplicationContext(), VolleyErrorHelper.getMessage(error,mContext),Toast.LENGTH_SHORT).show();
                    }
                }
        );
       }


}
