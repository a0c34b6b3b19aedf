/*
 * Loads the visit report's summary totals, a paged visit list and a single visit detail, and hands
 * each parsed result to the view. Each method builds a form map, queues a Volley POST with
 * addRequest, and receives the reply in an anonymous VolleyInterface. The two filtered queries get
 * their map from server, and the id lookup builds its map itself. Every success handler keeps one
 * order: parse the JSON into a typed BaseBean, deliver the result on code 0 or show the server's
 * error otherwise, then dismiss the loading dialog. Transport errors dismiss the dialog and show a
 * VolleyErrorHelper message; none of these methods opens the dialog itself.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.VisitDetailBean;
import com.example.xylogistics.ui.use.bean.VisitListBean;
import com.example.xylogistics.ui.use.bean.VisitTotalBean;
import com.example.xylogistics.ui.use.contract.ClientVisistReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientVisitReportReportPresenter extends ClientVisistReportContract.Presenter {
    /**
     * The six filter strings go unchanged to server.report_visit_getTotal, which returns the map
     * posted to VISIT_GETTOTAL; the second requestPost argument is the string tag for this call.
     */
    @Override
    public void getTotal(String startDate, String endDate, String shopName, String contactName, String userName, String state) {
        Map<String,String> params = server.report_visit_getTotal(startDate, endDate, shopName, contactName, userName, state);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISIT_GETTOTAL,"visit_gettotal", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null reply skips parsing and tips, but control still falls through to the
                // dismiss below, so the loading state ends on that path too.
                if (result != null){
                    try {
                        // The anonymous TypeToken subclass keeps the generic type
                        // BaseBean<VisitTotalBean> at runtime; with a plain BaseBean.class Gson
                        // would fill result with its own map types instead of a VisitTotalBean.
                        BaseBean<VisitTotalBean>baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<VisitTotalBean>>(){}.getType());
                        // Code 0 is the only value treated as success; any other code, e.g. 1,
                        // shows the error text carried in the same reply.
                        if(baseBean.getCode() == 0){
                            mView.getTotal(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        // The catch also covers exceptions thrown inside the view callback and a
                        // null bean: Gson returns null for an empty reply, so getCode throws and
                        // the fixed data-error tip is shown.
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    /**
     * page and size are plain strings forwarded to server.report_visit_getList; this presenter
     * keeps no page counter, so each page's list reaches the view as received.
     */
    @Override
    public void getList(String startDate, String endDate, String shopName,  String contactName, String userName, String state, String page, String size) {
        Map<String,String> params = server.report_visit_getList(startDate, endDate, shopName, contactName,userName, state, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISIT_GETLIST,"visit_getlist", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        // The TypeToken names List<VisitListBean> so each element is built as a
                        // VisitListBean rather than a generic map.
                        BaseBean<List<VisitListBean>>baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<List<VisitListBean>>>(){}.getType());
                        if(baseBean.getCode() == 0){
                            mView.getList(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void getInfo(String id) {
        // The detail lookup needs only the visit id, so the one-entry map is built here instead of
        // through server.
        Map<String,String>params = new HashMap<>();
        params.put("id",id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISIT_GETINFO,"visit_getinfo", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if(result != null){
                    try {
                        BaseBean<VisitDetailBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<VisitDetailBean>>(){}.getType());
                        if(baseBean.getCode() == 0 ){
                            mView.getInfo(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }
}
