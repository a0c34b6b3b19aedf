/*
 * Carries out employee management for the view over HTTP. Each request method builds its parameter
 * map with server, posts it with Volley to a ConstantsUrl address and parses the JSON reply with
 * Gson into a BaseBean envelope. A code of 0 goes to the matching view callback; any other code
 * shows the server's error text. The loading dialog is dismissed on every outcome. Image upload
 * goes through NetUtil instead of Volley and reports through uploadTempImageSuccess.
 */
package com.example.xylogistics.ui.mine.presenter;

import android.util.Log;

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
import com.example.xylogistics.ui.mine.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.mine.bean.EmployeeListBean;
import com.example.xylogistics.ui.mine.bean.RequestCreateEmployeeBean;
import com.example.xylogistics.ui.mine.contract.EmployManagerContract;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.Map;

/**
 * Declares no fields; server, mView and mContext used below are inherited.
 */
public class EmployeePresenter extends EmployManagerContract.Presenter {

    /**
     * The filters and paging values reach server's map builder unchanged as strings. Unlike the
     * other requests here, this method does not call showLoadingDialog, yet it dismisses the
     * dialog on both paths.
     */
    @Override
    public void get_counterman_data(String userName,String userTel,String roleId,String active,String page,String size) {
        Map<String, String> map = server.get_counterman_data(userName, userTel,roleId,active,page,size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_GET_COUNTERMAN_DATA,
                "my_get_counterman_data", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // BaseBean<EmployeeListBean> at runtime, so Gson builds the nested
                                // result instead of a plain map.
                                BaseBean<EmployeeListBean> listBaseBean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<EmployeeListBean>>(){}.getType());
                                // Only code 0 counts as success; for example, code 1 first calls
                                // get_counterman_data_error and then shows the server's error
                                // text.
                                if (listBaseBean.getCode() == 0){
                                    // If the envelope has no result, getData throws a
                                    // NullPointerException here. The catch below shows the fixed
                                    // tip and get_counterman_data_error is not called.
                                    mView.get_counterman_data(listBaseBean.getResult().getData());
                                }else {
                                    mView.get_counterman_data_error();
                                    mView.showTips(listBaseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }

                        // Placed after the try so the dialog closes after a null body, a parse
                        // failure or any code.
                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A network failure only shows a tip; get_counterman_data_error is not
                        // called on this path.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));
    }

    @Override
    public void uploadTempImage(BaseActivityForLife activity, File f, String orderNum) {

        // runOnUiThread runs the block at once on the main thread or posts it there, so the dialog
        // is shown and the upload started from the UI thread wherever this is called from.
        activity.runOnUiThread(() -> {
            mView.showLoadingDialog();
            // A new NetUtil is made for each upload; the lambda receives the parsed upload
            // response.
            new NetUtil().upload(activity, f, orderNum, bean -> {
                Log.e("uploadTempImage",bean.toString());

                // Code 0 hands only the result part to the view; any other code shows the error
                // text.
                if (bean.getCode() == 0){
                    mView.uploadTempImageSuccess(bean.getResult());
                }
                else {
                    mView.showTips(bean.getError());
                }
                // Dismissed after either outcome of the upload.
                mView.dimssLoadingDialog();
                // The callback type expects a return value, and null is returned as nothing else
                // is needed.
                return null;
            });
        });

    }

   @Override
    public void create_counterman_info(RequestCreateEmployeeBean bean) {
        // Shown before the map is built and dismissed only in the callbacks, so it covers the
        // whole round trip.
        mView.showLoadingDialog();
        Map<String, String> map = server.create_counterman_info(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_CREATE_COUNTERMAN_INFO,
                "my_create_counterman_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> listBaseBean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                // On code 0 the view is told creation succeeded with no data, so
                                // any new id or record must be fetched again.
                                if (listBaseBean.getCode() == 0){
                                    mView.create_counterman_info();
                                }else {
                                    mView.showTips(listBaseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
    public void get_counterman_detail_info(String id) {
        // Detail loading follows the same pattern but passes the parsed EmployeeDetailBean to the
        // view.
        mView.showLoadingDialog();
        Map<String, String> map = server.get_counterman_detail_info(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_GET_COUNTERMAN_DETAIL_INFO,
                "my_get_counterman_detail_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<EmployeeDetailBean> listBaseBean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<EmployeeDetailBean>>(){}.getType());
                                if (listBaseBean.getCode() == 0){
                                    mView.get_counterman_detail_info(listBaseBean.getResult());
                                }else {
                                    mView.showTips(listBaseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
    public void update_counterman_password(String id) {
        mView.showLoadingDialog();
        // The map carries only the employee's id; what the password becomes is decided by the
        // server, not this method.
        Map<String, String> map = server.update_counterman_password(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_UPDATE_COUNTERMAN_PASSWORD,
                "update_counterman_password", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> listBaseBean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if (listBaseBean.getCode() == 0){
                                    // Success carries no new password to the view.
                                    mView.update_counterman_password();
                                }else {
                                    mView.showTips(listBaseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
    public void delete_counterman_info(String id) {
        mView.showLoadingDialog();
        // The id is the only parameter sent for deletion.
        Map<String, String> map = server.delete_counterman_info(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_DELETE_COUNTERMAN_INFO,
                "my_delete_counterman_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> listBaseBean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if (listBaseBean.getCode() == 0){
                                    // The callback carries no id, so a view that deletes several
                                    // employees must track which request this answers.
                                    mView.delete_counterman_info();
                                }else {
                                    mView.showTips(listBaseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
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
    public void edit_counterman_info(RequestCreateEmployeeBean bean) {
        mView.showLoadingDialog();
        // Editing sends the same parameters as creation and reports back through the same view callback
        Map<String, String> map = server.create_counterman_info(bean);
        // Posts to the edit address, even though the map comes from the creation builder.
        addRequest(VolleyRequest.requestPost(ConstantsUrl.MY_EDIT_COUNTERMAN_INFO,
                "my_edit_counterman_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                BaseBean<ResponseBean> listBaseBean = BaseApplication.mGson.fromJson(result,
                                        new TypeToken<BaseBean<ResponseBean>>(){}.getType());
                                if (listBaseBean.getCode() == 0){
                                    // Because edit and create share this callback, the view cannot
                                    // tell from it which one finished and must keep that itself.
                                    mView.create_counterman_info();
                                }else {
                                    mView.showTips(listBaseBean.getError());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showTips("数据异常");
                            }
                        }

                        mView.dimssLoadingDialog();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Error handling matches the other requests: dismiss the dialog, then show
                        // the message built from the Volley error and mContext.
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                    }
                }));

    }


}
