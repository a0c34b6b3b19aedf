/*
 * Handles the sale-plan screen's server calls. Each public method shows the view's loading dialog,
 * builds a parameter map (either empty or from the inherited server helper), and queues a Volley
 * POST through addRequest. Each callback parses the response string with the application's Gson
 * into a BaseBean wrapper. When the code is 0 it hands the result to the matching mView method;
 * otherwise it shows the server's error text. Parse failures show a fixed tip instead, and both
 * success and error paths end by dismissing the dialog, while finishPlan chains into getPlanDetail
 * so the view receives reloaded detail after a finish.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; mView, mContext, server and addRequest all come from the
 * contract's Presenter base, and every method dereferences mView at once, so a view has to be in
 * place before any call.
 */
public class NewCreateSalePlanPresenter extends NewCreateSalePlanContract.Presenter{


    /**
     * Requests a list of SalemanBean entries with an empty parameter map and passes the decoded
     * list straight to the view.
     */
    @Override
    public void get_counterman_info() {
        // The dialog is shown before the request is queued, and every path in the callback below
        // ends with a dismiss, so each call shows and hides it once.
        mView.showLoadingDialog();
        HashMap<String,String> hashMap = new HashMap<>();
        // The second argument is the request tag; the anonymous VolleyInterface, built on the
        // shared static listeners, receives the response through onSuccess or onError.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info", hashMap, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body skips parsing entirely, so no tip is shown and only the dialog is
                // dismissed.
                if (result != null){
                    try {
                        // An anonymous TypeToken subclass keeps the generic type List<SalemanBean>
                        // at runtime, which a plain class literal would lose; the same pattern
                        // recurs in the other requests.
                        BaseBean<List<SalemanBean>> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<List<SalemanBean>>>(){}.getType());
                        // Code 0 marks success; any other value, for example 1, sends getError to
                        // showTips, and the view never receives the result.
                        if (baseBean.getCode() == 0){
                            mView.get_counterman_info(baseBean.getResult());
                        }else {
                            mView.showTips(baseBean.getError());
                        }
                    }catch (Exception e){
                        // Any exception thrown inside the try lands here, including malformed JSON
                        // from Gson, and the user sees one fixed message rather than the exception
                        // text.
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                // Runs after both the success and failure branches of the parse; onError does not
                // reach it and dismisses on its own.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // Network or server failures bypass parsing entirely; VolleyErrorHelper turns the
                // VolleyError into a message using mContext.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));


    }

    /**
     * Submits a new plan; dataList arrives already serialized as one string and is placed into the
     * map by server.saleplan_createnew along with the user, type and date range.
     */
    @Override
    public void createNew(String userId, String type, String startDate, String endDate, String dataList) {

        mView.showLoadingDialog();
        Map<String, String> params = server.saleplan_createnew(userId, type, startDate, endDate, dataList);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_GETAREA, "saleplan_getarea", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        // Parsed as a raw BaseBean because only the code and error are read here;
                        // createNewSuccess takes no data.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result,BaseBean.class);
                        if (baseBean.getCode() == 0){
                            mView.createNewSuccess();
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
    public void getList() {
        mView.showLoadingDialog();
        // Like get_counterman_info, this request carries no parameters.
        HashMap<String,String> hashMap = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_GETLIST, "saleplan_getlist", hashMap, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<PlanSalemanBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<PlanSalemanBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            // getResult() is unwrapped one level further to its data field; if the
                            // server sends code 0 with no result object, the resulting null
                            // pointer is caught below and the fixed tip is shown instead.
                            mView.getList(baseBean.getResult().getData());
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
    public void getPlanList(RequesBean requesBean) {
        mView.showLoadingDialog();
        // The RequesBean is converted to the parameter map by the server helper, so which filters
        // are sent is decided there, not here.
        Map<String, String> params = server.saleplan_getplan_list(requesBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_GETPLANLIST, "saleplan_getplanlist", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<SalePlanBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<SalePlanBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            // The whole SalePlanBean goes to the view, unlike getList, which
                            // passes only the inner data.
                            mView.getPlanList(baseBean.getResult());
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

    /**
     * Loads one plan by id and passes the whole result object to the view.
     */
    @Override
    public void getPlanDetail(String id) {
        mView.showLoadingDialog();
        // The same saleplan_getinfo helper also builds the id map that finishPlan sends.
        Map<String, String> params = server.saleplan_getinfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_GETDETAIL, "saleplan_getdetail", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<SalePlanDetailBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<SalePlanDetailBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            mView.getPlanDetail(baseBean.getResult());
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
    public void finishPlan(String id) {
        mView.showLoadingDialog();
        // Reuses the detail helper, so the finish request sends the same id parameters as
        // getPlanDetail.
        Map<String, String> params = server.saleplan_getinfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_FINISH, "saleplan_finish", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            // On success the detail is reloaded through getPlanDetail, which shows
                            // the dialog again and queues its own request; id can be used inside
                            // this anonymous callback because the parameter is effectively final.
                            getPlanDetail(id);
                            // finishTask is called right after the reload is queued, without
                            // waiting for the reloaded detail to arrive.
                            mView.finishTask();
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

    /**
     * Loads the product categories for one plan. The arguments are userId, type and a start and
     * end date.
     */
    @Override
    public void getProductCategory(String userId, String type, String startDate, String endDate) {
        mView.showLoadingDialog();
        // userId, type and the dates are forwarded unchanged to
        // server.saleplan_getProductCategory; no checks happen here.
        Map<String, String> params = server.saleplan_getProductCategory(userId, type, startDate, endDate);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_GETPRODUCTCATEGORY, "saleplan_getproductcategory", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<ProductCategoryListBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<ProductCategoryListBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            // Only the data list inside ProductCategoryListBean reaches the view,
                            // so a code 0 response without a result falls into the catch below.
                            mView.getProductCategory(baseBean.getResult().getData());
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

    /**
     * Loads one page of products. The page and size values are passed through as strings exactly
     * as the caller gives them, with no range check here.
     */
    @Override
    public void getProductList(String userId, String type, String startDate, String endDate, String categoryId, String keywords, String page, String size) {
        mView.showLoadingDialog();
        // categoryId and keywords join the plan fields, and the whole map is built by the server
        // helper.
        Map<String, String> params = server.saleplan_getProductList(userId, type, startDate, endDate, categoryId,keywords,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALEPLAN_GETPRODUCTLIST, "saleplan_getproductcategory", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        // The wrapper type differs from the category request: the page arrives as
                        // a PlanProductBean result.
                        BaseBean<PlanProductBean> baseBean = BaseApplication.mGson.fromJson(result,new TypeToken<BaseBean<PlanProductBean>>(){}.getType());
                        if (baseBean.getCode() == 0){
                            // The view gets getData() of the PlanProductBean rather than the
                            // wrapper itself; a missing result with code 0 is handled by the catch
                            // that follows.
                            mView.getProductList(baseBean.getResult().getData());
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
