/*
 * Implements the employee-management requests over Volley. Each method builds a form map with the
 * shared server helper, posts it to one IPAPI endpoint under a tag through addRequest, and handles
 * the reply in an anonymous VolleyInterface. Replies are decoded with the application's Gson into
 * BaseBean, where code 0 means success and any other code shows the server's error text. Every
 * reply path, whether success, failure or decode exception, ends by dismissing the loading dialog,
 * so on success the view callback runs before the dialog closes.
 */
package com.example.xylogistics.ui.me.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.ui.me.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.me.bean.RequestCreateEmployeeBean;
import com.example.xylogistics.ui.me.contract.EmployManagerContract;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class EmployeePresenter extends EmployManagerContract.Presenter {
    /**
     * Fetches one page of employees filtered by name, phone, role and active state; page and size
     * pass through as strings. Unlike the other methods it does not open the loading dialog, yet
     * every response still dismisses it.
     */
    @Override
    public void get_counterman_data(String countermanName,String countermanTel,String roleId,String active,String page,String size) {
        Map<String, String> params = server.get_counterman_data(countermanName,countermanTel,roleId,active,page,size);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_GET_COUNTERMAN_DATA, "my_get_counterman_data", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                // A null result skips parsing and every view callback, and only the dialog is
                // dismissed.
                if (result != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds a List of EmployeeBean inside BaseBean rather than untyped maps.
                        BaseBean<List<EmployeeBean>> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<List<EmployeeBean>>>() {
                        }.getType());
                        // Code 0 delivers the list; any other code calls the error callback first
                        // and then shows the server's error message.
                        if (bean.getCode() == 0)
                            mView.get_counterman_data(bean.getResult());
                        else{
                            mView.get_counterman_data_error();
                            mView.showTips(bean.getError());
                        }

                    } catch (Exception e) {
                        // The try also wraps the view callbacks, so an exception thrown by the
                        // view lands here as well and shows the same fixed tip.
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                // This runs after the try in every case, including null results and caught
                // exceptions.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // Network or HTTP failures dismiss the dialog first and then show a message that
                // VolleyErrorHelper builds from the error and the context.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    /**
     * Uploads an image value with a type and hands the decoded ResponseBean to
     * uploadTempImageSuccess. It follows the list request's handling, but it opens the loading
     * dialog first.
     */
    @Override
    public void uploadTempImage(String image, String type) {

        // The dialog is opened before the request is queued and is closed by whichever callback
        // runs.
        mView.showLoadingDialog();
        Map<String, String> params = server.uploadTempImage(image,type);
        addRequest(VolleyRequest.requestPost(IPAPI.UPLOADTEMPIMAGE, "uploadtempimage", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        // Only this request and the list and detail requests pass the decoded
                        // result on; the other requests send a bare success signal.
                        if (bean.getCode() == 0)
                            mView.uploadTempImageSuccess(bean.getResult());
                        else
                            mView.showTips(bean.getError());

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

    /**
     * Posts a new employee built from the request bean; success is reported without the response
     * body.
     */
    @Override
    public void create_counterman_info(RequestCreateEmployeeBean employeeBean) {

        mView.showLoadingDialog();
        Map<String, String> params = server.create_counterman_info(employeeBean);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_CREATE_COUNTERMAN_INFO, "my_create_counterman_info", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0)
                            mView.create_counterman_info();
                        else
                            mView.showTips(bean.getError());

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

    /**
     * Loads one employee by id; the reply is decoded as BaseBean of EmployeeDetailBean and its
     * result is passed to the view as is.
     */
    @Override
    public void get_counterman_detail_info(String countermanId) {

        mView.showLoadingDialog();
        Map<String, String> params = server.get_counterman_detail_info(countermanId);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_GET_COUNTERMAN_DETAIL_INFO, "my_get_counterman_detail_info", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<EmployeeDetailBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<EmployeeDetailBean>>() {
                        }.getType());
                        if (bean.getCode() == 0)
                            mView.get_counterman_detail_info(bean.getResult());
                        else
                            mView.showTips(bean.getError());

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

    /**
     * Sends only the employee id to the password endpoint; no new password is passed from here.
     */
    @Override
    public void update_counterman_password(String countermanId) {
        mView.showLoadingDialog();
        Map<String, String> params = server.update_counterman_password(countermanId);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_UPDATE_COUNTERMAN_PASSWORD, "update_counterman_password", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0)
                            mView.update_counterman_password();
                        else
                            mView.showTips(bean.getError());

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

    /**
     * Deletes an employee by id and reports success through delete_counterman_info; nothing here
     * reloads the list.
     */
    @Override
    public void delete_counterman_info(String countermanId) {
        mView.showLoadingDialog();
        Map<String, String> params = server.delete_counterman_info(countermanId);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_DELETE_COUNTERMAN_INFO, "my_delete_counterman_info", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0)
                            mView.delete_counterman_info();
                        else
                            mView.showTips(bean.getError());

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

    /**
     * Edits an employee. It posts to the edit endpoint but builds its form map with the same
     * create_counterman_info helper that creation uses.
     */
    @Override
    public void edit_counterman_info(RequestCreateEmployeeBean employeeBean) {

        mView.showLoadingDialog();
        Map<String, String> params = server.create_counterman_info(employeeBean);
        addRequest(VolleyRequest.requestPost(IPAPI.MY_EDIT_COUNTERMAN_INFO, "my_edit_counterman_info", params, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean<ResponseBean> bean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (bean.getCode() == 0){
                            // Success is reported through the create callback, so the view handles
                            // a finished edit exactly like a finished create.
                            mView.create_counterman_info();
                        }
                        else
                            mView.showTips(bean.getError());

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


}
