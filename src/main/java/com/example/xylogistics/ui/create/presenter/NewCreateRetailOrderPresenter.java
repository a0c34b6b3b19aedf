/*
 * Runs three network calls: submit a retail order, fetch a page of retail products, and fetch
 * product categories. Each builds a parameter map and posts it with VolleyRequest.requestPost
 * through addRequest, then reports to mView. A code of 0 calls the matching view method, any other
 * code shows the server's error text, and a network failure shows a VolleyErrorHelper message. The
 * loading dialog is closed on every reply path, including a null body and a parse failure.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ProductResultListBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.ui.create.bean.RequestCreateRetailOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateRetailOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Presenter for retail orders: the retail product categories and list, and the submit.
 */
public class NewCreateRetailOrderPresenter extends NewCreateRetailOrderContract.Presenter {

    @Override
    public void putRetailOrder(RequestCreateRetailOrderBean bean) {
        // Opened before the request is queued; both callbacks close it, so each submit pairs one
        // open with one close.
        mView.showLoadingDialog();
        // server turns the bean into the form fields that are posted.
        Map<String, String> map = server.putRetailOrder(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PUTRETAILORDER, "putRetailOrder", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // TypeToken keeps the generic parameter ResponseBean, which Java
                                // erases at run time; passing only BaseBean.class would leave the
                                // payload untyped.
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.putRetailOrder();
                                } else {
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                // A malformed body, such as a non-JSON reply, ends here, and the
                                // user sees a fixed tip with no view callback.
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // This sits outside the null check, so a null body closes the dialog with
                        // no tip or callback.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    /**
     * Called by AddRetailSpuActivity as (keywords, categId, priceType, page, size).
     */
    @Override
    public void get_product_data_list(String keywords, String categId, String priceType, String page, String size) {
        // The server helper takes keywords, page, categId in that order, which differs from this
        // method's parameters. priceType and size are added afterwards, and put replaces any key
        // of the same name the helper already set.
        Map<String, String> map = server.retail_get_product_data_list(keywords, page, categId);
        map.put("priceType", priceType);
        map.put("size", size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETPRODUCTLISTDATA, "retail_get_product_data_list", map,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                ProductResultListBean bean = BaseApplication.mGson.fromJson(response, ProductResultListBean.class);
                                if (bean.getCode() == 0) {
                                    mView.get_product_list_info(bean.getResult());
                                } else {
                                    // A non-zero code reaches both the error callback and a tip; a
                                    // parse failure below reaches only the tip.
                                    mView.get_product_list_info_error();
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("获取数据失败");
                            }
                        }
                        // Closes the dialog on every reply, although this method never opens one
                        // itself.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.get_product_list_info_error();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }

    @Override
    public void get_product_category_info() {
        // Posts an empty map, because the category request carries no parameters.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETPRODUCTCATEGORYDATA, "retail_get_product_category", new HashMap<>(),
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // The body is parsed twice: org.json reads code first, and only on
                                // success does Gson map the whole body to CategoryListBean. getInt
                                // throws if code is missing or not a number, which leads to the
                                // catch and the error callback with no tip.
                                JSONObject object = new JSONObject(response);
                                if (object.getInt("code") == 0) {
                                    mView.get_product_category(BaseApplication.mGson.fromJson(response, CategoryListBean.class).getResult());
                                } else {
                                    // Here the tip comes before the error callback, the reverse of
                                    // the product list method.
                                    mView.showTips(object.optString("error"));
                                    mView.get_product_category_error();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.get_product_category_error();
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError e) {
                        mView.dimssLoadingDialog();
                        mView.get_product_category_error();
                        mView.showTips(VolleyErrorHelper.getMessage(e, mContext));
                    }
                }));
    }
}
