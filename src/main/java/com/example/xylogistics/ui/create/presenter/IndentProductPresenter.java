/*
 * Presenter for choosing products: it loads the category list and one page of products for a
 * keyword and category, then hands the results to mView. Both requests use the application
 * context, not the presenter's, for the request and for error text. On a non-zero code, each
 * request calls its view error callback and shows the server's message. A parse exception shows
 * only a generic message and does not call the view's error callback.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.ProductListBean;
import com.example.xylogistics.ui.create.contract.IndentProductContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndentProductPresenter extends IndentProductContract.Presenter {

    @Override
    public void get_product_category_info() {
        // The category request carries no parameters, so the map stays empty.
        HashMap<String, String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GOODS_GET_PRODUCT_CATEGORY_INFO, "get_product_category_info", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ProductCategoryListBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductCategoryListBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // Only the data list inside the result is passed on, not the wrapper
                            // object.
                            List<ProductCategoryListBean.DataBean> data = bean.getResult().getData();
                            mView.get_product_category(data);
                        } else {
                            String tips = bean.getError();
                            mView.showTips(tips);
                            // This error callback follows the tip here, while the product-list
                            // request below calls its error callback first.
                            mView.get_product_category_error();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("获取数据失败");
                    }
                }
                // The dialog is dismissed even when the body is null or fails to parse.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, BaseApplication.getApplication()));
            }
        }));
    }

    @Override
    public void get_product_data_list(String keywords, String id, String page, String size) {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);
        map.put("categoryId", id);
        map.put("page", page);
        map.put("size", size);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GOODS_GET_PRODUCT_DATA_LIST, "get_product_data_list", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ProductListBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductListBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // The view receives only the current page's products, and any merging
                            // across pages happens in the view.
                            List<ProductBean> data = bean.getResult().getData();
                            mView.get_product_list_info(data);
                        } else {
                            mView.get_product_list_info_error();
                            String tips = bean.getError();
                            mView.showTips(tips);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("获取数据失败");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, BaseApplication.getApplication()));
            }
        }));
    }
}
