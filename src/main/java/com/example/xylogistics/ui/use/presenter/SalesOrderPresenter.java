/*
 * Sends sales-order requests for a view: the list, the detail, cancelling, reloading a re-transfer
 * order, confirming, taking payment, printing, review and return applications. Each method asks
 * `server` for a parameter map and posts it with VolleyRequest through `addRequest`. Its callback
 * parses the reply with the shared `BaseApplication.mGson`, treats code 0 as success and hands the
 * result to `mView`; any other code shows the server's error text. After a successful confirm,
 * payment or review, `get_sale_data` is called again, so the detail screen refreshes and the
 * loading dialog stays up until that second reply.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ReloadSaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleListBean;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SalesOrderInfoListBean;
import com.example.xylogistics.ui.use.contract.SalesOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields `server`, `mView` and `mContext` come from SalesOrderContract.Presenter, which this
 * class extends; every request here goes through those three.
 */
public class SalesOrderPresenter extends SalesOrderContract.Presenter {

    /**
     * 获取销售单列表请求
     *
     * @param bean
     */
    @Override
    public void get_sale_list(RequestGetSaleListBean bean) {
        // Unlike the other methods, this one does not open the loading dialog, yet each of its
        // callbacks closes it.
        Map<String, String> map = server.sale_get_sale_list(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_GET_SALE_LIST, "sale_get_sale_list", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The TypeToken makes Gson build the `result` field as a
                                // SalesOrderInfoListBean. That is why the casts below succeed,
                                // even though `baseBean` is declared with the raw BaseBean type.
                                BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SalesOrderInfoListBean>>() {
                                }.getType());
                                // A code of 0 marks success, and every callback in this class uses
                                // the same test. The error text shown for other codes comes from
                                // the same reply.
                                if (baseBean.getCode() == 0) {
                                    // A missing `result` would throw a NullPointerException here,
                                    // which the catch below turns into the "数据错误" tip. Any
                                    // exception thrown by the view's own `get_sale_list` ends up
                                    // in that same catch.
                                    mView.get_sale_list(((SalesOrderInfoListBean) baseBean.getResult()).getTotal(),
                                            ((SalesOrderInfoListBean) baseBean.getResult()).getNum(),
                                            ((SalesOrderInfoListBean) baseBean.getResult()).getData());
                                } else {
                                    // `get_sale_list_error` is called on a non-zero code, on a
                                    // parse failure and on a network error, so the view can reset
                                    // its list state whichever way the request failed.
                                    mView.get_sale_list_error();
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.get_sale_list_error();
                                mView.showTips("数据错误");
                            }
                        }
                        // This dismissal sits outside the null check, so the dialog is closed even
                        // when Volley delivers a null body.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a transport failure, VolleyErrorHelper turns the error into a
                        // readable message using `mContext`.
                        mView.dimssLoadingDialog();
                        mView.get_sale_list_error();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    /**
     * 获取销售单详情请求
     *
     * @param id
     */
    @Override
    public void get_sale_data(String id) {
        // Confirm, payment and review also call this method after they succeed, so this line
        // reopens the dialog those flows left open. The dialog then stays visible until the detail
        // arrives.
        mView.showLoadingDialog();
        Map<String, String> map = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_GET_SALE_DATA, "sale_get_sale_data", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The detail reply is wrapped the same way as the list reply, but
                                // the payload type is SaleOrderDetailBean.
                                BaseBean responseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleOrderDetailBean>>() {
                                }.getType());
                                if (responseBean.getCode() == 0) {
                                    mView.get_sale_data((SaleOrderDetailBean) responseBean.getResult());
                                } else {
                                    mView.showTips(responseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Success, an error code and a parse failure all reach this dismissal,
                        // which ends the dialog chain started by a confirm, payment or review
                        // request.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    /**
     * 取消销售订单请求
     *
     * @param id
     * @param flag
     * @param reason
     */
    @Override
    public void cancel_sale_order(String id, String flag, String reason) {
        // `flag` and `reason` go to `server.sale_cancel_sale_order` unchanged, and this method
        // does not read them.
        mView.showLoadingDialog();
        Map<String, String> map = server.sale_cancel_sale_order(id, flag, reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_CANCEL_SALE_ORDER, "cancel_sale_order", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean responseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (responseBean.getCode() == 0) {
                                    // Here the dialog is closed before the view callback runs, so
                                    // whatever `cancel_sale_order` shows in the view appears after
                                    // the loading dialog is gone.
                                    mView.dimssLoadingDialog();
                                    mView.cancel_sale_order();
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(responseBean.getError());
                                }
                            } catch (Exception e) {
                                mView.dimssLoadingDialog();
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

    /**
     * 获取重转单数据请求
     *
     * @param id
     * @param gps
     */
    @Override
    public void reload_sale_data(String id, String gps) {
        // `gps` is forwarded untouched to `server.sale_reload_sale_data` along with the order id.
        mView.showLoadingDialog();
        Map<String, String> map = server.sale_reload_sale_data(id, gps);
        // The second argument is the same string the detail request uses, while the URL is
        // `SALE_RELOAD_SALE_DATA`.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_RELOAD_SALE_DATA, "sale_get_sale_data", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The payload is parsed as a ReloadSaleOrderDetailBean, not the
                                // ordinary detail bean, and the view receives it through
                                // `reload_sale_data`.
                                BaseBean responseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ReloadSaleOrderDetailBean>>() {
                                }.getType());
                                if (responseBean.getCode() == 0) {
                                    mView.reload_sale_data((ReloadSaleOrderDetailBean) responseBean.getResult());
                                } else {
                                    mView.showTips(responseBean.getError());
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

    /**
     * 提交订单请求
     *
     * @param id
     */
    @Override
    public void confirm_sale_data(final String id) {
        mView.showLoadingDialog();
        // The parameters come from the same `server.sale_get_sale_data` builder as the detail
        // request, so only the order id is sent to the confirm URL.
        Map<String, String> map = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_CONFIRM_SALE_DATA, "confirm_sale_data", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean responseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                // On success this callback does not close the dialog. The
                                // `get_sale_data(id)` call that follows reopens it and closes it
                                // when the refreshed detail arrives.
                                if (responseBean.getCode() == 0) {
                                    mView.showTips("提交成功");
                                    // `id` is declared final so this anonymous callback can
                                    // capture it and reload the same order.
                                    get_sale_data(id);
                                } else {
                                    // On failure no detail reload follows, so the dialog must be
                                    // closed here, or it would stay open.
                                    mView.dimssLoadingDialog();
                                    mView.showTips(responseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.dimssLoadingDialog();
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

    /**
     * 收款请求
     *
     * @param id          销售订单Id
     * @param thisPay     收款方式
     * @param cashPay     收款金额
     * @param smallMoney  抹零金额
     * @param smallSwitch
     * @param note        备注
     */
    @Override
    public void put_pay_data(final String id, String thisPay, String cashPay, String smallMoney, String smallSwitch, String note) {
        mView.showLoadingDialog();

        // The amounts and the note are passed through as strings with no checks in this method.
        Map<String, String> map = server.put_pay_data(id, thisPay, cashPay, smallMoney, smallSwitch, note);
        // As in the confirm flow, the success branch below leaves the dialog to the detail reload
        // it starts.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_PUT_PAY_DATA, "sale_put_pay_data", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.showTips("收款成功");
                                    // The event goes to the default EventBus, so every subscriber
                                    // for SaleOrderActivonEvent is told about the payment before
                                    // the detail is fetched again.
                                    EventBus.getDefault().post(new SaleOrderActivonEvent());
                                    // The view learns about the payment through `put_pay_success`
                                    // before the reloaded detail arrives through `get_sale_data`.
                                    mView.put_pay_success();
                                    // Because the reload runs after the success callbacks, the
                                    // detail screen shows the order's state after the payment.
                                    get_sale_data(id);
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(baseBean.getError());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.dimssLoadingDialog();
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

    /**
     * 打印订单
     *
     * @param id
     */
    @Override
    public void print_sale_data(final String id) {
        mView.showLoadingDialog();
        // The print request also takes its parameters from the detail builder, so only the order
        // id is sent.
        Map<String, String> map = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_PRINT_SALE_DATA, "sale_print_sale_data", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // The dialog closes as soon as a reply arrives, before parsing, so the
                        // view does not rely on the branch-specific dismissals below.
                        mView.dimssLoadingDialog();
                        if (result != null) {
                            try {
                                // The reply is parsed straight into PrintOrderInfoBean without the
                                // BaseBean wrapper, so that bean itself carries the code and the
                                // error text.
                                PrintOrderInfoBean responseBean = BaseApplication.mGson.fromJson(result, PrintOrderInfoBean.class);
                                if (responseBean.getCode() == 0) {
                                    // The whole parsed bean is passed to the view, not just a
                                    // nested result.
                                    mView.print_sale_data(responseBean);
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(responseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.dimssLoadingDialog();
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

    /**
     * 审核订单
     *
     * @param id
     */
    @Override
    public void checkSaleData(final String id) {
        mView.showLoadingDialog();
        // The review request is built from the same detail parameter map as confirm and print.
        Map<String, String> map = server.sale_get_sale_data(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_CHECKSALEDATA, "sale_checksaledata", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.showTips("审核成功");
                                    // A successful review posts the same SaleOrderActivonEvent as
                                    // a payment, so subscribers cannot tell the two from the event
                                    // alone.
                                    EventBus.getDefault().post(new SaleOrderActivonEvent());
                                    // As after confirm and payment, the dialog stays open until
                                    // this reload's callback closes it.
                                    get_sale_data(id);
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(baseBean.getError());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.dimssLoadingDialog();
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

    /**
     * 申请退货单
     *
     * @param id
     * @param reason
     */
    @Override
    public void applyReturnOrder(final String id, String reason) {
        mView.showLoadingDialog();
        // `reason` goes to `server.applyReturnOrder` as given, and this method does not check it.
        Map<String, String> map = server.applyReturnOrder(id, reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_APPLYRETURNORDER, "applyReturnOrder", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean responseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (responseBean.getCode() == 0) {
                                    // Like the cancel flow, a return application closes the dialog
                                    // itself and does not reload the detail, so the view decides
                                    // what to refresh in `applyReturnOrderSuccess`.
                                    mView.dimssLoadingDialog();
                                    mView.applyReturnOrderSuccess();
                                } else {
                                    mView.dimssLoadingDialog();
                                    mView.showTips(responseBean.getError());
                                }
                            } catch (Exception e) {
                                mView.dimssLoadingDialog();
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
}
