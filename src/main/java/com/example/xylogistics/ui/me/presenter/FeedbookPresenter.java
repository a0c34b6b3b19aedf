/*
 * Sends two POST requests for the feedback screen, one uploading a temporary image and one
 * creating a supplier feedback entry, and reports each outcome to the screen's view. Both methods
 * follow the same path: open the loading dialog, build the parameter map through the inherited
 * server helper, and pass a Volley request to addRequest whose callback parses the reply into
 * BaseBean<ResponseBean> with the shared Gson instance. A reply code of 0 goes to a view success
 * callback, and any other outcome ends in a tip. The dialog is dismissed on every path, while a
 * null body yields neither a callback nor a tip.
 */
package com.example.xylogistics.ui.me.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.me.contract.FeedbookContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class FeedbookPresenter extends FeedbookContract.Presenter {


    @Override
    public void uploadTempImage(String fileInstance, String Extention) {
        // The dialog opened here is closed by whichever of the two callbacks below runs.
        mView.showLoadingDialog();
        Map<String, String> map = server.uploadTempImage(fileInstance, Extention);
        addRequest(VolleyRequest.requestPost(IPAPI.UPLOADTEMPIMAGE,
            "uploadtempimage", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
                @Override
                public void onSuccess(String result) {
                    // A null body skips parsing entirely, so the view gets no success call and no
                    // tip, only the dismissal after this block.
                    if (result != null) {
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument at
                            // runtime so Gson can fill ResponseBean inside BaseBean. An empty body
                            // makes Gson return null, and the getCode call below then throws into
                            // the catch.
                            BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                            // Only code 0 counts as success. Any other value, say 3, sends the
                            // server's error text to showTips instead.
                            if (base.getCode() == 0) {
                                ((FeedbookContract.View)mView).uploadTempImageSuccess(base.getResult());
                            }else{
                                ((FeedbookContract.View)mView).showTips(base.getError());
                            }
                        } catch (Exception e) {
                            // Catches parse failures and also any exception thrown by the view
                            // callbacks above, and turns both into the same fixed tip.
                            e.printStackTrace();
                            ((FeedbookContract.View)mView).showTips("数据异常");
                        }
                    }
                    ((FeedbookContract.View)mView).dimssLoadingDialog();
                }

                // Network and HTTP failures arrive here without any parsing. VolleyErrorHelper
                // turns the error into display text using the inherited context.
                @Override
                public void onError(VolleyError error) {
                    ((FeedbookContract.View)mView).dimssLoadingDialog();
                    ((FeedbookContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
                }
            }));
    }

    @Override
    public void create_supplier_feedback(String user_realname, String user_tel, String supplier_feedback_description, String user_uploadimages, String osname) {
        // Same flow as uploadTempImage. Only the parameters, the endpoint and the view callback
        // that receives the result differ.
        mView.showLoadingDialog();
        // All five arguments go unchanged to the server helper, which builds the form map; nothing
        // is checked for empty or null here.
        Map<String, String> map = server.my_create_supplier_feedback(user_realname, user_tel, supplier_feedback_description, user_uploadimages,osname);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_CREATE_SUPPLIER_FEEDBACK,
                "my_create_supplier_feedback", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if (base.getCode() == 0) {
                                    ((FeedbookContract.View)mView).create_supplier_feedback(base.getResult());
                                }else{
                                    ((FeedbookContract.View)mView).showTips(base.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((FeedbookContract.View)mView).showTips("数据异常");
                            }
                        }
                        ((FeedbookContract.View)mView).dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ((FeedbookContract.View)mView).dimssLoadingDialog();
                        ((FeedbookContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }
}
