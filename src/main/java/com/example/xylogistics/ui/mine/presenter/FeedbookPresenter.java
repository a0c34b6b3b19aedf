/*
 * Drives the feedback screens: it uploads a picture file, submits a new feedback entry, posts a
 * reply to an existing entry, and fetches the feedback list and one entry's detail. Each request
 * method builds a string map of form fields and passes a POST to addRequest, and the reply comes
 * back through an anonymous VolleyInterface. Every reply is parsed with Gson into a BaseBean. A
 * code of zero forwards the result to mView, any other code shows the bean's error text, and a
 * parse failure shows a fixed tip. The loading dialog is dismissed on every completion path,
 * including network errors.
 */
package com.example.xylogistics.ui.mine.presenter;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;
import com.example.xylogistics.ui.mine.bean.FeedbackSuccessBean;
import com.example.xylogistics.ui.mine.contract.FeedbookContract;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FeedbookPresenter extends FeedbookContract.Presenter {
    /**
     * The whole upload runs inside runOnUiThread, so the dialog and view calls start on the main
     * thread even when the caller is on a worker thread. NetUtil then sends the file and calls
     * back with a response bean: code 0 sends its result to uploadTempImageSuccess, and any other
     * code shows its error text.
     */
    @Override
    public void uploadTempImage(BaseActivityForLife activity, File file, String filename) {

        activity.runOnUiThread(() -> {
            mView.showLoadingDialog();
            NetUtil netUtil = new NetUtil();
            netUtil.upload(activity, file, filename, responseBean -> {
                // The full response is logged at error level whatever its code, before the code is
                // checked.
                Log.e("uploadTempImage", responseBean.toString());
                if (responseBean.getCode() == 0) {
                    mView.uploadTempImageSuccess(responseBean.getResult());
                } else {
                    mView.showTips(responseBean.getError());
                }
                // Dismissal comes after both branches, so the dialog closes whether the upload was
                // accepted or rejected.
                mView.dimssLoadingDialog();
                // The callback is declared to return a value, so it returns null once the view has
                // been updated.
                return null;
            });
        });
    }

    /**
     * Sends the fields of a new feedback entry. imageList arrives as a single string and goes
     * through unchanged, and on code 0 the parsed FeedbackSuccessBean goes to the view.
     */
    @Override
    public void create_supplier_feedback(String userName, String userTel, String descInfo, String imageList, String osType, String backType) {
        mView.showLoadingDialog();
        // The helper builds the map from five of the arguments, and backType is not among them, so
        // it is added afterwards. If the helper already put a backType key, this put replaces that
        // value.
        Map<String, String> param = server.my_create_supplier_feedback(userName, userTel, descInfo, imageList, osType);
        param.put("backType",backType);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_CREATE_SUPPLIER_FEEDBACK,
                "my_create_supplier_feedback", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null response skips parsing and shows no tip, but the dialog is still
                        // dismissed below.
                        if (response != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // BaseBean<FeedbackSuccessBean> at runtime, which Gson needs to
                                // fill the nested result with the right class.
                                BaseBean<FeedbackSuccessBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<FeedbackSuccessBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.create_supplier_feedback(baseBean.getResult());
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                // Any exception inside the try is caught here, from malformed JSON
                                // or from a null bean, so the method falls through to the
                                // dismissal instead of crashing the callback.
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        // Network and HTTP failures land here instead of in onSuccess. The dialog
                        // is closed first, then the message built by VolleyErrorHelper from the
                        // error and mContext is shown.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Posts a reply to the entry identified by backId, carrying the text and one image URL string.
     * A successful reply carries no data back: the view is only told through putNewReplyMesaage.
     */
    @Override
    public void putNewReplyMesaage(String backId, String message, String imageUrl) {
        mView.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("backId", backId);
        param.put("message", message);
        param.put("imageUrl", imageUrl);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_PUTNEWREPLYMESAAGE,
                "my_putnewreplymesaage", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.putNewReplyMesaage();
                                } else {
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
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Unlike the other requests in this class, this one does not open the loading dialog before
     * sending.
     */
    @Override
    public void getUserFeedBackList(String page, String size) {
        // The list request sends only the paging fields, no filter.
        Map<String, String> param = new HashMap<>();
        param.put("page", page);
        param.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_GETUSERFEEDBACKLIST,
                "my_getuserfeedbacklist", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<FeedbackListBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<FeedbackListBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // Only the data list inside the result reaches the view. If
                                    // the result is missing, the call throws inside the try and
                                    // the fixed tip is shown.
                                    mView.getUserFeedBackList(baseBean.getResult().getData());
                                } else {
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
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }

    /**
     * Fetches one entry by backId, and on code 0 passes the whole FeedBackDetailBean to the view.
     */
    @Override
    public void getUserFeedBackDetail(String backId) {
        mView.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("backId", backId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_GETUSERFEEDBACKDETAIL,
                "my_getuserfeedbackdetail", param, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<FeedBackDetailBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<FeedBackDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.getUserFeedBackDetail(baseBean.getResult());
                                } else {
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
                    public void onError(VolleyError volleyError) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
                    }
                }));
    }
}
