/*
 * Loads a list of SalemanBean entries and submits an order for the pick-up screen.
 * get_counterman_info posts an empty parameter map and hands the parsed list to the view.
 * putSaleOrder turns a RequestSubmitSendOrderBean into form fields through server and tells the
 * view only that the order succeeded. Both show the loading dialog before posting and dismiss it
 * on every callback path.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.contract.PinkUpContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinkUpPresenter extends PinkUpContract.Presenter{
    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        // The request sends no parameters, so an empty new HashMap goes to requestPost.
        HashMap<String,String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO,
                "get_counterman_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<SalemanBean>> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<SalemanBean>>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    // The list comes straight from getResult(), so a success body
                                    // with no result reaches the view as null.
                                    mView.get_counterman_info(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse errors and exceptions from the view callback show a
                                // data-exception tip, worded differently from the data-error tip
                                // in putSaleOrder.
                                mView.showTips("数据异常");
                            }
                        }
                        // Sits after the null check so the dialog opened at the start always
                        // closes.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }


    /**
     * The order fields come from server.putSaleOrder, and the reply's ResponseBean is parsed but
     * never read.
     */
    @Override
    public void putSaleOrder(RequestSubmitSendOrderBean bean) {
        mView.showLoadingDialog();
        Map<String,String> map = server.putSaleOrder(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_PUTSALEORDER,
                "goods_putsaleorder", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // Dismissal comes first here, unlike the other presenters, so the dialog
                        // is already closed when putSaleOrder or a tip reaches the view, and a
                        // null body still closes it.
                        mView.dimssLoadingDialog();
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // The view gets only the signal that code 0 came back. Nothing
                                    // from the ResponseBean result is passed on.
                                    mView.putSaleOrder();
                                } else {
                                    // A non-zero code shows the server's error text, and
                                    // putSaleOrder is not called.
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }
}
