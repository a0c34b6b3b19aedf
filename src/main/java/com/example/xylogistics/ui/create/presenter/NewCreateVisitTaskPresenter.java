/*
 * Drives the visit-task screens over HTTP POST: fetching the salesperson list, creating a task for
 * a date range, listing tasks, loading one task's detail and finishing one. Each method shows the
 * loading dialog on mView, builds its parameters (through server, except the salesperson call,
 * which posts an empty map) and hands the request to addRequest. Success callbacks parse a
 * BaseBean envelope with the shared Gson instance. They forward the typed result when code is 0,
 * otherwise show the server's error text, or a fixed tip on a parse failure, and then dismiss the
 * dialog. finishTask chains into getDetail, so a successful finish issues a second request.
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
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitTaskBean;
import com.example.xylogistics.ui.create.bean.VisitTaskDetailBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitTaskContract;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCreateVisitTaskPresenter extends NewCreateVisitTaskContract.Presenter {
    @Override
    public void get_counterman_info() {
        mView.showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        addRequest(VolleyRequest.requestPost(ConstantsUrl.GET_COUNTERMAN_INFO, "get_counterman_info", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                // When the body is null nothing is parsed and the view gets neither data nor a
                // tip; the dismissal after the if still runs.
                if (response != null) {
                    try {
                        // The TypeToken subclass keeps the List<SalemanBean> generic type at
                        // runtime so Gson builds SalemanBean elements; the raw BaseBean then needs
                        // an unchecked cast when the list is handed to the view.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<SalemanBean>>>() {
                        }.getType());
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
    public void createNew(String userId, String startDate, String endDate, String shopList) {
        mView.showLoadingDialog();
        // Start and end dates travel as the strings the caller supplies, with no conversion here;
        // server.visittask_createnew maps them and the shop list into POST fields.
        Map<String, String> map = server.visittask_createnew(userId, startDate, endDate, shopList);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITTASK_CREATE, "visittask_create", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // Only code and error are read, so the plain class suffices and the result
                        // field is left untyped.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            mView.createNewSuccess();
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
    public void getList(RequesBean requesBean) {
        mView.showLoadingDialog();
        // Unlike the visit-line list, all filter and paging values arrive bundled in one
        // RequesBean, which server.visittask_getlist turns into the map.
        Map<String, String> map = server.visittask_getlist(requesBean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITTASK_GETLIST, "visittask_getlist", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<VisitTaskBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            // The whole VisitTaskBean reaches the view unchanged; a null result is
                            // passed through as null rather than throwing here.
                            mView.getList((VisitTaskBean) baseBean.getResult());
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
        // The id alone forms the request; finishTask reuses this builder and calls this method
        // again after a successful finish.
        Map<String, String> map = server.visittask_getinfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITTASK_GETINFO, "visittask_getinfo", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<VisitTaskDetailBean>>() {
                        }.getType());
                        if (baseBean.getCode() == 0) {
                            mView.getDetail(((VisitTaskDetailBean) baseBean.getResult()));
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
    public void finishTask(String id) {
        mView.showLoadingDialog();
        // Same parameters as getDetail, built by the same builder; only the endpoint differs.
        Map<String, String> map = server.visittask_getinfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.VISITTASK_FINISH, "visittask_finish", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        // The ResponseBean result is parsed but not read; the outcome depends on
                        // the code only.
                        BaseBean baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                        }.getType());
                        // The captured id is the same one sent to the finish endpoint, so the
                        // reload targets the task just finished.
                        if (baseBean.getCode() == 0) {
                            // reload the task so the view shows its finished state
                            NewCreateVisitTaskPresenter.this.getDetail(id);
                            // Runs right after the reload is queued, not after it completes, since
                            // getDetail only dispatches its request and returns.
                            mView.finishTask();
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
                // A failed finish request never reaches getDetail, so the view keeps its previous
                // state and only the error message appears.
                mView.dimssLoadingDialog();
                mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
            }
        }));
    }
}
