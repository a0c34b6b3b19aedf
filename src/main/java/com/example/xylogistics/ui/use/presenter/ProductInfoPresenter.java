/*
 * Sends product requests for a list, one product's detail, batch actions and attribute categories,
 * and reports each outcome to the view. The list, detail, action and attribute methods each get a
 * parameter map from server, post it with VolleyRequest.requestPost to their ConstantsUrl
 * endpoint, and pass the request to addRequest. Each reply is parsed with the shared
 * BaseApplication.mGson into a BaseBean of the expected result type. A code of 0 sends the result
 * to the matching mView method, any other code shows bean.getError(), and any exception while
 * parsing or reading shows the tip "数据错误" (data error). Except in getAttribute, both callbacks
 * close the loading dialog whatever the outcome.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ProductActionBean;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
import com.example.xylogistics.ui.use.contract.ProductInfoContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class ProductInfoPresenter extends ProductInfoContract.Presenter {

    @Override
    public void getList(RequestGoodListBean mRequest) {
        // server turns mRequest into the form fields posted below; this method adds nothing to
        // them.
        Map<String, String> map = server.goods_get_list(mRequest);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETLIST,"goods_getlist",map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseBean<ProductInfoBean> at runtime, which fromJson needs in order to
                        // build the nested result object instead of a raw map.
                        BaseBean<ProductInfoBean> bean = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ProductInfoBean>>(){}.getType());
                        if (bean.getCode() == 0){
                            // Only the data part of the result reaches the view; if the result is
                            // null this line throws a NullPointerException, which the catch below
                            // turns into the data error tip.
                            mView.getList(bean.getResult().getData());
                        }else {
                            mView.showTips(bean.getError());
                        }
                    }catch (Exception e){
                        // Malformed JSON, a null result or any other failure while reading fields
                        // ends here, so the view gets one generic tip instead of the app crashing.
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Runs after every non-error reply, including a null result string, which shows no
                // tip and only closes the dialog.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // The dialog is closed before the tip so a failed request never leaves it open;
                // the message text comes from VolleyErrorHelper using mContext.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void getInfo(String id) {
        // id goes straight to server's map builder and is not checked here.
        Map<String, String> map = server.goods_getInfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETINFO,"goods_getinfo",map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null){
                            try {
                                BaseBean<ProductDetailBean> bean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ProductDetailBean>>(){}.getType());
                                if (bean.getCode() == 0){
                                    // Unlike getList, the whole result object is passed on, not a
                                    // data field inside it.
                                    mView.getInfo(bean.getResult());
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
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
    public void actions(String ids, String action, String reson) {
        // ids, action and reson go to server unchanged; action is also captured by the callback so
        // actionSuccess can tell the view which action finished.
        Map<String, String> map = server.goods_actions(ids, action, reson);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_ACTIONS,"goods_actions",map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null){
                            try {
                                BaseBean<ProductActionBean> bean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ProductActionBean>>(){}.getType());
                                if (bean.getCode() == 0){
                                    // A success code alone isn't enough: only the first entry of
                                    // info decides the outcome. State 0 calls actionSuccess, any
                                    // other state shows that entry's msg. When info is null
                                    // nothing is shown and only the dialog closes; an empty info
                                    // list makes get(0) throw, which ends in the data error tip.
                                    if (bean.getResult().getInfo() != null){
                                        if (bean.getResult().getInfo().get(0).getState() == 0) {
                                            mView.actionSuccess(action);
                                        }else {
                                            mView.showTips(bean.getResult().getInfo().get(0).getMsg());
                                        }
                                    }
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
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
    public void actions(String ids, String action, String reson, String upPublish) {
        // Same request as the three-argument actions plus an upPublish field; put needs the map
        // returned by server to be mutable, otherwise it throws before any request is posted.
        Map<String, String> map = server.goods_actions(ids, action, reson);
        map.put("upPublish",upPublish);
        // Posts to the same endpoint and handles the reply exactly as the three-argument overload,
        // so a change to the response handling must be made in both to keep them consistent.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_ACTIONS,"goods_actions",map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null){
                            try {
                                BaseBean<ProductActionBean> bean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ProductActionBean>>(){}.getType());
                                if (bean.getCode() == 0){
                                    if (bean.getResult().getInfo() != null){
                                        if (bean.getResult().getInfo().get(0).getState() == 0) {
                                            mView.actionSuccess(action);
                                        }else {
                                            mView.showTips(bean.getResult().getInfo().get(0).getMsg());
                                        }
                                    }
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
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
    public void createNew(RequestCreateGoodsBean mRequest) {

    }

    @Override
    public void edit(RequestCreateGoodsBean mRequest) {

    }

    @Override
    public void uploadImg(String imgPath) {

    }

    @Override
    public void getAttribute() {
        // Categories come from the GOODS_SEARCHPRODUCTCATEGORY endpoint, and the result is a JSON
        // list of CategoryBean, hence the List type in the TypeToken below.
        Map<String, String> map = server.goods_getAttribute();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_SEARCHPRODUCTCATEGORY,"goods_searchproductcategory",map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
                    // Neither this onSuccess nor onError calls dimssLoadingDialog, unlike the
                    // other requests here, so closing any loading dialog shown around this call is
                    // left to the caller.
                    @Override
                    public void onSuccess(String result) {
                        if (result != null){
                            try {
                                BaseBean<List<ProductAttributeBean.CategoryBean>> bean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<List<ProductAttributeBean.CategoryBean>>>(){}.getType());
                                if (bean.getCode() == 0){
                                    // The list is handed over as parsed; an empty list reaches the
                                    // view like any other.
                                    mView.getAttribute(bean.getResult());
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {

                        // A failed request only shows the VolleyErrorHelper message.
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }
}
