/*
 * Fetches visit areas and the visit shop list and forwards them to the visit-shop view. Both calls
 * post through Volley with the application context and parse a BaseBean whose result wraps a data
 * list. They then deliver that list or call the view's matching error callback. get_shop_list
 * opens no loading dialog, yet both of its callbacks still call dimssLoadingDialog.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.RequesShopListBean;
import com.example.xylogistics.ui.create.bean.VisitShopAreaBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.ui.create.contract.VisitShopContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class AddVisitShopPresenter extends VisitShopContract.Presenter {
    @Override
    public void get_shop_area() {
        mView.showLoadingDialog();
        // The area request sends an empty parameter map, matching get_shop_area taking no
        // arguments.
        HashMap<String, String> hashMap = new HashMap<>();
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.VISIT_GETAREA, "visit_getarea", hashMap, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<VisitShopAreaBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<VisitShopAreaBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // The result wraps its list in getData(). A null list is routed to
                            // get_shop_area_error instead, so the view never receives null through
                            // get_shop_area.
                            if (baseBean.getResult().getData() != null) {
                                mView.get_shop_area(baseBean.getResult().getData());
                            } else {
                                mView.get_shop_area_error();
                            }
                        } else {
                            // A nonzero code produces both a tip with the server text and the
                            // error callback.
                            mView.showTips(baseBean.getError());
                            mView.get_shop_area_error();
                        }
                    } catch (Exception e) {
                        // Parse failures, including a null result object, show a tip only;
                        // get_shop_area_error is not called on this path.
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                // Transport errors show a message but do not call get_shop_area_error.
                mView.showTips(VolleyErrorHelper.getMessage(error, BaseApplication.getApplication()));
            }
        }));
    }

    @Override
    public void get_shop_list(RequesShopListBean bean) {
        // The server helper converts the request bean into the post parameter map.
        Map<String, String> post_result_map = server.visit_shop_list(bean);
        addRequest(VolleyRequest.requestPost(BaseApplication.getApplication(), ConstantsUrl.VISIT_GETSHOPLIST, "visit_getshoplist", post_result_map, new VolleyInterface(BaseApplication.getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<VisitShopBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<VisitShopBean>>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // As with areas, a null data list goes to the error callback rather
                            // than to get_shop_list.
                            if (bean.getResult().getData() != null) {
                                mView.get_shop_list(bean.getResult().getData());
                            } else {
                                mView.get_shop_list_error();
                            }
                        } else {
                            String msg = bean.getError();
                            mView.showTips(msg);
                            mView.get_shop_list_error();
                        }
                    } catch (Exception e) {
                        // A parse failure yields only this tip, with no get_shop_list_error.
                        e.printStackTrace();
                        mView.showTips("获取数据失败");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // Network failures close the dialog and show the helper's message, again without
                // the error callback.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, BaseApplication.getApplication()));
            }
        }));
    }

}
