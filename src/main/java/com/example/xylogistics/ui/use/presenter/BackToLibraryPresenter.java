/*
 * Loads the back-to-store list and a single back-to-store record from the server and delivers them
 * to the view. Both methods build a form map through server, post it with
 * VolleyRequest.requestPost and parse the reply with the shared Gson into a BaseBean. A code of 0
 * forwards the payload, other codes show the server's error text, and any exception shows a fixed
 * data-error tip. The list call also reports every failure through get_back_list_error, and only
 * the detail call shows the loading dialog itself.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.BackStoreDetailBean;
import com.example.xylogistics.ui.use.bean.BackStoreListBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackStoreListBean;
import com.example.xylogistics.ui.use.contract.BackToLibraryContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class BackToLibraryPresenter extends BackToLibraryContract.Presenter {
    @Override
    public void get_back_list(RequestGetBackStoreListBean bean) {
        Map<String, String> map = server.backStoreList(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACKSTORELIST,
                "backStoreList", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The list reply wraps its rows in BackStoreListBean, so the view
                                // receives getResult().getData() rather than the result object
                                // itself.
                                BaseBean<BackStoreListBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<BackStoreListBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // If a code-0 reply has a null result, getData() throws here,
                                    // and the catch below turns that into the list-error path with
                                    // a data-error tip.
                                    mView.get_back_list(baseBean.getResult().getData());
                                } else {
                                    mView.get_back_list_error();
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.get_back_list_error();
                                mView.showTips("数据错误");
                            }
                        }
                        // This line is reached whether or not the body was null, so a null body
                        // gives no list callback, only the dismissed dialog.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The dialog is dismissed first so that it is gone before the error
                        // callback and the tip reach the view.
                        mView.dimssLoadingDialog();
                        mView.get_back_list_error();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void get_back_detail(String id) {
        // Only the detail request shows the dialog before posting; the list request relies on its
        // callbacks to dismiss it.
        mView.showLoadingDialog();
        Map<String, String> map = server.backStoreInfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.BACKSTOREINFO,
                "backStoreInfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<BackStoreDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<BackStoreDetailBean>>() {
                                }.getType());
                                // Unlike the list, the detail payload is passed whole, and a
                                // failure calls no error method, only a tip.
                                if (baseBean.getCode() == 0) {
                                    mView.get_back_detail(baseBean.getResult());
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }
}
