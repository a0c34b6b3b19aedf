/*
 * Requests overflow (profit) report data: a filtered, paged list and a paged detail for one entry.
 * Both methods start from a map built by server and add the fields that builder does not take,
 * then post it through addRequest. On code 0 the callbacks pass getResult().getData() to mView.
 * Any other code or any exception shows a tip. Every callback path dismisses the loading dialog,
 * which neither method shows.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;
import com.example.xylogistics.ui.use.contract.OverflowReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class OverflowReportReportPresenter extends OverflowReportContract.Presenter{
    /**
     * floorName is a parameter but is not passed to server.report_profitList, whose arguments go
     * straight from floorKind to inventUser. It is added to the map afterwards instead.
     */
    @Override
    public void profitList(String startDate, String endDate, String name, String barcode,
                           String floorKind, String floorName, String inventUser, String page,
                           String size) {
        Map<String, String> map = server.report_profitList(startDate,endDate,name,barcode,floorKind,inventUser,page,size);
        // put needs a mutable map from the builder and overwrites any floorName key the builder
        // may have set.
        map.put("floorName", floorName);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_PROFITLIST,
                "report_profitlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The list reply is read into the concrete OverflowReportBean
                                // class, not a BaseBean TypeToken, so code, error and result come
                                // from that class's accessors.
                                OverflowReportBean bean = BaseApplication.mGson.fromJson(response,OverflowReportBean.class);
                                if (bean.getCode() == 0) {
                                    // A missing result makes getResult().getData() throw, and the
                                    // catch turns that into the data-error tip.
                                    mView.profitList(bean.getResult().getData());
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
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    /**
     * Loads the detail for one entry by id, with name and barcode filters. On code 0 the view gets
     * getData() of the OverflowReportDetailBean result.
     */
    @Override
    public void profitInfo(String id, String name, String barcode, String floorId, String page, String size) {
        // floorId, page and size are likewise added after the builder. The map must accept puts,
        // and these values win over any existing key.
        Map<String, String> map = server.report_profitInfo(id,name,barcode);
        map.put("floorId", floorId);
        map.put("page", page);
        map.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_PROFITINFO,
                "report_profitinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // A TypeToken is needed here because the generic BaseBean type is
                                // otherwise erased, and Gson could not tell it to build an
                                // OverflowReportDetailBean.
                                BaseBean<OverflowReportDetailBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<OverflowReportDetailBean>>() {
                                }.getType());
                                if (bean.getCode() == 0) {
                                    mView.profitInfo(bean.getResult().getData());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Closes the dialog on every success path, including a null body, even
                        // though this method never opened it.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        // The network failure path sends no profitInfo callback, only the message
                        // built by VolleyErrorHelper.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }
}
