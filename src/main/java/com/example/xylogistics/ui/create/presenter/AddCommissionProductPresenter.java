/*
 * Loads commission product categories and paged commission product lists for the view. Each method
 * shows the loading dialog, builds its post parameters through the shared server helper, and
 * queues a Volley POST with addRequest under its own tag. The response is parsed with the
 * application's Gson into a BaseBean. Code 0 passes the result list to the view, and any other
 * code shows the server's error text.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.CommissionProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.contract.AddCommissionProductContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class AddCommissionProductPresenter extends AddCommissionProductContract.Presenter {
    @Override
    public void getProductCategory(String id, String lineId, String productIds) {
        // Both callbacks below dismiss this dialog on every path, including a null body and a
        // parse failure.
        mView.showLoadingDialog();
        // The server helper builds the post parameters, so the order of id, lineId and productIds must
        // match its signature.
        Map<String, String> map = server.getCommissionProductCategory(id, lineId, productIds);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.COMMISSION_PRODUCT_CATEGORY, "commission_product_category", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null body skips parsing and tips altogether, but the dialog is still dismissed
                // after this block.
                if (result != null) {
                    try {
                        // A TypeToken is needed because the generic List element type is erased at
                        // runtime, so Gson could not otherwise build DataBean instances.
                        BaseBean<List<ProductCategoryListBean.DataBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<ProductCategoryListBean.DataBean>>>() {
                        }.getType());
                        // Only code 0 counts as success. getResult() is handed over as is, so an
                        // empty or null list reaches the view unchanged.
                        if (bean.getCode() == 0) {
                            mView.getProductCategory(bean.getResult());
                        } else {
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        // Malformed JSON, or a null bean from an empty body, lands here. The user
                        // gets a generic tip and no success callback runs.
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // On a network or HTTP failure the dialog closes first, then VolleyErrorHelper
                // turns the error into text using mContext.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void getProductList(String id, String lineId, String productIds, String kind, String bar, String name, String page, String size) {
        mView.showLoadingDialog();
        // Eight parameters are forwarded positionally; page and size stay strings and are not
        // range checked here.
        Map<String, String> map = server.getCommissionProductList(id, lineId, productIds, kind, bar, name, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.COMMISSION_PRODUCT_LIST, "commission_product_list", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // Uses the same envelope as the category call, typed as
                        // CommissionProductBean, so a schema mismatch falls into the catch below.
                        BaseBean<List<CommissionProductBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<CommissionProductBean>>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            mView.getProductList(bean.getResult());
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
                // Transport failures only show a message; no view callback receives a list.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }
}
