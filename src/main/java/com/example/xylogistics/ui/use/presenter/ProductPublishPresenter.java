/*
 * Manages which of a supplier's products are published and edits a product's images, return
 * settings, sale units and introduction, reporting results to the view. List and publish-state
 * requests take their form map from server, while the four update methods build a HashMap of named
 * fields themselves and call mView.showLoadingDialog before posting. Each of these is posted with
 * VolleyRequest.requestPost and passed to addRequest; replies are parsed with
 * BaseApplication.mGson into a BaseBean, where code 0 means success, any other code shows
 * bean.getError(), and an exception shows "数据错误" (data error). Image upload instead goes through
 * NetUtil on the given activity's UI thread. Every callback closes the loading dialog.
 */
package com.example.xylogistics.ui.use.presenter;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.RequestPublishListBean;
import com.example.xylogistics.ui.use.contract.ProductPublishContract;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ProductPublishPresenter extends ProductPublishContract.Presenter {
    @Override
    public void managePublishGoodsList(RequestPublishListBean mRequest) {
        // The form fields are whatever server derives from mRequest; this method opens no loading
        // dialog itself, though both callbacks close one.
        Map<String, String> map = server.managePublishGoodsList(mRequest);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MANAGEPUBLISHGOODSLIST,
                "managepublishgoodslist", map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null){
                            try {
                                BaseBean<ProductPublishBean> bean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ProductPublishBean>>(){}.getType());
                                if (bean.getCode() == 0){
                                    // Besides the data list, the view gets the published and
                                    // unpublished counts from the same result, so the list and
                                    // both counts arrive together.
                                    mView.getList(bean.getResult().getData(), bean.getResult().getPublishQuantity(),
                                            bean.getResult().getUnpublishQuantity());
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                // Gson errors, a null result object or missing fields all end
                                // here, showing the generic data error tip rather than crashing.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    @Override
    public void supplierUpdateProductPublishState(String isPublish, String productTemplateIds) {
        // productTemplateIds is passed through unchanged, so its format (for example a joined id list) is
        // set by the caller and by server.
        Map<String,String> map = server.supplierUpdateProductPublishState(isPublish, productTemplateIds);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SUPPLIERUPDATEPRODUCTPUBLISHSTATE,
                "supplierupdateproductpublishstate", map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null){
                            try {
                                BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if (bean.getCode() == 0){
                                    // "0".equals keeps this null-safe: an isPublish of "0" shows
                                    // 取消成功 (cancel succeeded), and any other value, for example
                                    // "1" or null, shows 发布成功 (publish succeeded). The message
                                    // follows the requested change, not anything read from the
                                    // response.
                                    if ("0".equals(isPublish)){
                                        mView.updateProductPublishState("取消成功");
                                    }else {
                                        mView.updateProductPublishState("发布成功");
                                    }
                                }else {
                                    mView.showTips(bean.getError());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // Runs after every non-error reply, whether it succeeded, failed with a
                        // code or threw.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
                    }
                }));
    }

    @Override
    public void changeAllProductsPublishStatus(String isPublish) {
        // Reuses the per-product map builder with an empty id string and sends it to a different
        // endpoint; the reply handling matches supplierUpdateProductPublishState, including the
        // message chosen from isPublish.
        Map<String,String> map = server.supplierUpdateProductPublishState(isPublish, "");
        addRequest(VolleyRequest.requestPost(ConstantsUrl.CHANGEALLPRODUCTSPUBLISHSTATUS,
                "changeAllProductsPublishStatus", map,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode() == 0){
                            if ("0".equals(isPublish)){
                                mView.updateProductPublishState("取消成功");
                            }else {
                                mView.updateProductPublishState("发布成功");
                            }
                        }else {
                            mView.showTips(bean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void uploadImg(BaseActivityForLife lifecycleContext, File file, String position) {
        // runOnUiThread makes showLoadingDialog and the start of the upload run on the activity's
        // main thread even when uploadImg is called from another thread.
        lifecycleContext.runOnUiThread(() -> {
            mView.showLoadingDialog();
            // A new NetUtil is made for each upload; the activity, file and position are forwarded
            // to upload, and position is not otherwise read here.
            NetUtil util = new NetUtil();
            util.upload(lifecycleContext, file, position, (UploadImageBean bean)-> {
                // Logs the whole parsed bean at error level under the uploadTempImage tag for
                // every upload result.
                Log.e("uploadTempImage",bean.toString());
                // The callback receives an already parsed UploadImageBean; code 0 passes its
                // result to uploadImgSuccess and any other code shows its error.
                if (bean.getCode() == 0){
                    mView.uploadImgSuccess(bean.getResult());
                }else {
                    mView.showTips(bean.getError());
                }
                mView.dimssLoadingDialog();
                // The callback's type requires a return value, so the lambda returns null after
                // closing the dialog.
                return null;
            });
        });
    }

    @Override
    public void updateGoodsImageDetail(String productId, String listStringMap) {
        // The dialog is opened here, before the request, so that both callbacks can close it.
        mView.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        // listStringMap is sent as one pre-serialized string under imageList; its format is set by
        // the caller.
        params.put("imageList", listStringMap);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_UPDATEGOODSIMAGEDETAIL,
                "goods_updategoodsimagedetail", params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        // Only the code and error of the reply are read; none of these update
                        // handlers uses the ResponseBean result itself.
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode() == 0){
                            // The success text 修改成功 (changed successfully) is the same for all
                            // four update methods, so the view can't tell from the message alone
                            // which update finished.
                            mView.updateGoodsDetail("修改成功");
                        }else {
                            mView.showTips(bean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void updateGoodReturn(String productId, String state, String uomId, String minQty) {
        mView.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("productId",productId);
        // All four values are sent as strings under these keys; none is checked here, and a
        // HashMap accepts null, so a null argument goes into the map as is.
        params.put("state",state);
        params.put("uomId",uomId);
        params.put("minQty",minQty);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_UPDATEGOODRETURN,
                "GOODS_UPDATEGOODRETURN", params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode() == 0){
                            mView.updateGoodsDetail("修改成功");
                        }else {
                            mView.showTips(bean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void updateGoodOnSale(String productId, String listStringMap) {
        mView.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("productId",productId);
        // The sale unit data goes in as one string under uomData, built by the caller.
        params.put("uomData",listStringMap);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_UPDATEGOODONSALE,
                "goods_updategoodonsale", params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode() == 0){
                            mView.updateGoodsDetail("修改成功");
                        }else {
                            mView.showTips(bean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }

    @Override
    public void updateGoodIntroduction(String productId, String introduction) {
        mView.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("productId",productId);
        // The introduction text is sent under the key note.
        params.put("note",introduction);

        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_UPDATEGOODINTRODUCTION,
                "goods_updategoodintroduction", params,
                new VolleyInterface(VolleyInterface.mListener,VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result,
                                new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                        if (bean.getCode() == 0){
                            mView.updateGoodsDetail("修改成功");
                        }else {
                            mView.showTips(bean.getError());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showTips("数据错误");
                    }
                }
                // Runs even for a null result string, which otherwise shows nothing.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // A network failure closes the dialog and shows the VolleyErrorHelper message, as
                // in the other methods.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error,mContext));
            }
        }));
    }
}
