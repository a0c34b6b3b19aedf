/*
 * Builds Volley StringRequests, tags them and adds them to the app-wide queue held by
 * BaseApplication. Each entry point first cancels any queued request with the same tag, so only
 * the latest request per tag gets a response. Except for requestSpecPost, each one attaches the
 * same headers: the saved token and userKey, the app version name, and fixed sysType and appType
 * values. The POST methods send params as Volley form fields, apart from requestSpecPost, which
 * sends one raw string as the body. The callback object supplies the Volley listeners through
 * loadingListener and errorListener.
 */
package com.example.xylogistics.net;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.SpUtils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

public class VolleyRequest {

     /**
      * Holds only the most recently built request; each call overwrites it, so it cannot refer to
      * an earlier one.
      */
     public static StringRequest mStringRequest;//获取String类型数据
     public static Context mContext;


    /**
     * get请求
     * @param requestQueue
     * @param url
     * @param tag
     * @param VolleyInterface
     */
    public static void requestGet(Context requestQueue, String url, String tag, VolleyInterface VolleyInterface){

        //防止重复
        BaseApplication.getHttpQueue().cancelAll(tag);

        Log.i("NetWork ","url:"+url);

        // GET sets no retry policy, so Volley's default timeout and retries apply, unlike the
        // 60-second, no-retry POSTs below.
        mStringRequest = new StringRequest(Request.Method.GET, url, VolleyInterface.loadingListener(),
                VolleyInterface.errorListener()) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new LinkedHashMap<String,String>();

                // Headers are read when Volley sends the request, so a token saved after queueing
                // is still used; a missing token or userKey goes out as an empty string.
                headers.put("token",SpUtils.getString(BaseApplication.getApplication(),"token",""));
                headers.put("userKey",SpUtils.getString(BaseApplication.getApplication(),"userKey",""));
                headers.put("appVersion", AppUtils.getVersionName(BaseApplication.getApplication().getApplicationContext()));
                headers.put("sysType", "1");
                headers.put("appType", "3");

                // Only the header names are logged, not their values.
                Log.i("NetWork","headers:"+BaseApplication.mGson.toJson(headers.keySet()));

                return headers;
            }

        };

        mStringRequest.setTag(tag);
        BaseApplication.getHttpQueue().add(mStringRequest);
    }

    /**
     *
     公共请求头：appVersion、appType、sysType、token、userKey

     * @param  url
     * @param  tag
     *@param   params
     * @param  VolleyInterface
     * @return
     */
    public static String requestPost(String url, String tag, final Map<String, String> params, VolleyInterface VolleyInterface){
        // Cancelling before adding drops an earlier pending request under this tag; the new
        // request is unaffected because it is added afterwards.
        BaseApplication.getHttpQueue().cancelAll(tag);

        Log.i("NetWork","url:"+url);

        mStringRequest = new StringRequest(Request.Method.POST, url, VolleyInterface.loadingListener(),
                VolleyInterface.errorListener()) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

               Map<String,String> headers = new LinkedHashMap<String,String>();

               headers.put("token",SpUtils.getString(BaseApplication.getApplication(),"token",""));
               headers.put("userKey",SpUtils.getString(BaseApplication.getApplication(),"userKey",""));
               headers.put("appVersion", AppUtils.getVersionName(BaseApplication.getApplication().getApplicationContext()));
               headers.put("sysType", "1");
               headers.put("appType", "3");

               Log.i("NetWork","headers:"+BaseApplication.mGson.toJson(headers.keySet()));

                   return headers;
            }


            @Override
          protected Map<String, String> getParams() throws AuthFailureError {

                // params must not be null, because its key set is read here; Volley form-encodes
                // the returned map as the request body.
                Log.i("NetWork"," json params:"+BaseApplication.mGson.toJson(params.keySet()));

            return params;
          }

        };

        // The socket timeout is 60000 ms with zero retries, so the 1.0 backoff multiplier never
        // comes into play.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1.0f));
        mStringRequest.setTag(tag);

        //请求对象放入队列中
        BaseApplication.getHttpQueue().add(mStringRequest);

        // Returning the tag lets the caller cancel this request through the queue later.
        return tag;
    }

    /**
     * 请求
     *
     * @param  mContext
     * @param  url
     * @param  tag
     *@param   params
     * @param  VolleyInterface
     * @return
     */
    public static String requestPost(Context mContext,String url, String tag, final Map<String, String> params, VolleyInterface VolleyInterface){
        // Builds the same request as the overload without a Context: same headers, form params and
        // retry policy.
        BaseApplication.getHttpQueue().cancelAll(tag);

        Log.i("NetWork","url:"+url);

        mStringRequest = new StringRequest(Request.Method.POST, url, VolleyInterface.loadingListener(),
                VolleyInterface.errorListener()) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String,String> headers = new LinkedHashMap<String,String>();

                headers.put("token",SpUtils.getString(BaseApplication.getApplication(),"token",""));
                headers.put("userKey",SpUtils.getString(BaseApplication.getApplication(),"userKey",""));
                headers.put("appVersion", AppUtils.getVersionName(BaseApplication.getApplication().getApplicationContext()));
                headers.put("sysType", "1");
                headers.put("appType", "3");

                Log.i("NetWork","headers:"+BaseApplication.mGson.toJson(headers.keySet()));
                return headers;
            }


            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Log.i("NetWork"," json params:"+BaseApplication.mGson.toJson(params.keySet()));

                return params;
            }

        };

        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1.0f));
        mStringRequest.setTag(tag);

        //请求对象放入队列中
        BaseApplication.getHttpQueue().add(mStringRequest);

        return tag;
    }


    /**
     * 特殊请求，不需要请求头和user-agent，并且参数自定义
     * @param requestQueue
     * @param tag
     * @param params
     * @param VolleyInterface
     */
    public static void requestSpecPost(Context requestQueue, String url, String tag, final Map<String, String> params, VolleyInterface VolleyInterface){

        // There is no getHeaders override here, so none of the token, userKey or version headers
        // are sent, and no retry policy is set, so Volley's defaults apply.
        BaseApplication.getHttpQueue().cancelAll(tag);

        Log.i("NetWork","url:"+url);

        mStringRequest = new StringRequest(Request.Method.POST, url, VolleyInterface.loadingListener(),
                VolleyInterface.errorListener()) {


            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Log.i("NetWork","params:"+String.valueOf(params == null ? null : params.keySet()));

                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {

                // Every key except "data" is ignored. A non-empty map must contain "data", or
                // map.get returns null and getBytes throws. For example, {"data": "{\"id\":5}"}
                // sends exactly those characters as UTF-8 bytes. A null or empty map sends no
                // body. The content type stays Volley's default form type, because it is not
                // overridden.
                Map<String, String> map=this.getParams();
                if(map!=null&&map.size()>0){

                    try {
                        return map.get("data").getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // An encoding failure is only printed, and the request then goes out with
                        // no body.
                        return null;
                    }
                }

                return null;

            }


        };

        mStringRequest.setTag(tag);

        BaseApplication.getHttpQueue().add(mStringRequest);
    }

    //使用VolleyResponse回调的请求
    public static String requestPost(Context mContext,String url, String tag, final Map<String, String> params, VolleyResponse VolleyResponse){
        BaseApplication.getHttpQueue().cancelAll(tag);

        Log.i("NetWork","url:"+url);

        // Headers, params and the 60-second, no-retry policy match the other POSTs; the only
        // difference is that the Volley listeners come from a VolleyResponse instead of a
        // VolleyInterface.
        mStringRequest = new StringRequest(Request.Method.POST, url, VolleyResponse.loadingListener(),
                VolleyResponse.errorListener()) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String,String> headers = new LinkedHashMap<String,String>();

                headers.put("token",SpUtils.getString(BaseApplication.getApplication(),"token",""));
                headers.put("userKey",SpUtils.getString(BaseApplication.getApplication(),"userKey",""));
                headers.put("appVersion", AppUtils.getVersionName(BaseApplication.getApplication().getApplicationContext()));
                headers.put("sysType", "1");
                headers.put("appType", "3");

                Log.i("NetWork","headers:"+BaseApplication.mGson.toJson(headers.keySet()));

                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // As in the other POSTs, params must not be null here.
                Log.i("NetWork"," json params:"+BaseApplication.mGson.toJson(params.keySet()));

                return params;
            }

        };

        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1.0f));
        mStringRequest.setTag(tag);

        //请求对象放入队列中
        BaseApplication.getHttpQueue().add(mStringRequest);

        return tag;
    }

}
