/*
 * Drives the shipping-order screens. Each method posts one request through
 * VolleyRequest.requestPost, registers it with addRequest and parses the JSON reply with the
 * shared Gson into a BaseBean of the expected result type. When the code is 0 the result goes to
 * mView; any other code shows the server's error text. Several calls chain into others: a
 * successful cancel or early finish reloads the order detail, a rejected sale order triggers
 * reApplyOrder, and a passing state check triggers applyOrder. Every reply path closes the loading
 * dialog, but the list, detail and re-apply loads close it without ever opening it.
 */
package com.example.xylogistics.ui.use.presenter;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.bean.RequestGetShopOrderListBean;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.ui.use.bean.SendCargoListBean;
import com.example.xylogistics.ui.use.bean.SendOrderDetailBean;
import com.example.xylogistics.ui.use.contract.SendCargoContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * server, mView, mContext and addRequest are not declared here, so they are inherited through
 * SendCargoContract.Presenter.
 */
public class SendCargoPresenter extends SendCargoContract.Presenter {
    @Override
    public void getShopOrderList(RequestGetShopOrderListBean bean) {
        // The server helper turns the request bean into the posted form fields.
        Map<String, String> params = server.getShopOrderList(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPGETSHOPORDERLIST, "shopgetshoporderlist", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body skips every view callback except the dialog dismissal below, so
                // getShopOrderListError is not raised in that case.
                if (result != null) {
                    try {
                        // The anonymous TypeToken keeps the generic argument, so Gson builds a
                        // SendCargoListBean inside result. Because the variable is a raw BaseBean,
                        // getResult() has to be cast back, and the casts below depend on that
                        // token.
                        BaseBean data = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SendCargoListBean>>() {
                        }.getType());
                        // Code 0 marks success; any other code carries its message in error.
                        if (data.getCode() == 0) {
                            // Total, num and the page's data list are handed to the view as three
                            // separate arguments. A success reply with no result object makes
                            // getTotal() throw here.
                            mView.getShopOrderList(((SendCargoListBean) data.getResult()).getTotal(), ((SendCargoListBean) data.getResult()).getNum(), ((SendCargoListBean) data.getResult()).getData());
                        } else {
                            mView.getShopOrderListError();
                            mView.showTips(data.getError());
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a missing result ends here. The view is told that the
                        // list load failed as well as being shown a fixed message.
                        e.printStackTrace();
                        mView.getShopOrderListError();
                        mView.showTips("数据错误");
                    }
                }
                // This runs after both parse outcomes; this method never opens the dialog itself.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // Network or HTTP failures close the dialog, report the list error and show the
                // text that VolleyErrorHelper derives from the error.
                mView.dimssLoadingDialog();
                mView.getShopOrderListError();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void getShopOrderDetail(String id) {
        // Only the order id is sent. This load is also the refresh step after cancelShopOrder or
        // aheadFinish succeeds.
        Map<String, String> params = server.getShopOrderDetail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPGETSHOPORDERDETAIL, "shopgetshoporderdetail", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SendCargoDetailBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // Only success reaches the view. Unlike the list load, a failure shows
                            // a tip and raises no separate error callback.
                            mView.getShopOrderDetail((SendCargoDetailBean) baseBean.getResult());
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

    @Override
    public void cancelShopOrder(final String id, String reason) {
        // id is final because the anonymous callback reuses it to reload the detail after a
        // successful cancel.
        mView.showLoadingDialog();
        Map<String, String> params = server.cancelShopOrder(id, reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPCANCELSHOPORDER, "shopcancelshoporder", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // The dialog is closed before any chained getShopOrderDetail starts. That call
                // closes the dialog again when its own reply arrives but never reopens it.
                mView.dimssLoadingDialog();
                if (result != null) {
                    try {
                        // Only code and error are read here; the ResponseBean result is parsed but
                        // not used.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            getShopOrderDetail(id);
                        } else {
                            // A null or empty error text falls back to a fixed cancel-failure
                            // message instead of showing a blank tip.
                            if (TextUtils.isEmpty(baseBean.getError())) {
                                mView.showTips("取消失败");
                            } else {
                                mView.showTips(baseBean.getError());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }


    @Override
    public void aheadFinish(final String id, String reason) {
        mView.showLoadingDialog();
        Map<String, String> params = server.aheadFinish(id, reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPAHEADFINISH, "shopaheadfinish", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                mView.dimssLoadingDialog();
                if (result != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            getShopOrderDetail(id);
                        } else {
                            // Unlike cancelShopOrder, a failure shows the server's error text as
                            // it is, with no fallback when it is empty.
                            mView.showTips(baseBean.getError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void putSaleOrder(final RequestSubmitSendOrderBean sendOrderBean) {
        mView.showLoadingDialog();
        Map<String, String> params = server.putSaleOrder(sendOrderBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPPUTSALEORDER, "shopputsaleorder", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // The dialog is closed before parsing, so it is already closed when the
                // reApplyOrder call below starts; reApplyOrder does not open it.
                mView.dimssLoadingDialog();
                if (result != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // Success only notifies the view; nothing from the reply is passed on.
                            mView.putSaleOrder();
                        } else {
                            // A rejected submission refetches the apply data for the same orderId,
                            // and the answer arrives later through mView.reApplyOrder. The error
                            // tip is shown at once, before that reply comes back.
                            reApplyOrder(sendOrderBean.getOrderId());
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }

                }
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void applyOrder(String id) {
        mView.showLoadingDialog();
        // The params are built with the same helper as the detail request, so this endpoint gets
        // the same id field.
        Map<String, String> params = server.getShopOrderDetail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPAPPLYORDER, "shopapplyorder", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The apply endpoint answers with a SendOrderDetailBean, which is passed
                        // to mView.applyOrder.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SendOrderDetailBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.applyOrder((SendOrderDetailBean) baseBean.getResult());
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

    @Override
    public void reApplyOrder(String id) {
        // This sends the same request to the same endpoint as applyOrder, but it does not open the
        // loading dialog, and its result goes to mView.reApplyOrder instead of mView.applyOrder.
        Map<String, String> params = server.getShopOrderDetail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SHOPAPPLYORDER, "shopapplyorder", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SendOrderDetailBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.reApplyOrder((SendOrderDetailBean) baseBean.getResult());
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

    @Override
    public void checkOrderState(final String orderId) {
        mView.showLoadingDialog();
        // The map is built inline with a single orderId field rather than through the server
        // helper.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CHECKORDERSTATE, "checkorderstate", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The reply is parsed as a raw BaseBean because only code and error are
                        // read.
                        BaseBean data = BaseApplication.mGson.fromJson(result, BaseBean.class);
                        if (data.getCode() == 0) {
                            // A passing check leads straight to applyOrder for the same order,
                            // which opens the dialog and starts its own request.
                            applyOrder(orderId);

                        } else {
                            mView.showTips(data.getError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // This method and get_counterman_info use a different fixed message from
                        // the other parse failures.
                        mView.showTips("数据异常");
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

    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        // An empty map is posted, so the request has no fields of its own.
        HashMap<String, String> params = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The result is read as a JSON array of SalemanBean. The unchecked cast
                        // below holds only because of this token.
                        BaseBean data = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SalemanBean>>>() {
                        }.getType());
                        if (data.getCode() == 0) {
                            mView.get_counterman_info((List<SalemanBean>) data.getResult());
                        } else {
                            mView.showTips(data.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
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
