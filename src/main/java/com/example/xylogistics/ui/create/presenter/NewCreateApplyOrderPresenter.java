/*
 * Sends this order screen's server calls and routes each reply back to the view. Every public
 * method builds a parameter map through server and posts it with VolleyRequest.requestPost to a
 * ConstantsUrl endpoint. The request is then handed to addRequest, and an anonymous
 * VolleyInterface parses the JSON reply with Gson into a BaseBean of the expected result type. A
 * code of 0 passes the result to a matching mView callback, any other code shows the server's
 * error text, and a parse failure shows a fixed message. Most methods open the loading dialog
 * before sending, and both callbacks close it once a reply or error arrives.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryBean;
import com.example.xylogistics.ui.create.bean.RequestCreateApplyOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateApplyOrderContract;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * mView, server, mContext and addRequest are not declared here, so they come from
 * NewCreateApplyOrderContract.Presenter or its supertypes; this class only overrides the
 * contract's request methods.
 */
public class NewCreateApplyOrderPresenter extends NewCreateApplyOrderContract.Presenter {

    @Override
    public void createNew(RequestCreateApplyOrderBean bean) {
        // The dialog is opened before the request is queued so it covers the whole round trip;
        // both callbacks below close it again.
        mView.showLoadingDialog();
        Map<String, String> map = server.in_createNew(bean);
        // The same map builder, in_createNew, is also used by editInbound; only the endpoint, the
        // tag and nothing in the parsing differ between the two.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_CREATENEW, "in_createnew",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        // A null body skips parsing and shows no tip, but the dialog is still
                        // dismissed after this block.
                        if(s != null){
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument
                                // ResponseBean at runtime, which Gson needs; a plain
                                // BaseBean.class would leave the result untyped.
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                // Code 0 is the only success value; any other code shows the
                                // server's error string instead of calling createNewSuccess.
                                if(baseBean.getCode() == 0){
                                    mView.createNewSuccess();
                                }else {
                                    mView.showTips(baseBean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                // Catches any exception thrown while parsing or inside the view
                                // callbacks above, so malformed JSON shows a fixed message instead
                                // of escaping onSuccess.
                                mView.showTips("数据错误");
                            }
                        }
                        // Placed after the if and try so it runs on every onSuccess path: null
                        // body, success, server error and parse failure.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network and HTTP failures arrive here instead of onSuccess; the dialog
                        // is closed first, then VolleyErrorHelper turns the error into a message
                        // using mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    /**
     * 请求产品分类
     */
    @Override
    public void getCategory() {
        mView.showLoadingDialog();
        Map<String, String> map = server.goods_getCategory();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETCATEGORY, "goods_getcategory",
                map, new VolleyInterface(VolleyInterface.mListener,
                        VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<ProductCategoryBean> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<ProductCategoryBean>>(){}.getType());
                                if(info.getCode() == 0){
                                    // If the reply has code 0 but no result object, the chained
                                    // getCategory() throws a NullPointerException, which the catch
                                    // below reports with the fixed message.
                                    mView.getCategory(info.getResult().getCategory());
                                }else{
                                    mView.showTips(info.getError());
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

    /**
     * 组合请求参数，查询产品列表
     * @param bean
     */
    @Override
    public void getProductList(RequestGoodListBean bean) {
        // Unlike the other methods, no loading dialog is opened here, although both callbacks
        // below still call dimssLoadingDialog.
        Map<String, String> map = server.goods_get_list(bean);
        // Any value goods_get_list placed under "categ" is dropped and the bean's category is sent
        // under "category" instead, so the request carries only the second key.
        map.remove("categ");
        map.put("category", bean.getCategory());
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_INBOUND_GETLIST,
                "goods_getlist",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener

                ) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<ProductInfoBean> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<ProductInfoBean>>(){}.getType());
                                if(info.getCode() == 0){
                                    // The view receives getData() of the parsed ProductInfoBean,
                                    // not the whole result object.
                                    mView.getProductList(info.getResult().getData());
                                }else{
                                    mView.showTips(info.getError());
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
    public void getGoodsUominfo(final ProductInfoBean.DataBean productBean) {
        mView.showLoadingDialog();
        // Only the product's id is sent; the whole productBean is captured by the final parameter
        // and passed back with the fetched units, so the view knows which product they belong to.
        Map<String,String> map = server.in_getInfo(productBean.getId());
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETGOODSUOMINFO, "in_getgoodsuominfo",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<List<ApplyProductUnitBean>> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<List<ApplyProductUnitBean>>>(){}.getType());
                                if(info.getCode() == 0){
                                    // The result is a list of ApplyProductUnitBean; an empty list
                                    // still counts as success and is passed on unchanged.
                                    mView.getGoodsUominfo(info.getResult(),productBean);
                                }else{
                                    mView.showTips(info.getError());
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
    public void getCopyGoodsUominfo(final ProductInfoBean.DataBean productBean) {
        // Same endpoint, tag, parameters and parsing as getGoodsUominfo; only the view callback
        // differs, getCopyGoodsUominfoFromId instead of getGoodsUominfo.
        mView.showLoadingDialog();
        Map<String,String> map = server.in_getInfo(productBean.getId());
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETGOODSUOMINFO, "in_getgoodsuominfo",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<List<ApplyProductUnitBean>> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<List<ApplyProductUnitBean>>>(){}.getType());
                                if(info.getCode() == 0){
                                    mView.getCopyGoodsUominfoFromId(info.getResult(),productBean);
                                }else{
                                    mView.showTips(info.getError());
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

    /**
     * 获取地板列表
     * @param name
     */
    @Override
    public void getFloor(String name) {
        mView.showLoadingDialog();
        // The second argument is passed as an empty string, so only name narrows the floor
        // query.
        Map<String,String> map = server.in_getFloor(name,"");
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETFLOOR, "in_getFloor",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<List<FloorListBean>> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<List<FloorListBean>>>(){}.getType());
                                if(info.getCode() == 0){
                                    // The floor list is handed over as parsed, so an empty list
                                    // reaches the view as a normal success.
                                    mView.getFloorList(info.getResult());
                                }else{
                                    mView.showTips(info.getError());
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
    public void editInbound(RequestCreateApplyOrderBean bean) {
        mView.showLoadingDialog();
        // Builds its parameters with in_createNew, the same builder createNew uses, but posts them
        // to IN_EDITINBOUND; success is reported through the same createNewSuccess callback.
        Map<String,String> map = server.in_createNew(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_EDITINBOUND, "in_editinbound",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String s) {
                        if(s != null){
                            try {
                                BaseBean<ResponseBean> info = BaseApplication.mGson.fromJson(s,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if(info.getCode() == 0){
                                    // Editing and creating share this view callback, so the view
                                    // cannot tell from it which request succeeded.
                                    mView.createNewSuccess();
                                }else{
                                    mView.showTips(info.getError());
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

}
