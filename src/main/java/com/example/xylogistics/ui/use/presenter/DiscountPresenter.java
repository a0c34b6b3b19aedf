/*
 * Drives the discount promotion screens by posting one request per operation and turning each
 * reply into view callbacks. Every method gets its parameter map from server, hands a
 * VolleyRequest.requestPost to addRequest, and parses the reply string with the shared
 * BaseApplication.mGson into a BaseBean, where code 0 means success. On success the parsed result
 * goes to the matching mView method, or nothing for actions. A nonzero code shows bean.getError()
 * as a tip, and a parse exception shows the fixed "数据错误" tip. Every reply path ends in
 * dimssLoadingDialog, but only finishPromotion, putNewPromotion, editPromotion and
 * getPromotionDetail open the dialog themselves.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.RequestPutPromotionBean;
import com.example.xylogistics.ui.use.bean.DiscountDetailBean;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;
import com.example.xylogistics.ui.use.bean.DiscountListProductBean;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;
import com.example.xylogistics.ui.use.contract.DiscountContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class DiscountPresenter extends DiscountContract.Presenter {
    /**
     * Loads one page of promotions filtered by state, product name and shop name, passing the five
     * strings unchanged to server.getPromotionList. No loading dialog is opened here. Every
     * failure calls getListError as well as showing a tip: a nonzero code, a parse exception or a
     * network error.
     */
    @Override
    public void getList(String state, String productName, String shopName, String page, String size) {
        Map<String, String> map = server.getPromotionList(state,productName,shopName,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETPROMOTIONLIST, "getpromotionlist", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null reply skips parsing and all view callbacks but still reaches the dismiss
                // call after the if block.
                if (result != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<DiscountInfoBean> at runtime, so Gson builds typed items inside
                        // BaseBean; a plain BaseBean.class would leave the result untyped.
                        BaseBean<List<DiscountInfoBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<DiscountInfoBean>>>(){}.getType());
                        if (bean.getCode() == 0) {
                            mView.getList(bean.getResult());
                        } else {
                            mView.getListError();
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.getListError();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.getListError();
                // VolleyErrorHelper builds the tip text from the Volley error and mContext, and it
                // is shown after the list error callback.
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    /**
     * Ends the promotion with the given id. The loading dialog is opened before the request, so
     * the dismiss calls in both callbacks close it. A nonzero code calls getListError and shows
     * the server error, while a parse exception only shows the fixed tip.
     */
    @Override
    public void finishPromotion(String id) {
        mView.showLoadingDialog();
        Map<String, String> map = server.finishPromotion(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.FINISHPROMOTION, "finishpromotion", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean bean = BaseApplication.mGson.fromJson(result, BaseBean.class);
                        if (bean.getCode() == 0) {
                            // Success carries no payload, so the reply is parsed as a raw BaseBean
                            // only to read its code.
                            mView.finishPromotion();
                        } else {
                            mView.getListError();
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

    /**
     * Submits a new promotion by turning the whole request bean into the string map that is
     * posted. Failures show a tip only, without getListError.
     */
    @Override
    public void putNewPromotion(RequestPutPromotionBean requestPutPromotionBean) {
        mView.showLoadingDialog();
        Map<String, String> map = server.putNewPromotion(requestPutPromotionBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PUTNEWPROMOTION, "putnewpromotion", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean bean = BaseApplication.mGson.fromJson(result, BaseBean.class);
                        if (bean.getCode() == 0) {
                            mView.putNewPromotion();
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

    /**
     * Sends an edited promotion using the same request bean type as creation. On code 0 it reports
     * success through mView.putNewPromotion, the same callback that creation uses, and every
     * failure path shows a tip only.
     */
    @Override
    public void editPromotion(RequestPutPromotionBean requestPutPromotionBean) {
        mView.showLoadingDialog();
        Map<String, String> map = server.editPromotion(requestPutPromotionBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.EDITPROMOTION, "editpromotion", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean bean = BaseApplication.mGson.fromJson(result, BaseBean.class);
                        if (bean.getCode() == 0) {
                            mView.putNewPromotion();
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

    /**
     * Fetches the detail of one promotion. The server returns it inside a list, and only the first
     * element reaches the view. A nonzero code also calls getListError, while a parse failure does
     * not.
     */
    @Override
    public void getPromotionDetail(String id) {
        //加载dialog
        mView.showLoadingDialog();
        Map<String, String> map = server.getPromotionDetail(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GETPROMOTIONDETAIL, "getpromotiondetail", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<List<DiscountDetailBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<DiscountDetailBean>>>(){}.getType());
                        if (bean.getCode() == 0) {
                            // An empty result list makes get(0) throw IndexOutOfBoundsException,
                            // and a null result throws NullPointerException. The catch turns
                            // either one into the "数据错误" tip instead of a detail callback.
                            mView.getPromotionDetail(bean.getResult().get(0));
                        } else {
                            mView.getListError();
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

    /**
     * Loads one page of a promotion's products filtered by product name and barcode, without
     * opening the dialog. The view receives bean.getResult().getData() rather than the wrapper
     * bean, and every failure path also calls getListError.
     */
    @Override
    public void promotionProductDetail(String id, String productName, String barcode, String page, String size) {
        Map<String, String> map = server.promotionProductDetail(id, productName, barcode, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PROMOTIONPRODUCTDETAIL, "promotionProductDetail", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The result here is a single object, not a list, so the TypeToken names
                        // DiscountListProductBean directly.
                        BaseBean<DiscountListProductBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<DiscountListProductBean>>(){}.getType());
                        if (bean.getCode() == 0) {
                            mView.promotionProductDetail(bean.getResult().getData());
                        } else {
                            mView.getListError();
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.getListError();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.getListError();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void promotionShopDetail(String id, String shopName, String contactName, String contactTel, String page, String size) {
        // id selects the promotion, and the shop and contact filters narrow its shop breakdown.
        // Like the product detail call, this method does not open the dialog.
        Map<String, String> map = server.promotionShopDetail(id, shopName, contactName, contactTel, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.PROMOTIONSHOPDETAIL, "promotionShopDetail", map, new VolleyInterface(VolleyInterface.mListener,
                VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        // The shop breakdown arrives as a plain list in result with no wrapper
                        // object, so it goes to the view as parsed, possibly empty.
                        BaseBean<List<DiscountShopBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<DiscountShopBean>>>(){}.getType());
                        if (bean.getCode() == 0) {
                            mView.promotionShopDetail(bean.getResult());
                        } else {
                            mView.getListError();
                            mView.showTips(bean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.getListError();
                        mView.showTips("数据错误");
                    }
                }
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                mView.dimssLoadingDialog();
                mView.getListError();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }
}
