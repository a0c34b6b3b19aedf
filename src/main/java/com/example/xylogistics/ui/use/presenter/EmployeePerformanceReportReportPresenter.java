/*
 * Fetches employee performance report pages and per-employee breakdowns. Each request is posted
 * through addRequest, and the reply is parsed with the shared Gson into a dedicated bean rather
 * than the generic BaseBean. On code 0 the list from result.getData() goes to the matching view
 * method; other codes and parse exceptions only show a tip. Neither method opens the loading
 * dialog, but every reply path dismisses it, so a dialog shown by the caller is closed on every
 * outcome.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceBean;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceDetailBean;
import com.example.xylogistics.ui.use.contract.EmployeePerformanceReportContract;

import java.util.Map;

public class EmployeePerformanceReportReportPresenter extends EmployeePerformanceReportContract.Presenter {

    /**
     * Asks for one page of performance rows between startDate and endDate, filtered by name and
     * category. All six arguments are passed as strings straight to server.report_achiveList.
     */
    @Override
    public void achiveList(String startDate, String endDate, String name, String category, String page, String size) {
        Map<String, String> map = server.report_achiveList(startDate,endDate,name,category,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_ACHIVELIST, "report_achivelist", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // EmployeePerformanceBean exposes getCode, getError and getResult itself,
                        // so a class literal is enough and no TypeToken is needed.
                        EmployeePerformanceBean bean = BaseApplication.mGson.fromJson(result, EmployeePerformanceBean.class);
                        if (bean.getCode() == 0) {
                            mView.achiveList(bean.getResult().getData());
                        } else {
                            // Only a tip is shown on failure, and the view's list callback is not
                            // called.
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

    @Override
    public void achiveInfo(String id, String startDate, String endDate,String name,String kind, String page, String size) {
        // id picks one employee's breakdown, and name and kind narrow it further.
        Map<String, String> map = server.report_achiveInfo(id,startDate,endDate,name,kind,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_ACHIVEINFO, "report_achiveinfo", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The detail reply has its own bean type. A reply without result makes
                        // getResult().getData() throw, and the catch turns that into the fixed
                        // tip.
                        EmployeePerformanceDetailBean bean = BaseApplication.mGson.fromJson(result, EmployeePerformanceDetailBean.class);
                        if (bean.getCode() == 0) {
                            mView.achiveInfo(bean.getResult().getData());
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
