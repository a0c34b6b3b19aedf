/*
 * Loads product categories and paged product lists using parameter maps built by the inherited
 * server helper, posts them through Volley and reports results to the view. The two category
 * methods share one endpoint, request tag and response handling; the second adds a product id list
 * and a tag of "1". Category responses are read first with JSONObject, which tests the code as a
 * string before the Gson parse. The list response is parsed straight into ProductResultListBean
 * and its integer code is tested. Each callback ends by dismissing the loading dialog.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductResultListBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.ui.create.contract.ProductContract;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductPresenter extends ProductContract.Presenter {
    /**
     * Passes the four filters unchanged to server.get_product_category_info and posts the returned
     * map as it is.
     */
    @Override
    public void get_product_category_info(String flag, String shopId, String isBack, String floorKind) {
        Map<String, String> map = server.get_product_category_info(flag, shopId, isBack, floorKind);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_PRODUCT_CATEGORY_INFO, "get_product_category_info", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {

            @Override

            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // On Android, getString coerces a numeric code to text, so a JSON code of
                        // 0 compares equal to "0". A missing code or error key throws
                        // JSONException and ends up in the catch.
                        JSONObject object = new JSONObject(response);
                        if (object.getString("code").equals("0")) {
                            // The body is parsed a second time, now by Gson, only after the code
                            // check has passed.
                            CategoryListBean bean = BaseApplication.mGson.fromJson(response, CategoryListBean.class);
                            List<CategoryListBean.ResultBean> resultBean = bean.getResult();
                            mView.get_product_category(resultBean);
                        } else {
                            String error = object.getString("error").toString();
                            mView.showTips(error);
                            mView.get_product_category_error();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, BaseApplication.getApplication()));
            }
        }));
    }

    /**
     * The keywords, paging and filter arguments go through server.get_product_data_list. The keys
     * added afterwards replace any entries with the same names.
     */
    @Override
    public void get_product_data_list(String keywords, String page, String productIdList, String flag, String categId, String shopId, String isBack, String floorKind, String priceType) {
        // The map from server is changed after it is built: priceType is added, and size is
        // always set to 10.
        Map<String, String> map = server.get_product_data_list(keywords, page, productIdList, flag, categId, shopId, isBack, floorKind);
        // priceType is put with no emptiness check, so this key is sent on every call.
        map.put("priceType", priceType);
        // Page size is fixed at 10, so paging math on the caller's side must assume 10 items per
        // page.
        map.put("size", "10");
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_PRODUCT_DATA_LIST, "get_product_data_list", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // Unlike the category requests, the code is read from the Gson bean as an
                        // integer, so there is no JSONObject pass.
                        ProductResultListBean bean = BaseApplication.mGson.fromJson(response, ProductResultListBean.class);
                        if (bean.getCode() == 0) {
                            List<ProductBean> listBean = bean.getResult();
                            mView.get_product_list_info(listBean);
                        } else {
                            // The error callback runs before the server's error text is shown.
                            mView.get_product_list_info_error();
                            String error = bean.getError();
                            mView.showTips(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("获取数据失败");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, BaseApplication.getApplication()));
            }
        }));
    }

    /**
     * Uses the same endpoint, request tag and response handling as get_product_category_info, and
     * both deliver to the same view callbacks. Only the extra productIdList and tag keys differ
     * between them.
     */
    @Override
    public void get_product_category_info2(String flag, String shopId, String isBack, String floorKind, String productIdList) {
        Map<String, String> map = server.get_product_category_info(flag, shopId, isBack, floorKind);
        map.put("productIdList", productIdList);
        // Added after the map is built; the server helper puts no tag of its own.
        map.put("tag", "1");
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_PRODUCT_CATEGORY_INFO, "get_product_category_info", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getString("code").equals("0")) {
                            CategoryListBean bean = BaseApplication.mGson.fromJson(response, CategoryListBean.class);
                            List<CategoryListBean.ResultBean> resultBean = bean.getResult();
                            mView.get_product_category(resultBean);
                        } else {
                            String error = object.getString("error").toString();
                            mView.showTips(error);
                            mView.get_product_category_error();
                        }
                    } catch (Exception e) {
                        // As in the first category request, a parse failure is only printed and
                        // the view gets no tip.
                        e.printStackTrace();
                    }
                }
                // Dismissal runs after every success outcome, including a null body.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError e) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(e, BaseApplication.getApplication()));
            }
        }));
    }
}
