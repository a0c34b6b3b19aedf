/*
 * Fetches loss-report data: a filtered, paged list of reports and the paged item rows of one
 * report. Each method starts from a map built by the server helper, adds the fields that helper is
 * not given, posts the map with VolleyRequest.requestPost and parses the reply with the shared
 * Gson. A code of 0 forwards getResult().getData() to the view, other codes show the server's
 * error text, and any exception shows a fixed data-error tip. Neither method shows the loading
 * dialog, but every callback dismisses it.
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
import com.example.xylogistics.ui.use.contract.BreakageReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class BreakageReportReportPresenter extends BreakageReportContract.Presenter
{
    @Override
    public void lossList(String startDate, String endDate, String name, String barcode, String floorKind, String floorName, String inventUser, String page, String size)
    {
        Map<String, String> map = server.report_profitList(startDate, endDate, name, barcode, floorKind, inventUser, page, size);
        // floorName is the one argument not passed to the builder, so it is added here; put
        // replaces any floorName key already in the map.
        map.put("floorName", floorName);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_LOSSLIST,
                "report_profitlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result)
                    {
                        if (result != null)
                        {
                            try
                            {
                                // The list reply maps straight to OverflowReportBean with a class
                                // literal, because that type exposes code, error and result itself
                                // without a generic wrapper.
                                OverflowReportBean bean = BaseApplication.mGson.fromJson(result, OverflowReportBean.class);
                                if (bean.getCode() == 0)
                                {
                                    // If a code-0 reply has a null result, getData() throws, and
                                    // the catch below turns that into the data-error tip.
                                    mView.lossList(bean.getResult().getData());
                                }
                                else
                                {
                                    mView.showTips(bean.getError());
                                }
                            }
                            catch (Exception e)
                            {
                                // Both a malformed body and a null bean from an empty body end
                                // here, and the only effect is the tip.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }

                        // This also runs for a null body, which leaves the view with no list
                        // callback and only the dismissed dialog.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error)
                    {
                        // A network error only shows a tip, so the view keeps whatever list it
                        // already had.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void lossInfo(String id, String name, String barcode, String floorId, String page, String size)
    {
        // The builder takes no floor or paging, so floorId, page and size are put in the map before
        // the request is posted.
        Map<String, String> map = server.report_profitInfo(id, name, barcode);
        map.put("floorId", floorId);
        map.put("page", page);
        map.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_LOSSINFO,
                "report_profitinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result)
                    {
                        if (result != null)
                        {
                            try
                            {
                                // The item rows come back inside a generic BaseBean, so a
                                // TypeToken is needed here, unlike the class literal used for the
                                // list.
                                BaseBean<OverflowReportDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<OverflowReportDetailBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0)
                                {
                                    // Only the data part of the detail payload reaches the view,
                                    // and any other fields of OverflowReportDetailBean are
                                    // dropped.
                                    mView.lossInfo(baseBean.getResult().getData());
                                }
                                else
                                {
                                    mView.showTips(baseBean.getError());
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // This line is reached after both the parsed and the null-body cases, so
                        // the dialog always closes once a reply arrives.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error)
                    {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

}
