/*
 * Drives the screens for creating and viewing collection orders by sending POST requests and
 * handing the parsed results back to the view. Each public method fills a parameter map, wraps it
 * in a VolleyRequest with a URL constant and a string tag, and passes it to addRequest from the
 * base presenter. Every success callback follows one pattern. It decodes the JSON into a BaseBean
 * with Gson and passes the result to a matching view method when the code is 0. Otherwise it shows
 * the server's error text, and on any parse exception it shows a fixed tip. Network failures are
 * turned into text by VolleyErrorHelper, and the loading dialog is dismissed on both the success
 * and the error path.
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
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. The view, the context, the parameter builder `server` and
 * `addRequest` all come from the contract's Presenter base, so each method only assembles one
 * request and routes its outcome.
 */
public class NewCreateCollectionOrdersPresenter extends NewCreateCollectionOrdersContract.Presenter {

    /**
     * Submits a new collection order. All six values travel as strings through
     * server.collection_createNew, and on code 0 the view gets a success signal with no payload.
     */
    @Override
    public void createNew(String orderType, String shopId, String userId, String totalMoney, String saleOrders, String note) {
        // Opened before the request is queued so the dialog covers the whole round trip; each
        // callback path below ends by dismissing it.
        mView.showLoadingDialog();

        Map<String, String> paramers = server.collection_createNew(orderType, shopId, userId, totalMoney, saleOrders, note);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_CREATE,
                "collection_create",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // Parsed with the raw BaseBean class instead of a TypeToken, so
                                // Gson binds no concrete type to the result; only the code and the
                                // error text are read here.
                                BaseBean<String> baseBean = BaseApplication.mGson.fromJson(response, BaseBean.class);
                                // Zero is the only code treated as success; any other value shows
                                // the server's own error message.
                                if (baseBean.getCode() == 0) {
                                    mView.createNewSuccess();
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                // A malformed body, or a JSON shape Gson cannot map, lands here.
                                // The stack trace is printed and a fixed tip replaces the server
                                // text.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Sits after both the null check and the try block, so the dialog closes
                        // even for a null response. In that case neither a tip nor the success
                        // call is made.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a transport or HTTP failure the dialog is closed first, then
                        // VolleyErrorHelper builds a readable message from the error using the
                        // context.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }
        ));
    }

    /**
     * Loads the collection order list. The fields of RequestListBean are flattened into the map by
     * server.artery_getList.
     */
    @Override
    public void getList(RequestListBean requestListBean) {
        mView.showLoadingDialog();

        Map<String, String> paramers = server.artery_getList(requestListBean);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_GETLIST,
                "collection_getlist",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // List<CollectionOrderBean> at runtime, so Gson builds typed
                                // elements rather than generic maps.
                                BaseBean<List<CollectionOrderBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<CollectionOrderBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // The list is passed on exactly as decoded, with no filtering
                                    // or sorting here. It can be null if the body has no result
                                    // field.
                                    mView.getList(baseBean.getResult());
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
                }
        ));
    }

    /**
     * Fetches one order by id through server.artery_getInfo. cancelOrder also calls this method to
     * reload the order after a successful cancel.
     */
    @Override
    public void getDetail(String id) {
        mView.showLoadingDialog();

        Map<String, String> paramers = server.artery_getInfo(id);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_GETINFO,
                "collection_getinfo",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // Decoded as a single CollectionOrderDetailBean, not a list,
                                // matching what mView.getDetail receives.
                                BaseBean<CollectionOrderDetailBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<CollectionOrderDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.getDetail(baseBean.getResult());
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
                }
        ));
    }

    /**
     * Cancels an order and, on success, reloads it. The callback captures the same id that was
     * sent, so the reload targets the cancelled order.
     */
    @Override
    public void cancelOrder(String id, String reson) {
        mView.showLoadingDialog();

        // The cancel reason is sent with the id.
        Map<String, String> paramers = server.artery_cancel(id, reson);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_CANCEL,
                "collection_cancel",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The result is decoded into a ResponseBean but never read; only
                                // the code decides which branch runs.
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // Starts a second, independent request, so the refreshed
                                    // detail arrives later through mView.getDetail, while
                                    // mView.cancelOrder below runs at once.
                                    getDetail(id);
                                    mView.cancelOrder();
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
                }
        ));
    }


    /**
     * 获取店铺类型
     */
    @Override
    public void getStoreCategoryList(String orderType) {
        // Opens the dialog for the category lookup; its single parameter comes from
        // server.collection_getStoreCategoryList.
        mView.showLoadingDialog();

        // Categories are requested per order type.
        Map<String, String> paramers = server.collection_getStoreCategoryList(orderType);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_STREET_GETLIST,
                "collection_street_getlist",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // Decoded as a list of CategoryBean, and the whole list goes to
                                // mView.getStoreCategoryList on code 0.
                                BaseBean<List<CategoryBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<CategoryBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.getStoreCategoryList(baseBean.getResult());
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
                }
        ));
    }

    /**
     * 获取店铺列表
     */
    @Override
    public void getStoreList(String orderType, String keywords, String streetId, String page, String size) {
        // Every filter is a string, so the caller formats the numbers. For example, page 2 with 20
        // rows is passed as "2" and "20".
        mView.showLoadingDialog();

        Map<String, String> paramers = server.collection_getStoreList(orderType, keywords, streetId, page, size);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_SHOP_GETLIST,
                "collection_shop_getlist",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<CollectionStoreBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<CollectionStoreBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // Only the page just fetched is handed over. This presenter
                                    // keeps no earlier pages, so any merging across pages happens
                                    // outside it.
                                    mView.getStoreList(baseBean.getResult());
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
                }
        ));
    }


    /**
     * 获取用户列表
     */
    @Override
    public void getUserList() {
        // Requests the user list with an empty parameter map, so nothing from this screen filters
        // the request.
        mView.showLoadingDialog();

        Map<String, String> paramers = new HashMap<>();

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_USER_GETLIST,
                "collection_user_getlist",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The payload is decoded as one CollectionUserBean rather than a
                                // List, unlike the list calls above.
                                BaseBean<CollectionUserBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<CollectionUserBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.getUserList(baseBean.getResult());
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
                }
        ));
    }


    /**
     * 获取销售订单列表
     */
    @Override
    public void getSaleOrderList(String startDate, String endDate, String shopId, String page, String size) {
        // No loading dialog is opened here. The date range, the shop id and the paging strings go
        // straight into server.collection_getSaleOrderList.
        Map<String, String> paramers = server.collection_getSaleOrderList(startDate, endDate, shopId, page, size);

        addRequest(VolleyRequest.requestPost(
                ConstantsUrl.COLLECTION_SALEORDER_GETLIST,
                "collection_saleorder_getlist",
                paramers,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // Sales orders are decoded as DebtOrderBean entries, the same type
                                // the view receives through getSaleOrderList.
                                BaseBean<List<DebtOrderBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<DebtOrderBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.getSaleOrderList(baseBean.getResult());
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
                        // The error path takes the same steps as the other methods: dismiss first,
                        // then show the message from VolleyErrorHelper.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }
        ));
    }

}
