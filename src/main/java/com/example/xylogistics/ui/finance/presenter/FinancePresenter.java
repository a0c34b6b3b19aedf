/*
 * Fetches finance figures for one period with a Volley POST and hands them to the view. The
 * request parameters come from `server` for the given date string. The JSON reply is parsed into
 * `BaseBean<FinanceBean>`. Code 0 delivers the result to `success`, and any other code shows the
 * bean's error text. The loading dialog is dismissed on every reply and on every network error.
 */
package com.example.xylogistics.ui.finance.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.finance.bean.FinanceBean;
import com.example.xylogistics.ui.finance.contract.FinanceContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class FinancePresenter extends FinanceContract.Presenter {

    @Override
    public void getData(String date) {
        mView.showLoadingDialog();
        Map<String, String> params = server.finance_supplierappfinance(date);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FINANCE_SUPPLIERAPPFINANCE, "finance_supplierappfinance", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null result skips parsing and shows no tip, but still falls through to
                // dismissing the dialog.
                if (result != null) {
                    try {
                        // The anonymous TypeToken keeps the generic type so Gson can build
                        // `BaseBean<FinanceBean>`. A malformed body or a null bean throws inside
                        // this try, and both end in the generic 数据错误 tip.
                        BaseBean<FinanceBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<FinanceBean>>(){}.getType());
                        if (bean.getCode() == 0) {
                            mView.success(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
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
