/*
 * Loads a page of the lost-customer report for the given lostDay, name, contact and paging values,
 * and hands the parsed list to the view's saleList callback. The reply is parsed with the shared
 * Gson into a BaseBean holding a list of LostCustomerBean.DataBean, so result is the list itself.
 * Code 0 passes it on and anything else shows a tip. The loading dialog is dismissed on every
 * reply but never opened here.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.LostCustomerBean;
import com.example.xylogistics.ui.use.contract.LostCustomerReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class LostCustomerReportPresenter extends LostCustomerReportContract.Presenter {

    @Override
    public void lostCustomerList(String lostDay, String name, String contactName, String contactTel, String page, String size) {
        Map<String, String> map = server.report_lost_customer(lostDay,name,contactName,contactTel,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_LOST_CUSTOMER, "report_lost_customer", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The TypeToken targets the nested DataBean list directly, so the outer
                        // LostCustomerBean class plays no part in parsing this reply.
                        BaseBean<List<LostCustomerBean.DataBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<LostCustomerBean.DataBean>>>(){}.getType());
                        if (bean.getCode() == 0) {
                            // Success goes to mView.saleList with the list unchanged, possibly
                            // empty or null if the reply has no result.
                            mView.saleList(bean.getResult());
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
