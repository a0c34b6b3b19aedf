/*
 * Loads one salesman's detail for a date range and passes it to the view. salesManInfo shows the
 * loading dialog first, gets its form map from server.firstpage_salesmaninfo, and posts it through
 * addRequest. Gson parses the reply into BaseBean<SalemanDetailBean>. Code 0 passes the result to
 * the view, any other code shows the server error, and a parse failure shows a fixed tip. The
 * dialog opened at the start is closed on every one of these paths and on a network error.
 */
package com.example.xylogistics.ui.home.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.home.bean.SalemanDetailBean;
import com.example.xylogistics.ui.home.contract.SalemanDetailContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class SalemanDetailPresenter extends SalemanDetailContract.Presenter{
    @Override
    public void salesManInfo(String startDate, String endDate, String id) {

        mView.showLoadingDialog();

        Map<String, String> query = server.firstpage_salesmaninfo(startDate, endDate, id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FIRSTPAGE_SALESMANINFO, "firstpage_salesmaninfo",
                query, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {

                    @Override
                    public void onSuccess(String result) {

                        // A null reply shows no tip but still reaches the dismiss below, so the
                        // dialog does not stay open.
                        if (null != result) {
                            try {
                                // The TypeToken keeps the generic argument, so the result field is
                                // built as a SalemanDetailBean and not as a map.
                                BaseBean<SalemanDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SalemanDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {

                                    mView.salesManInfo(baseBean.getResult());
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
                        // The error text comes from VolleyErrorHelper, and the presenter's
                        // mContext is used to build it.
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));

                    }
                }));
    }
}
