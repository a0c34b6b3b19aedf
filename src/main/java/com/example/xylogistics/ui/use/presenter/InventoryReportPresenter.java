/*
 * Backs the inventory report: quantList loads a page of stock rows by floor, name and barcode, and
 * quantInfo loads the detail of one product on one floor. Both post through addRequest and parse
 * the reply with the shared Gson into a typed BaseBean. On code 0 they pass result.getData() to
 * the view, while other codes and parse errors show a tip. Neither method opens the loading
 * dialog, but both dismiss it on every outcome.
 */
package com.example.xylogistics.ui.use.presenter;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.InventoryReportBean;
import com.example.xylogistics.ui.use.bean.InventoryReportDetailBean;
import com.example.xylogistics.ui.use.contract.InventoryReportContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class InventoryReportPresenter extends InventoryReportContract.Presenter {

    /**
     * Paging comes first, then the floor, name and barcode filters, in the same order that
     * server.report_quantList takes them.
     */
    @Override
    public void quantList(String page, String size, String floor, String name, String barcode) {
        Map<String, String> map = server.report_quantList(page, size, floor, name, barcode);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_QUANTLIST, "report_quantlist", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<InventoryReportBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<InventoryReportBean>>(){}.getType());
                        if (bean.getCode() == 0) {
                            // A barcode search that matches nothing shows the "系统无此商品" tip, and
                            // the empty list is still passed to the view on the next line. For
                            // example, a set barcode with zero rows gives the tip and then an
                            // empty quantList, while an empty barcode with zero rows gives no tip.
                            // A null result or data throws here and ends in the fixed tip.
                            if (!TextUtils.isEmpty(barcode) && bean.getResult().getData().size() == 0){
                                mView.showTips("系统无此商品");
                            }
                            mView.quantList(bean.getResult().getData());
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

    @Override
    public void quantInfo(String id, String floor) {
        // Detail covers one product on one floor, and there are no paging arguments.
        Map<String, String> map = server.report_quantInfo(id, floor);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.REPORT_QUANTINFO, "report_quantinfo", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // If the reply lacks result, getResult().getData() throws and the catch
                        // shows the fixed tip instead of calling quantInfo.
                        BaseBean<InventoryReportDetailBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<InventoryReportDetailBean>>(){}.getType());
                        if (bean.getCode() == 0) {
                            mView.quantInfo(bean.getResult().getData());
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
