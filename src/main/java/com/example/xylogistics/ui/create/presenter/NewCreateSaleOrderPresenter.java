/*
 * Backs a sale-order screen: it loads salesmen, submits new orders, reloads product data for a
 * shop, cancels an order and runs an edit check, each through a Volley POST whose JSON envelope is
 * parsed with Gson. Code 0 means success and sends the parsed result to the matching view method;
 * other codes show the server's error text. same_sale_order and put_new_sale form a chain: a
 * non-zero code from same_sale_order submits the same bean at once through put_new_sale. That call
 * relies on the loading dialog already shown by same_sale_order and closes it when its own
 * response arrives.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.EditCheckBean;
import com.example.xylogistics.ui.create.bean.RequestCreateSaleOrderBean;
import com.example.xylogistics.ui.create.bean.RequestEditCheckSaleOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.SameSaleOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateSaleOrderContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCreateSaleOrderPresenter extends NewCreateSaleOrderContract.Presenter {

    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        Map<String,String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null body skips parsing but still reaches the dismiss call below.
                        if (result != null) {
                            try {
                                BaseBean<List<SalemanBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SalemanBean>>>() {}.getType());
                                if(baseBean.getCode() == 0){
                                    mView.get_counterman_info(baseBean.getResult());
                                }else{
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse failure shows a fixed tip instead of passing partial
                                // data to the view.
                                mView.showTips("数据异常");
                            }
                        }
                        // Runs on success, server error, parse failure and null body, closing the
                        // dialog opened at the start.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        // Network or HTTP failures close the dialog and show the message
                        // VolleyErrorHelper builds from the error and context.
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

    @Override
    public void same_sale_order(RequestCreateSaleOrderBean bean) {
        mView.showLoadingDialog();
        // The inherited server helper turns the order bean into the posted parameters.
        Map<String,String> map = server.sale_same_sale_order(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_SAME_SALE_ORDER, "sale_same_sale_order",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<List<SameSaleOrderBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<SameSaleOrderBean>>>() {}.getType());
                                // On code 0 the list and the original bean both go to the view, so
                                // the view still holds the bean it may later submit; the dialog is
                                // closed only in this branch.
                                if(baseBean.getCode() == 0){
                                    mView.same_sale_order(baseBean.getResult(), bean);
                                    mView.dimssLoadingDialog();
                                }else{
                                    // A non-zero code is not shown as an error: the same bean is
                                    // submitted immediately, and the loading dialog stays open
                                    // until put_new_sale's callback dismisses it.
                                    put_new_sale(bean);
                                }
                            } catch (Exception e) {
                                // The dialog is closed explicitly here because the branch that
                                // would have closed it was interrupted by the exception.
                                mView.dimssLoadingDialog();
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

    @Override
    public void put_new_sale(RequestCreateSaleOrderBean bean) {
        // No loading dialog is shown here; on the path from same_sale_order it is already visible,
        // and in every path the callback below closes it.
        Map<String,String> map = server.sale_put_new_sale(bean);
        // Adds priceType and paymentMethod to the helper's map, replacing any same-named entries;
        // concatenating with an empty string turns each value into its text form, e.g. a price
        // type of 2 becomes "2".
        map.put("priceType",bean.getPriceType()+"");
        map.put("paymentMethod",bean.getPaymentMethod()+"");
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_PUT_NEW_SALE, "sale_put_new_sale",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());
                                if(baseBean.getCode() == 0){
                                    // Only the code is checked; the parsed ResponseBean is not
                                    // forwarded to the view.
                                    mView.put_new_sale();
                                }else{
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Closes the dialog on every non-network-error path, including the one
                        // opened earlier by same_sale_order.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a network failure this also closes the dialog that same_sale_order
                        // left open.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

    @Override
    public void reload_product_list_data(String shopId, String productIdList, String floorKind,String priceType) {
        mView.showLoadingDialog();
        // The helper builds the map from shop id, product id list and floor kind; priceType is put
        // afterwards, so it replaces any priceType entry the helper already added.
        Map<String,String> map = server.sale_reload_product_list_data(shopId, productIdList, floorKind);
        map.put("priceType",priceType);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_RELOAD_PRODUCT_LIST_DATA, "sale_reload_product_list_data",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<List<ProductBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<ProductBean>>>() {}.getType());
                                if(baseBean.getCode() == 0){
                                    // On code 0 the view receives the refreshed list of
                                    // ProductBean.
                                    mView.reload_product_list_data(baseBean.getResult());
                                }else{
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }
                        // Closes the dialog on success, server error, parse failure and null body.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

    @Override
    public void cancel_sale_order(String id, String flag, String reason) {
        mView.showLoadingDialog();
        // The cancel parameters are built from the order id, the flag and the reason text.
        Map<String,String> map = server.sale_cancel_sale_order(id, flag, reason);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_CANCEL_SALE_ORDER, "cancel_sale_order",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {}.getType());
                                // Each branch here dismisses the dialog itself before calling the
                                // view or showing a tip, so the view's cancel handler runs with no
                                // loading dialog on screen.
                                if(baseBean.getCode() == 0){
                                    mView.dimssLoadingDialog();
                                    mView.cancel_sale_order();
                                }else{
                                    mView.dimssLoadingDialog();
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                mView.dimssLoadingDialog();
                                e.printStackTrace();
                                // Parse failures in this method show a different fixed tip text
                                // from the one used by the creation requests.
                                mView.showTips("数据错误");
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

    @Override
    public void editCheckSale(RequestEditCheckSaleOrderBean bean) {
        mView.showLoadingDialog();
        // The helper converts the edit-check bean into the posted parameters.
        Map<String,String> map = server.editCheckSale(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SALE_EDITCHECKSALE, "sale_editchecksale",
                map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<List<EditCheckBean>> baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<EditCheckBean>>>() {}.getType());
                                // As in cancel_sale_order, the dialog is closed before the view
                                // receives the list of EditCheckBean.
                                if(baseBean.getCode() == 0){
                                    mView.dimssLoadingDialog();
                                    mView.editCheckSale(baseBean.getResult());
                                }else{
                                    mView.dimssLoadingDialog();
                                    mView.showTips(baseBean.getError());
                                }
                            } catch (Exception e) {
                                mView.dimssLoadingDialog();
                                e.printStackTrace();
                                // A parse failure closes the dialog and shows the same fixed tip
                                // as cancel_sale_order.
                                mView.showTips("数据错误");
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network or HTTP failures close the dialog and show VolleyErrorHelper's
                        // message for the error.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                })
        );
    }

}
