/*
 * Requests product categories and paged product lists from two POST endpoints and reports each
 * result to the view. Both methods put their arguments into a string map, wrap it in a Volley
 * request with success and error callbacks, and pass it to addRequest. Gson parses each response
 * into a generic BaseBean envelope. Code 0 sends the result's data to the view; any other code
 * shows the server's error text and calls the matching error callback. Each callback ends by
 * dismissing the loading dialog, whatever the outcome.
 */
package com.example.xylogistics.ui.create.presenter;

import android.text.TextUtils;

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
import com.example.xylogistics.ui.create.contract.PinkUpProductContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinkUpProductPresenter extends PinkUpProductContract.Presenter {

    /**
     * Sends all five arguments under fixed keys with no emptiness check, so an empty productIdList
     * still goes out as a key. This differs from keywords in get_product_data_list, which is left
     * out when empty.
     */
    @Override
    public void get_product_category_info(String id, String tag, String shopId, String floorKind, String productIdList) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("tag", tag);
        map.put("shopId", shopId);
        map.put("floorKind", floorKind);
        map.put("productIdList", productIdList);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GOODS_GETPRODUCTCATEGORY, "goods_getproductcategory", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {

            @Override

            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the nested generic type at run
                        // time, so Gson fills the result as a ProductCategoryListBean. A malformed
                        // body throws into the catch below.
                        BaseBean<ProductCategoryListBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductCategoryListBean>>(){}.getType());
                        if (bean.getCode() == 0) {
                            mView.get_product_category(bean.getResult().getData());
                        } else {
                            String error = bean.getError();
                            mView.showTips(error);
                            mView.get_product_category_error();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This also runs for a null response, so the dialog closes even when nothing
                // reached the view.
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
     * Page and size are passed as the caller's strings, so the caller chooses the page size, for
     * example page "2" with size "20".
     */
    @Override
    public void get_product_data_list(String id, String tag, String categoryId, String shopId, String floorKind, String productList, String page, String size, String keywords) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("tag", tag);
        map.put("categoryId", categoryId);
        map.put("shopId", shopId);
        map.put("floorKind", floorKind);
        map.put("productList", productList);
        map.put("page", page);
        map.put("size", size);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the request entirely.
        if(!TextUtils.isEmpty(keywords)){ //搜索的商品关键字
            map.put("keywords", keywords);
        }
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GOODS_GETPRODUCTLIST, "goods_getproductlist", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean<ProductListBean> bean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ProductListBean>>(){}.getType());
                        if (bean.getCode() == 0) {
                            List<ProductBean> listBean = bean.getResult().getData();
                            mView.get_product_list_info(listBean);
                        } else {
                            // Here the error callback fires before the tip, the reverse of the
                            // order in the category request.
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
}
