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

/**
 * Presenter for product categories and lists; request maps come from server and are adjusted here
 * before posting.
 */
public class ProductPresenter extends ProductContract.Presenter {
    @Override
    public void get_product_category_info(String id, String tag, String shopId, String floorKind) {
        Map<String, String> map = server.get_product_category_info(id, tag, shopId, floorKind);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_PRODUCT_CATEGORY_INFO, "get_product_category_info", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {

            @Override

            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // The code is read as a string from the raw JSON before the full bean is
                        // parsed, so a missing "code" key throws into the catch block and leaves
                        // the view with no callback, only the dismissed dialog.
                        if (object.getString("code").equals("0")) {
                            CategoryListBean bean = BaseApplication.mGson.fromJson(response, CategoryListBean.class);
                            List<CategoryListBean.ResultBean> resultBean = bean.getResult();
                            mView.get_product_category(resultBean);
                        } else {
                            // getString already returns a String; an absent "error" key throws and
                            // lands in the catch block too.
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

    @Override
    public void get_product_data_list(String id, String tag, String categoryId, String shopId, String floorKind, String productList, String page, String size, String priceType) {
        // The map from server is changed after it is built: priceType is added, and the size
        // argument is always overwritten.
        Map<String, String> map = server.get_product_data_list(id, tag, categoryId, shopId, floorKind, productList, page, size);
        map.put("priceType", priceType);
        // Page size is fixed at 10 whatever size the caller passed, so paging math on the caller's
        // side must assume 10 items per page.
        map.put("size", "10");
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_PRODUCT_DATA_LIST, "get_product_data_list", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        ProductResultListBean bean = BaseApplication.mGson.fromJson(response, ProductResultListBean.class);
                        if (bean.getCode() == 0) {
                            List<ProductBean> listBean = bean.getResult();
                            mView.get_product_list_info(listBean);
                        } else {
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

    @Override
    public void get_product_category_info2(String id, String tag, String shopId, String floorKind, String productIdList) {
        Map<String, String> map = server.get_product_category_info(id, tag, shopId, floorKind);
        map.put("productIdList", productIdList);
        // Set after the map is built, so this replaces whatever tag server put in.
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
}
