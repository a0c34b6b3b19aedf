/*
 * Drives the visit-line screens over HTTP POST: fetching the salesperson list, creating a line,
 * listing lines, loading one line's detail and deleting one. Every method follows the same shape:
 * it shows the loading dialog on mView, builds a parameter map (through server, except for the
 * salesperson call), hands the request to addRequest and answers in a VolleyInterface callback.
 * The success callback parses a BaseBean envelope with the shared Gson instance. Code 0 forwards
 * the typed result to the matching view method, any other code shows the server's error text, and
 * a parse failure shows a fixed tip. Each path ends by dismissing the dialog.
 */
package com.example.xylogistics.ui.create.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitLineDetailBean;
import com.example.xylogistics.ui.create.bean.VisitLineListBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitLineContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCreateVisitLinePresenter extends NewCreateVisitLineContract.Presenter {
    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                // A null body skips parsing and sends neither a view callback nor a tip; only the
                // dialog dismissal below runs.
                if (response != null) {
                    try {
                        // The anonymous TypeToken carries the full generic type to Gson so the
                        // result is built as a List of SalemanBean; BaseBean is used raw, which is
                        // why the result needs the cast on the next call.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<SalemanBean>>>() {
                        }.getType());
                        // Code 0 marks success; for any other code the envelope's error text is
                        // shown instead and the view callback is skipped.
                        if (baseBean.getCode() == 0) {
                            mView.get_counterman_info((List<SalemanBean>) baseBean.getResult());
                        } else {
                            mView.showTips(baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showTips("数据异常");
                    }
                }
                // Placed after the if so the dialog closes whether the body was null, parsed,
                // rejected or unparseable.
                mView.dimssLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                // Transport failures close the dialog first, then show the text VolleyErrorHelper
                // derives from the error and mContext.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }

    @Override
    public void createNew(String userId, String id, String name, String shopList) {
        mView.showLoadingDialog();
        // The four arguments go through server.visitline_createnew to become the POST fields; this
        // method passes them through unchanged.
        Map<String, String> map = server.visitline_createnew(userId, id, name, shopList);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITLINE_CREATE, "visitline_create", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // Parsed with the plain BaseBean class because only the code and error
                        // text are read; the result is never used here.
                        BaseBean bean = BaseApplication.mGson.fromJson(response, BaseBean.class);
                        if (bean.getCode() == 0) {
                            mView.createNewSuccess();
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
    public void getList(String lineName, String userName, String shopName, String contactName, String page, String size) {
        mView.showLoadingDialog();
        // Paging and the four filters are all strings here; server.visitline_getlist turns them
        // into the POST fields.
        Map<String, String> map = server.visitline_getlist(lineName, userName, shopName, contactName, page, size);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITLINE_GETLIST, "visittask_getlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<VisitLineListBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // Only the data part of VisitLineListBean reaches the view; if the
                            // envelope carries no result, getData throws inside the try and the
                            // user sees the data-error tip.
                            mView.getList(((VisitLineListBean) baseBean.getResult()).getData());
                        } else {
                            mView.showTips(baseBean.getError());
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
    public void getDetail(String id) {
        mView.showLoadingDialog();
        // One id is the only input; deleteVisit reuses the same builder.
        Map<String, String> map = server.visitline_getinfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITLINE_GETINO, "visittask_getinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<VisitLineDetailBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.getDetail(((VisitLineDetailBean) baseBean.getResult()));
                        } else {
                            mView.showTips(baseBean.getError());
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
    public void deleteVisit(String id) {
        mView.showLoadingDialog();
        // Built with the same getinfo builder as getDetail, so delete posts the same fields and
        // differs only in the endpoint.
        Map<String, String> map = server.visitline_getinfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITLINE_DELETE, "visittask_finish", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // The result is typed as ResponseBean but never read; success is judged by
                        // the code alone, and the view's deleteVisit gets no arguments.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.deleteVisit();
                        } else {
                            mView.showTips(baseBean.getError());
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
