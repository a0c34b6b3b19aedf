/*
 * Looks up products for a query bean by posting form parameters to the GOODS_INBOUND_GETLIST
 * endpoint and hands the parsed list to the view. Server, parse and network failures all surface
 * through showTips, and every callback path ends with the loading dialog dismissed.
 */
package com.example.xylogistics.ui.scan.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.scan.contract.ScanApplyProductContract;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ScanApplyProductPresenter extends ScanApplyProductContract.Presenter {
    @Override
    public void getProductList(RequestGoodListBean bean) {
        Map<String, String> map = server.goods_get_list2(bean);
        // The shared parameter builder emits a categoryId entry; this endpoint takes the category
        // under the key "category" instead, so the entry is swapped out.
        map.remove("categoryId");
        map.put("category", bean.getCategory());
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_INBOUND_GETLIST, "goods_getlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ProductInfoBean> info = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductInfoBean>>() {
                        }.getType());

                        // A code of 0 sends the data list to the view; any other code shows the
                        // server's error text, and a parse failure or a missing result falls into
                        // the catch and shows a generic data-error tip.
                        if (info.getCode() == 0) {
                            mView.getProductList(info.getResult().getData());
                        } else {
                            mView.showTips(info.getError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Also runs after a null body, so every success callback closes the dialog.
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
