/*
 * Loads one salesman's detail for a date range and hands it to the view. It shows the loading
 * dialog, builds the POST parameters through server and queues a Volley request with addRequest.
 * The reply is parsed into a BaseBean wrapping SalemanDetailBean. Code 0 passes the result to
 * mView.salesManInfo, while any other code or a parse failure shows a tip.
 */
package com.example.xylogistics.ui.homePage.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.homePage.bean.SalemanDetailBean;
import com.example.xylogistics.ui.homePage.contract.SalemanDetailContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class SalemanDetailPresenter extends SalemanDetailContract.Presenter {

    @Override
    public void salesManInfo(String start_date, String end_date, String id) {
        mView.showLoadingDialog();
        Map<String, String> params = server.firstpage_salesmaninfo(start_date, end_date, id);
        addRequest(VolleyRequest.requestPost(IPAPI.FIRSTPAGE_SALESMANINFO, "firstpage_salesmaninfo", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The anonymous TypeToken keeps the generic type at runtime, so Gson
                        // builds a SalemanDetailBean for the result field rather than a plain map.
                        BaseBean<SalemanDetailBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SalemanDetailBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            mView.salesManInfo(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // The dialog is dismissed on every success path, including a null result, which
                // shows no tip at all.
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
