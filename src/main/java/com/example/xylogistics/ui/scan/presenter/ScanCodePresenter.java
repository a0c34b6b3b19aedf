/*
 * Looks up one product by barcode: shows the loading dialog, posts shopId, flag, barcode, isBack,
 * tag, floorKind and, when given, priceType to the GET_BARCODE_PRODUCT_INFO endpoint, and hands
 * the parsed ProductBean to the view. Server, parse and network errors all reach the view through
 * showTips.
 */
package com.example.xylogistics.ui.scan.presenter;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.scan.contract.ScanCodeContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ScanCodePresenter extends ScanCodeContract.Presenter {
    @Override
    public void get_barcode_product_info(String shopId, String flag, String barcode, String isBack,
                                         String tag,String floorKind,String priceType) {
        mView.showLoadingDialog();
        Map<String, String> map = server.get_barcode_product_info(shopId, flag, barcode, isBack, tag, floorKind);
        // priceType is not among the shared builder's parameters; it is added only when non-null
        // and non-empty, so an empty string leaves the key out entirely.
        if (!TextUtils.isEmpty(priceType)){
            map.put("priceType",priceType);
        }
        // Both the request and its callback receive the application context, which also supplies
        // the error message text in onError.
        VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.GET_BARCODE_PRODUCT_INFO, "get_barcode_product_info", map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // The dialog closes before any parsing, so it is dismissed even when the body is
                // null.
                mView.dimssLoadingDialog();
                if (result != null) {
                    try {
                        BaseBean<ProductBean> info = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductBean>>() {
                        }.getType());

                        // Code 0 passes the result bean to the view; any other code shows the
                        // server's error text.
                        if (info.getCode() == 0) {
                            ProductBean productBean=info.getResult();
                            mView.get_barcode_product_info(productBean);
                        } else {
                            mView.showTips(info.getError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("获取数据失败");
                    }

                }
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, BaseApplication.getApplication()));
            }

        });
    }

}
