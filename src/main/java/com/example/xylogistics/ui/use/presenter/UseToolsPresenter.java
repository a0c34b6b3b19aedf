/*
 * Supplies the tools screen with its menu entries and runs three POST requests for it: stock
 * notices, marking a stock notice kind as read, and publish info. getData builds its lists locally
 * and hands them to the view at once, with no network call. Each request method follows the same
 * pattern: it builds a parameter map, posts it through VolleyRequest, and passes it to addRequest.
 * The callback then parses a BaseBean envelope with the shared Gson instance and calls back into
 * mView. Every response path closes the loading dialog, so a maintainer adding a branch must keep
 * that call.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.bean.UseToolsGroupBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.IsPublishBean;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.StockNoticeBean;
import com.example.xylogistics.ui.use.contract.UseToolsContract;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UseToolsPresenter extends UseToolsContract.Presenter {
    @Override
    public void getData() {
        // Flat list in display order: a one-argument UseToolsBean is a section header, and a bean
        // built with null and a label is an item under the most recent header, so moving a line
        // moves the entry on screen.
        List<UseToolsBean> mList = new ArrayList<>();
        mList.add(new UseToolsBean("基础管理"));
        mList.add(new UseToolsBean(null, "通讯录"));
        mList.add(new UseToolsBean("营销管理"));
        mList.add(new UseToolsBean(null, "限时折扣"));
        mList.add(new UseToolsBean(null, "商品发布"));
        mList.add(new UseToolsBean(null, "平台折扣"));
        mList.add(new UseToolsBean("订单管理"));
        mList.add(new UseToolsBean(null, "发货单"));
        mList.add(new UseToolsBean(null, "销售单"));
        mList.add(new UseToolsBean(null, "零售单"));
        mList.add(new UseToolsBean(null, "退货单"));
        mList.add(new UseToolsBean(null, "订货单"));
        mList.add(new UseToolsBean(null, "回库单"));
        mList.add(new UseToolsBean(null, "拒收单"));
        mList.add(new UseToolsBean(null, "收款单"));
        mList.add(new UseToolsBean(null, "预收单"));
        mList.add(new UseToolsBean(null, "接货单"));
        mList.add(new UseToolsBean(null, "干线单"));
        mList.add(new UseToolsBean("商品管理"));
        mList.add(new UseToolsBean(null, "商品信息"));
        mList.add(new UseToolsBean(null, "入库管理"));
        mList.add(new UseToolsBean(null, "预警管理"));
        mList.add(new UseToolsBean("客户管理"));
        mList.add(new UseToolsBean(null, "门店审核"));
        mList.add(new UseToolsBean(null, "客户信息"));
        mList.add(new UseToolsBean(null, "区域规划"));
        mList.add(new UseToolsBean("员工管理"));
        mList.add(new UseToolsBean(null, "拜访任务"));
        mList.add(new UseToolsBean(null, "销售计划"));
        mList.add(new UseToolsBean(null, "访销路线"));

        // Grouped form of the menu: one UseToolsGroupBean per section, titled with the header
        // text, with items appended to the list that getGroupList returns, so that getter must
        // return a live, mutable list.
        List<UseToolsGroupBean> mGroupList = new ArrayList<>();

        UseToolsGroupBean basicBean = new UseToolsGroupBean();//基础管理
        basicBean.setTitle("基础管理");
        basicBean.getGroupList().add(new UseToolsBean(null, "通讯录"));
        mGroupList.add(basicBean);

        UseToolsGroupBean marketBean = new UseToolsGroupBean();//营销管理
        marketBean.setTitle("营销管理");
        marketBean.getGroupList().add(new UseToolsBean(null, "限时折扣"));
        marketBean.getGroupList().add(new UseToolsBean(null, "商品发布"));
        mGroupList.add(marketBean);

        UseToolsGroupBean orderBean = new UseToolsGroupBean();//订单管理
        orderBean.setTitle("订单管理");
        orderBean.getGroupList().add(new UseToolsBean(null, "发货单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "销售单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "零售单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "退货单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "订货单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "回库单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "拒收单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "收款单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "预收单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "接货单"));
        orderBean.getGroupList().add(new UseToolsBean(null, "干线单"));
        mGroupList.add(orderBean);

        UseToolsGroupBean productBean = new UseToolsGroupBean();//商品管理
        productBean.setTitle("商品管理");
        productBean.getGroupList().add(new UseToolsBean(null, "商品信息"));
        productBean.getGroupList().add(new UseToolsBean(null, "入库管理"));
        productBean.getGroupList().add(new UseToolsBean(null, "预警管理"));
        mGroupList.add(productBean);

        UseToolsGroupBean customerBean = new UseToolsGroupBean();//客户管理
        customerBean.setTitle("客户管理");
        customerBean.getGroupList().add(new UseToolsBean(null, "门店审核"));
        customerBean.getGroupList().add(new UseToolsBean(null, "客户信息"));
        customerBean.getGroupList().add(new UseToolsBean(null, "区域规划"));
        mGroupList.add(customerBean);

        UseToolsGroupBean staffBean = new UseToolsGroupBean();//员工管理
        staffBean.setTitle("员工管理");
        staffBean.getGroupList().add(new UseToolsBean(null, "拜访任务"));
        staffBean.getGroupList().add(new UseToolsBean(null, "销售计划"));
        staffBean.getGroupList().add(new UseToolsBean(null, "访销路线"));
        mGroupList.add(staffBean);


        // Both lists are delivered together in one synchronous call; no loading dialog is
        // involved, so none is dismissed here.
        mView.success(mList, mGroupList);
    }

    @Override
    public void get_stock_notice() {
        // No fields are sent; the endpoint is called with an empty body map.
        HashMap<String, String> params = new HashMap<>();
        // The tag string names this request within Volley, and the VolleyInterface is built from
        // its shared static listeners with this presenter's callbacks overriding onSuccess and
        // onError.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_GET_STOCK_NOTICE, "warning_get_stock_notice", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseBean<StockNoticeBean>, which Gson needs because a plain class
                        // literal would lose the type argument to erasure.
                        BaseBean<StockNoticeBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<StockNoticeBean>>() {
                        }.getType());
                        // Code 0 is the only success value; any other code shows the server's
                        // error text instead of calling the data callback.
                        if (baseBean.getCode() == 0) {
                            mView.get_stock_notice(baseBean.getResult());
                        } else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Reached after every onSuccess path, including a null result, where the dialog
                // closes without any tip or data reaching the view.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                // For transport or HTTP failures, the dialog is closed first, then
                // VolleyErrorHelper turns the error into text using the presenter's context.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
            }
        }));
    }

    @Override
    public void get_stock_read(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", id);
        // The request sends the warning kind as its only field, "type", as WarningPresenter does.
        // Only the success code matters here; the parsed result is not passed to the view.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.WARNING_GET_STOCK_READ, "warning_get_stock_read", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The envelope's type argument only shapes parsing; code and error are the
                        // only fields read.
                        BaseBean<SaleOrderDetailBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<SaleOrderDetailBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // The view callback takes no arguments, so success is signalled purely
                            // by the call itself.
                            mView.get_stock_read();
                        } else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Same rule as the other requests: the dialog closes whether or not the body was
                // usable.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                // Errors are handled the same way as in get_stock_notice, so the view cannot tell
                // which request failed from the tip alone.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
            }
        }));
    }

    @Override
    public void isPublishInfo() {
        // No fields are sent.
        HashMap<String, String> params = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ISPUBLISHINFO, "ispublishinfo", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // Parsed as BaseBean<IsPublishBean>; a response whose result field is
                        // absent still parses, leaving getResult null.
                        BaseBean<IsPublishBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<IsPublishBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // The result object is passed to the view as is, and can be null if
                            // the server sent code 0 without a result.
                            mView.isPublishInfo(baseBean.getResult());
                        } else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        // Same fallback as the other requests: the stack trace is printed and the
                        // generic tip is shown.
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                // The dialog is closed before the message, matching the other error handlers.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
            }
        }));
    }
}
