/*
 * Loads address levels, product categories and product pages, creates a main order, lists and
 * fetches orders, and cancels them through server POST endpoints, passing each parsed result back
 * to the view. Every network method follows the same path: show the loading dialog, build the body
 * map with the inherited server helper, and queue a Volley POST through addRequest. The response
 * callback parses the JSON into a BaseBean with the shared Gson. When the code is 0 it calls the
 * matching view method; otherwise it shows the server's error text, and then it dismisses the
 * dialog. cancelOrder chains into getDetail and also posts an EventBus event.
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
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.contract.NewCreateMainOrdersContract;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * mView, server, mContext and addRequest are not declared here, so they come from the contract's
 * Presenter base class; mView must be attached before any method runs, or the first
 * showLoadingDialog call fails.
 */
public class NewCreateMainOrdersPresenter extends NewCreateMainOrdersContract.Presenter {
    @Override
    public void getAddress(String level, String parentId) {
        // Both callbacks dismiss this dialog on every path: onSuccess at its end, even for a null
        // or unparsable body, and onError before it shows the message.
        mView.showLoadingDialog();

        // The server helper builds the POST body from level and parentId. The string "artery_address" is the
        // tag passed to the request alongside the URL.
        Map<String, String> map = server.artery_address_getInfo(level,parentId);
        // The tag and URL pair identifies the request; addRequest hands it to the inherited
        // request handling, and the callbacks below fire later when the response or error arrives.
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_ADDRESS,
                "artery_address",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The TypeToken keeps the generic argument that erasure would
                                // drop; with a plain BaseBean.class Gson would fill the list with
                                // maps instead of AddressInfoBean objects.
                                BaseBean<List<AddressInfoBean>> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<List<AddressInfoBean>>>() {
                                        }.getType());

                                // Only code 0 counts as success; any other code, such as 1, shows
                                // the error string the server sent instead of the result.
                                if (beanInfo.getCode()==0){
                                    mView.getAddress(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Runs after the try and catch, so the dialog closes whether the result
                        // was delivered, rejected by code, or failed to parse.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        // VolleyErrorHelper turns the network or HTTP failure into displayable
                        // text using the inherited context.
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    @Override
    public void getCategory() {
        mView.showLoadingDialog();

        // The category endpoint takes no parameters, but an empty map is still sent as the POST
        // body.
        Map<String, String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_UPPRODUCT_CATEGORY,
                "artery_upproduct_category",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<List<CategoryBean>> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<List<CategoryBean>>>() {
                                        }.getType());

                                if (beanInfo.getCode()==0){
                                    mView.getCategory(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    @Override
    public void getProductList(String name, String categoryId, String page, String size) {
        mView.showLoadingDialog();

        // Paging values stay strings and go straight into the body, so the caller decides the page
        // numbering and page size.
        Map<String, String> map = server.artery_upProduct_getList(name,categoryId,page,size);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_UPPRODUCT_GETLIST,
                "artery_upproduct_getlist",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<List<ProductBean>> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<List<ProductBean>>>() {
                                        }.getType());

                                if (beanInfo.getCode()==0){
                                    // The view receives one page of products; appending to or
                                    // replacing earlier pages is left to the view.
                                    mView.getProductList(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    //新建
    @Override
    public void createNew(String startDate,String endDate, String stateId, String cityId, String townId, String products) {
        mView.showLoadingDialog();

        // The products argument is a single prebuilt string, not a list, so the caller must
        // serialize the chosen products before calling.
        Map<String, String> map = server.artery_createNew(startDate,endDate,stateId,cityId,townId,products);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_CREATE,
                "artery_create",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // Parsed as a raw BaseBean because only the code and error are
                                // read; the result payload of a create call is never used.
                                BaseBean beanInfo = BaseApplication.
                                        mGson.fromJson(result, BaseBean.class);

                                if (beanInfo.getCode()==0){
                                    mView.createNewSuccess();
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    //订单列表
    @Override
    public void getList(RequestListBean request) {
        mView.showLoadingDialog();

        // The server helper flattens the RequestListBean filter fields into the form map.
        Map<String, String> map = server.artery_getList(request);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_GETLIST,
                "artery_getlist",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<List<MainOrderListBean>> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<List<MainOrderListBean>>>() {
                                        }.getType());

                                if (beanInfo.getCode()==0){
                                    mView.getList(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }


    //订单详情
    @Override
    public void getDetail(String id) {
        mView.showLoadingDialog();

        Map<String, String> map = server.artery_getInfo(id);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_GETINFO,
                "artery_getinfo",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // Unlike the list calls, the result here is a single
                                // MainOrdersDetailBean object, not a list.
                                BaseBean<MainOrdersDetailBean> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<MainOrdersDetailBean>>() {}.getType());

                                if (beanInfo.getCode()==0){
                                    mView.getDetail(beanInfo.getResult());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    @Override
    public void searchInfo(String code) {

    }

    //取消订单
    @Override
    public void cancelOrder(String id, String reson) {
        mView.showLoadingDialog();

        // The cancel reason is passed through unchanged to the body builder.
        Map<String, String> map = server.artery_cancel(id, reson);
        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.ARTERY_CANCEL,
                "artery_cancel",
                map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> beanInfo = BaseApplication.
                                        mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());

                                if (beanInfo.getCode()==0){
                                    // A successful cancel triggers a fresh detail request for the
                                    // same id, so the view is redrawn from the server's
                                    // post-cancel state rather than patched locally.
                                    getDetail(id);
                                    // A new empty RetailOrderDetailBean posted on the default bus
                                    // acts as a signal; any subscriber registered for that type is
                                    // notified that an order changed.
                                    EventBus.getDefault().post(new RetailOrderDetailBean());
                                }else {
                                    mView.showTips(beanInfo.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }
}
