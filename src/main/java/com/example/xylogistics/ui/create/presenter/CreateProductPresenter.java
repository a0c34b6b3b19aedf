/*
 * Presenter for the product create and edit screen: each method sends one POST request through
 * addRequest or uploads images with NetUtil, then reports back to mView. Request callbacks follow
 * one shape: they parse the body into a BaseBean of the expected type, treat code 0 as success and
 * pass its result to the view, and otherwise show the server's error text. The loading dialog is
 * dismissed whatever the outcome. The list overload of uploadImg chains itself so that images
 * upload strictly one after another, and it stops at the first failure.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseActivityForLife;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.ImageModel;
import com.example.xylogistics.ui.create.bean.TemplateBean;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.ui.create.contract.CreateProductContract;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.ImageUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateProductPresenter extends CreateProductContract.Presenter {
    @Override
    public void getAttribute() {
        // The request parameters for the attribute lookup are built by server, so this method adds
        // nothing of its own to them.
        Map<String, String> map = server.goods_getAttribute();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETATTRIBUTE, "goods_getattribute",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null body skips parsing, but the dialog is still dismissed below.
                        if (result != null) {
                            try {
                                BaseBean<ProductAttributeBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductAttributeBean>>() {}.getType());
                                if (bean.getCode() == 0) {
                                    mView.getAttribute(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        // This runs after every success path, including the null-result and
                        // exception branches, so the dialog never stays open after a response.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void createNew(RequestCreateGoodsBean bean) {
        // The dialog is shown before the request is queued, and either onSuccess or onError closes
        // it.
        mView.showLoadingDialog();
        // server turns the bean into form fields; this map is the full request body.
        Map<String, String> map = server.goods_createNew(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_CREATENEW, "goods_createnew",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> createBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());
                                if (createBean.getCode() == 0) {
                                    mView.createNewSuccess();
                                } else {
                                    mView.showTips(createBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void uploadImg(BaseActivityForLife context, File file, String kind) {
        // The dialog and upload are started on the UI thread, so callers may invoke this from a
        // worker thread.
        context.runOnUiThread(() -> {
            mView.showLoadingDialog();
            new NetUtil().upload(context, file, kind, bean -> {
                if (bean.getCode() == 0) {
                    // The kind is echoed back so the view can tell which image slot the returned
                    // result belongs to.
                    mView.uploadImgSuccess(bean.getResult(), kind);
                } else {
                    mView.showTips(bean.getError());
                }
                mView.dimssLoadingDialog();
                return null;
            });
        });
    }

    @Override
    public void uploadImg(BaseActivityForLife context, List<ImageModel> list, int position, String kind) {
        if (position < list.size()) {
            // Decoding, scaling and compressing a bitmap is slow, so it runs on a new thread; only
            // the upload start and view calls go back to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The image at the path is scaled against a 720 limit, compressed at quality
                    // 80 and written to a file named by the current millisecond time.
                    File file = AppUtils.bitmapToFile(ImageUtils.compressImage80(ImageUtils.scaleBitmapForPath(list.get(position).getPath(), 720)), System.currentTimeMillis() + "");
                    context.runOnUiThread(() -> {
                        // A dialog is shown for every image, but it is dismissed only after the
                        // last one succeeds or when any upload fails.
                        mView.showLoadingDialog();
                        new NetUtil().upload(context, file, kind, bean -> {
                            if (bean.getCode() == 0) {
                                mView.uploadImgSuccess(bean.getResult(), kind);
                                if (position < list.size() - 1) {
                                    // Every image after the first is uploaded with kind
                                    // "product_image", whatever kind the first call was given.
                                    uploadImg(context, list, position + 1, "product_image");
                                }
                                // With 3 images, positions 0 and 1 each start the next upload, and
                                // only position 2 (size - 1) closes the dialog.
                                if (position == list.size() - 1)
                                    mView.dimssLoadingDialog();
                            } else {
                                mView.dimssLoadingDialog();
                                // The chain stops here: later images are never uploaded, and the
                                // view learns which position failed.
                                mView.uploadError(position);
                                mView.showTips(bean.getError());
                            }
                            return null;
                        });
                    });
                }
            }).start();
        }
    }

    @Override
    public void edit(RequestCreateGoodsBean bean) {
        mView.showLoadingDialog();
        // The edit request reuses the create flow's bean-to-map step (server.goods_edit).
        Map<String, String> map = server.goods_edit(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_EDIT, "goods_edit",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> createBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());
                                if (createBean.getCode() == 0) {
                                    // A successful edit reports through the same createNewSuccess
                                    // callback as creation, so the view handles both the same way.
                                    mView.createNewSuccess();
                                } else {
                                    mView.showTips(createBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void getTemplateInfo(String Id) {
        mView.showLoadingDialog();
        // The only parameter is the template id under the key "id".
        Map<String, String> map = new HashMap<>();
        map.put("id", Id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETTEMPLATEINFO, "goods_gettemplateinfo",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<TemplateBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<TemplateBean>>() {}.getType());
                                if (bean.getCode() == 0) {
                                    mView.getTemplateInfo(bean.getResult());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void getTemplateList(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("page", "1");
        // page is "1" and size is Integer.MAX_VALUE ("2147483647"), so every template whose name
        // matches comes back in a single page.
        map.put("size", Integer.MAX_VALUE + "");
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GOODS_GETTEMPLATELIST, "goods_gettemplatelist",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<TemplateListBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<TemplateListBean>>() {}.getType());
                                if (bean.getCode() == 0) {
                                    TemplateListBean templateList = bean.getResult();
                                    // Only the data list inside the page wrapper goes to the view.
                                    mView.getTemplateList(templateList.getData());
                                } else {
                                    mView.showTips(bean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据错误");
                            }
                        }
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
