/*
 * Loads products matching a query bean from the ARTERY_UPPRODUCT_GETLIST endpoint, reusing the
 * apply-product contract so the same kind of view can show the list. Unlike the inbound presenter,
 * the parameters go out exactly as the shared builder produces them, keeping the categoryId key.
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

public class ScanMainOrderProductPresenter extends ScanApplyProductContract.Presenter {
    @Override
    public void getProductList(RequestGoodListBean bean) {
        Map<String, String> map = server.goods_get_list2(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.ARTERY_UPPRODUCT_GETLIST, "goods_getlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ProductInfoBean> info = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductInfoBean>>() {
                        }.getType());

                        // Code 0 sends the data list to the view; other codes show the server's
                        // error text, and a parse failure shows the generic data-error tip.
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
                // Reached after a null body too, so every success callback closes the loading
                // dialog; onError closes it before showing the network message.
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
