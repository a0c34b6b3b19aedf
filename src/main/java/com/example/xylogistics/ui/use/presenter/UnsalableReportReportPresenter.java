/*
 * Fetches the two parts of the unsalable-goods report for the view: a summary object and a page of
 * item rows. Both requests are filtered by date range, name, barcode and floor kind. Each method
 * posts one request, parses the reply with the shared Gson into a BaseBean and passes the result
 * to mView when the code is 0; otherwise it shows the server's error text. Neither method opens
 * the loading dialog, but every reply path closes it.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.UnsalableBean;
import com.example.xylogistics.ui.use.bean.UnsalableTotalBean;
import com.example.xylogistics.ui.use.contract.UnsalableReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnsalableReportReportPresenter extends UnsalableReportContract.Presenter {
    @Override
    public void unSalableTotal(String startDate, String endDate, String name, String barcode, String floorKind) {
        // The summary's filter fields are built by the server helper, while the list method below
        // builds its own map.
        Map<String, String> params = server.report_unSalableTotal(startDate, endDate, name, barcode, floorKind);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_UNSALABLETOTAL, "report_unsalabletotal", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The token keeps UnsalableTotalBean as the result type, which the cast
                        // below depends on.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<UnsalableTotalBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.unSalableTotal((UnsalableTotalBean) baseBean.getResult());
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
    public void unSalableList(String startDate, String endDate, String name, String barcode, String floorKind, String page, String size) {
        // Each argument goes into the map under its own key with no checks, and HashMap accepts
        // null values. Empty or null filters are therefore stored as given, and page and size stay
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("name", name);
        params.put("barcode", barcode);
        params.put("floorKind", floorKind);
        params.put("page", page);
        params.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_UNSALABLELIST, "report_unsalablelist", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The result is read as a JSON array of UnsalableBean rows. A success
                        // reply with no result passes null on to the view.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<UnsalableBean>>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.unSalableList((List<UnsalableBean>) baseBean.getResult());
                        } else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // The dialog is closed after parsing on both success and failure, and also when
                // the body is null.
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
