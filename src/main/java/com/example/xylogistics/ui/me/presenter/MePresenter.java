/*
 * Handles the "me" screen's server calls: loading the supplier profile, uploading a temporary
 * image, updating the business scope and contact phone, and logging out. Each method opens the
 * loading dialog, builds a parameter map, and passes a Volley POST to addRequest; its callback
 * parses the reply with the shared Gson instance. get_my_supplier parses into
 * BaseBean<MyInfoBean>, and the other methods parse into BaseBean<ResponseBean>. Code 0 calls a
 * method-specific view callback, other codes show the server's error text, parse or callback
 * exceptions show a fixed tip, and network errors show a message from VolleyErrorHelper. The class
 * keeps no state of its own beyond the inherited view, server helper and context.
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
import com.example.xylogistics.ui.me.bean.MyInfoBean;
import com.example.xylogistics.ui.me.contract.MeContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class MePresenter extends MeContract.Presenter {


    @Override
    public void get_my_supplier() {
        // Whichever callback below runs closes this dialog again.
        mView.showLoadingDialog();
        // The request carries no parameters of its own, so an empty map is posted.
        Map<String,String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(IPAPI.MY_GET_MY_SUPPLIER, "my_get_my_supplier", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // On a null body no profile reaches the view and get_my_supplier_error is not
                // called either; only the dialog is dismissed.
                if (result != null) {
                    try {
                        // The reply is typed with MyInfoBean, so base.getResult() hands the view a
                        // profile object rather than a ResponseBean.
                        BaseBean<MyInfoBean> base = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<MyInfoBean>>(){}.getType());
                        // On a non-zero code the view is told through get_my_supplier_error before
                        // the tip is shown. This is the only method here with a separate failure
                        // callback.
                        if (base.getCode() == 0) {
                            ((MeContract.View)mView).get_my_supplier(base.getResult());
                        }else{
                            ((MeContract.View)mView).get_my_supplier_error();
                            ((MeContract.View)mView).showTips(base.getError());
                        }
                    } catch (Exception e) {
                        // This fixed tip text differs from the one the other four methods in this
                        // class show.
                        e.printStackTrace();
                        ((MeContract.View)mView).showTips("数据错误");
                    }
                }
                ((MeContract.View)mView).dimssLoadingDialog();
            }

            // get_my_supplier_error is not called here, so the view's failure callback fires only
            // for a non-zero server code and not for network errors.
            @Override
            public void onError(VolleyError error) {
                ((MeContract.View)mView).dimssLoadingDialog();
                ((MeContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void uploadTempImage(String fileInstance, String Extention) {
        mView.showLoadingDialog();
        // The helper builds the map from the file content and extension strings exactly as the
        // caller passes them.
        Map<String, String> map = server.uploadTempImage(fileInstance, Extention);
        addRequest(VolleyRequest.requestPost(IPAPI.UPLOADTEMPIMAGE,
                "uploadtempimage", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null body produces no callback and no tip, only the dismissal below.
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                // The uploaded image's result reaches the view only on code 0; any
                                // other code shows the server's error text.
                                if (base.getCode() == 0) {
                                    ((MeContract.View)mView).uploadTempImageSuccess(base.getResult());
                                }else{
                                    ((MeContract.View)mView).showTips(base.getError());
                                }
                            } catch (Exception e) {
                                // Also covers exceptions thrown inside uploadTempImageSuccess,
                                // because that call sits inside the try.
                                e.printStackTrace();
                                ((MeContract.View)mView).showTips("数据异常");
                            }
                        }
                        ((MeContract.View)mView).dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ((MeContract.View)mView).dimssLoadingDialog();
                        ((MeContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    @Override
    public void updateBusinessScope(String supplier_businessscope) {
        mView.showLoadingDialog();
        // The new scope text is the only value handed to the helper.
        Map<String, String> map = server.updateBusinessScope(supplier_businessscope);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_UPDATEBUSINESSSCOPE,
                "my_updatebusinessscope", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                // The success callback takes no argument, so any result in the
                                // reply is dropped on this path.
                                if (base.getCode() == 0) {
                                    ((MeContract.View)mView).updateBusinessScope();
                                }else{
                                    ((MeContract.View)mView).showTips(base.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((MeContract.View)mView).showTips("数据异常");
                            }
                        }
                        ((MeContract.View)mView).dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ((MeContract.View)mView).dimssLoadingDialog();
                        ((MeContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    @Override
    public void updateContactTel(String contacttel) {
        mView.showLoadingDialog();
        // Only the phone number is sent, and it goes to the contact-telephone endpoint with its
        // own tag.
        Map<String, String> map = server.updateContactTel(contacttel);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_UPDATECONTACTTEL,
                "my_updatecontacttel", map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if (base.getCode() == 0) {
                                    ((MeContract.View)mView).updateBusinessScope();
                                }else{
                                    ((MeContract.View)mView).showTips(base.getError());
                                }
                            } catch (Exception e) {
                                // Parse failures and view callback exceptions both end in the same
                                // fixed tip.
                                e.printStackTrace();
                                ((MeContract.View)mView).showTips("数据异常");
                            }
                        }
                        ((MeContract.View)mView).dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ((MeContract.View)mView).dimssLoadingDialog();
                        ((MeContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    @Override
    public void exit() {
        mView.showLoadingDialog();
        // Logging out sends no parameters, so an empty map is posted.
        Map<String,String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(IPAPI.EXIT, "exit", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        // The view's exit callback runs only after the server replies with code 0.
                        // A non-zero code, a parse failure or a network error shows a tip instead
                        // and leaves the view without that call.
                        if (base.getCode() == 0) {
                            ((MeContract.View)mView).exit();
                        }else{
                            ((MeContract.View)mView).showTips(base.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((MeContract.View)mView).showTips("数据异常");
                    }
                }
                ((MeContract.View)mView).dimssLoadingDialog();
            }

            // The dialog is closed before the tip here, while the success path closes it after
            // handling the reply.
            @Override
            public void onError(VolleyError error) {
                ((MeContract.View)mView).dimssLoadingDialog();
                ((MeContract.View)mView).showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }
}
