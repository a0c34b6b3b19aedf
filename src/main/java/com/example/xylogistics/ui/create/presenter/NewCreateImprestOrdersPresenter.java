/*
 * Turns each prepaid-order action into a form POST and routes the JSON reply back to the view.
 * Each request-sending method asks `server` for a parameter map, sends it through
 * `VolleyRequest.requestPost` with a fixed tag, and passes the request to `addRequest`. Replies
 * are parsed with the app-wide Gson into `BaseBean`, where code 0 means success. The loading
 * dialog is shown before each request and dismissed on both the success and error paths. After a
 * successful cancel or confirm, `getDetail` runs again so the view receives the updated order.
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
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.contract.NewCreateImprestOrdersContract;
import com.example.xylogistics.ui.use.bean.ImprestListOrderBean;
import com.example.xylogistics.ui.use.bean.ImprestOrderDetailBean;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Relies on `mView`, `server`, `mContext` and `addRequest`, none of which are declared here, so
 * they must come from the contract's `Presenter` base.
 */
public class NewCreateImprestOrdersPresenter extends NewCreateImprestOrdersContract.Presenter {

    /**
     * @param shopId    :门店ID
     * @param payMoney  :付款金额
     * @param giftMoney :赠送金额
     * @param payType   :付款方式
     * @param imageList :图片
     * @param note      :备注
     * @param state     :状态
     * @Description 新建备用金单
     */
    @Override
    public void createNew(String shopId, String payMoney, String giftMoney, String payType, String imageList, String note, String state) {
        // Shown first; `onSuccess` and `onError` below each dismiss it, so any new exit path must
        // dismiss it too.
        mView.showLoadingDialog();

        // All seven values are passed as strings, including the images, which travel as one
        // `imageList` string rather than as files.
        Map<String, String> map = server.imprest_createNew(shopId, payMoney, giftMoney, payType, imageList, note, state);
        // The tag string names this request type; the endpoint comes from `ConstantsUrl`.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IMPREST_CREATE, "imprest_create", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body skips parsing and shows no tip, but the dialog is still dismissed
                // below.
                if (result != null) {
                    try {
                        // Parsed as a raw `BaseBean` because only the code and error text are
                        // read; any result payload is ignored.
                        BaseBean bean = BaseApplication.mGson.fromJson(result, BaseBean.class);
                        // Code 0 counts as created; any other code shows the server's error text
                        // unchanged.
                        if (bean.getCode() == 0) {
                            mView.createNewSuccess();
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Placed after the try block so it runs whether parsing succeeded, failed, or was
                // skipped.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError volleyError) {
                mView.dimssLoadingDialog();
                // `VolleyErrorHelper` turns the network failure into readable text using the
                // presenter's context.
                mView.showTips(VolleyErrorHelper.getMessage(volleyError, mContext));
            }
        }));
    }

    @Override
    public void getList(RequesBean requesBean) {
        mView.showLoadingDialog();

        // The whole filter object is handed to `server`, which decides which of its fields become
        // form parameters.
        Map<String, String> map = server.imprest_getList(requesBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IMPREST_GETLIST, "imprest_getlist", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The anonymous `TypeToken` subclass keeps the generic argument at
                        // runtime, so `result` is built as `ImprestListOrderBean` rather than a
                        // plain map.
                        BaseBean<ImprestListOrderBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ImprestListOrderBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // Only the `data` list inside the result reaches the view; a missing
                            // result throws here and ends in the data-error tip.
                            mView.getList(bean.getResult().getData());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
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

    @Override
    public void getDetail(String id) {
        mView.showLoadingDialog();
        Map<String, String> map = server.imprest_getInfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IMPREST_GETINFO, "imprest_getinfo", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // Unlike the list call, the whole parsed result object is handed to the
                        // view.
                        BaseBean<ImprestOrderDetailBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ImprestOrderDetailBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            mView.getDetail(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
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
     * @param id:   订单ID
     * @param reason: 取消原因
     * @Description 取消订单
     */
    @Override
    public void cancelOrder(String id, String reason) {
        mView.showLoadingDialog();
        Map<String, String> map = server.imprest_cancel(id, reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IMPREST_CANCEL, "imprest_cancel", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // `ResponseBean` is parsed but only the code is checked; its contents are
                        // never read.
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // Fetches the details again so the view shows the order's new state;
                            // this starts a second request with its own loading dialog before the
                            // cancel callback fires.
                            getDetail(id);
                            mView.cancelOrder();
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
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
     * @param id: 订单ID
     * @Description 确认收到钞票
     */
    @Override
    public void confirmImprestOrder(String id) {
        mView.showLoadingDialog();
        // Only the order id is sent; the request shape matches the cancel call apart from the
        // reason.
        Map<String, String> map = server.imprest_confirmImprestOrder(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IMPREST_CONFIRMIMPRESTORDER, "imprest_confirmimprestorder",
                map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // On success it follows the same steps as a cancel: details
                                    // are fetched again and the view is told through its
                                    // `cancelOrder` callback.
                                    getDetail(id);
                                    mView.cancelOrder();
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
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

    @Override
    public void uploadTempImage(BaseActivityForLife activity, File unCompressedImg, String invokingClassName) {

        // Wraps everything in `runOnUiThread`, so the dialog and view calls happen on the main
        // thread no matter which thread calls this method.
        activity.runOnUiThread(() -> {
            mView.showLoadingDialog();
            // A new `NetUtil` is created for each upload; it holds no state between calls here.
            NetUtil netUtil = new NetUtil();
            // The callback receives the upload response as an UploadImageBean. It returns null
            // because the callback type needs a return value.
            netUtil.upload(activity, unCompressedImg, invokingClassName, (UploadImageBean bean) -> {
                // Logs the full response at error level for every upload, whether it succeeded or
                // failed.
                Log.e("uploadTempImage", bean.toString());
                // Code 0 passes the upload result to the view, for example so the uploaded image
                // can be referenced later in `createNew`.
                if (bean.getCode() == 0) {
                    mView.uploadTempImageSuccess(bean.getResult());
                } else {
                    mView.showTips(bean.getError());
                }
                // Runs after either branch, so the dialog opened above always closes once the
                // callback returns.
                mView.dimssLoadingDialog();
                return null;
            });
        });
    }


}
