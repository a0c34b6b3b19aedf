/*
 * Sends warehousing-application requests to the server and routes each parsed reply to the view
 * contract. Each public method follows one pattern: ask the inherited server helper for a
 * parameter map, post it with VolleyRequest to a ConstantsUrl endpoint, and register the request
 * through addRequest. Inside the anonymous VolleyInterface callback, the JSON is parsed with the
 * shared BaseApplication Gson into a BaseBean. A code of 0 then calls a view method, and any other
 * code shows the server's error text. State-changing calls follow success either by reloading the
 * detail with getInfo or by posting an ApplyOrderActivonEvent on the default EventBus.
 */
package com.example.xylogistics.ui.use.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.CancelBean;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.PlaceRecommendBean;
import com.example.xylogistics.ui.use.bean.RequestApplyListBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;
import com.example.xylogistics.ui.use.contract.WareHousingApplicationContract;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own; mView, mContext, server and addRequest all come from the contract's
 * Presenter base type, and every callback below reads them when the reply arrives rather than when
 * the request is sent.
 */
public class WareHousingApplicationPresenter extends WareHousingApplicationContract.Presenter {
    /**
     * Fetches the application list for the filter carried in bean and hands the view only
     * result.getData(), not the whole result object. It is the one method here that never calls
     * showLoadingDialog, yet every path still calls dimssLoadingDialog.
     */
    @Override
    public void getList(RequestApplyListBean bean) {
        // The map is built before the request exists, so whatever server.in_getList puts in it is
        // exactly the POST body sent to IN_GETLIST.
        Map<String, String> Umap = server.in_getList(bean);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETLIST, "in_getlist", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        // A null body skips parsing entirely: no tip and no getListError, only the
                        // dialog dismissal below.
                        if (response != null) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // BaseBean<WareHousingApplicationInfoBean>, which a plain class
                                // literal would lose to erasure, so Gson can build the nested
                                // result object.
                                BaseBean<WareHousingApplicationInfoBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<WareHousingApplicationInfoBean>>() {
                                }.getType());
                                // Only code 0 counts as success; any other value, positive or
                                // negative, takes the error branch.
                                if (baseBean.getCode() == 0) {
                                    mView.getList(baseBean.getResult().getData());
                                } else {
                                    mView.showTips(baseBean.getError());//报错提示
                                    mView.getListError();
                                }
                            } catch (Exception e) {
                                // Catches malformed JSON from Gson and also a NullPointerException
                                // if the result or the parsed bean is null, reporting both the
                                // same way as a server-side failure.
                                e.printStackTrace();
                                mView.showTips("数据错误");
                                mView.getListError();
                            }
                        }
                        // Runs after the success branch, the error branch and the catch alike, so
                        // the dialog is dismissed whatever the parse outcome.
                        mView.dimssLoadingDialog();
                    }

                    // A transport failure gives the same three view calls as a bad code, with the
                    // message text produced by VolleyErrorHelper from the error and the context.
                    @Override
                    public void onError(VolleyError error) {
                        mView.dimssLoadingDialog();
                        mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
                        mView.getListError();
                    }
                }));
    }

    /**
     * Loads one application's detail by id and passes the whole result to view.getInfo. toRefuse,
     * confirm and toCancel call it again from their own callbacks to refresh the screen after a
     * change.
     */
    @Override
    public void getInfo(String id) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_getInfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETINFO, "in_getInfo", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<WareHouseingApplicationDetailBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<WareHouseingApplicationDetailBean>>() {
                                }.getType());
                                // No list-error callback exists for the detail, so a non-zero code
                                // only shows the server's error text and leaves the current detail
                                // on screen.
                                if (baseBean.getCode() == 0)
                                    mView.getInfo(baseBean.getResult());
                                else mView.showTips(baseBean.getError());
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
     * Submits a draft by id, using the same in_getInfo parameter map that getInfo sends, but
     * posting it to IN_DRAFTTOSENT.
     */
    @Override
    public void draftToSent(String id) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_getInfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_DRAFTTOSENT, "in_drafttosent", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                // Parsed with the raw BaseBean class because only the code and the
                                // error are read; the result is never used here.
                                BaseBean baseBean = BaseApplication.mGson.fromJson(response, BaseBean.class);
                                if (baseBean.getCode() == 0) {
                                    mView.showTips("提交成功");
                                    // After a successful submit the detail (and the list) reload on
                                    // this event rather than being patched locally, so the view
                                    // picks up whatever state the server moved the record to.
                                    EventBus.getDefault().post(new ApplyOrderActivonEvent());
                                } else mView.showTips(baseBean.getError());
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
     * Rejects an application with a reason and a version value, both passed unchanged to
     * server.in_toRefuse.
     */
    @Override
    public void toRefuse(String id, String refuseReson, String version) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_toRefuse(id, refuseReson, version);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_REFUSE, "in_refuse", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<CancelBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<CancelBean>>() {
                                }.getType());
                                // Both the success and the error branch call getInfo(id), so the
                                // detail reloads even when the server refuses the rejection; only
                                // the parse exception and network-error paths skip the reload.
                                if (baseBean.getCode() == 0) {
                                    mView.showTips("拒绝成功");
                                    getInfo(id);
                                } else {
                                    mView.showTips(baseBean.getError());
                                    getInfo(id);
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
     * Looks up places by a name and a floor id and passes the returned list to view.getPlace
     * without filtering it.
     */
    @Override
    public void getPlace(String name, String floorId) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_getPlace(name, floorId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETPLACE, "in_getplace", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<PlaceListBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<PlaceListBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    // The list is handed over as Gson produced it; if the result
                                    // field is missing this is null and the view receives null.
                                    List<PlaceListBean> list = baseBean.getResult();
                                    mView.getPlace(list);
                                } else
                                    mView.showTips(baseBean.getError());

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
     * Loads floors matching a name and a confirm value; the result goes to view.getFloorList, the
     * same callback searchGetFloor uses.
     */
    @Override
    public void getFloor(String name, String confirm) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_getFloor(name, confirm);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_GETFLOOR, "IN_GETFLOOR", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<FloorListBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<FloorListBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    List<FloorListBean> list = baseBean.getResult();
                                    mView.getFloorList(list);
                                } else
                                    mView.showTips(baseBean.getError());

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
     * Asks the server for recommended places for an application id on a given floor and passes the
     * list of PlaceRecommendBean to view.recommendPlace.
     */
    @Override
    public void recommendPlace(String id, String floorId) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_recommend(id, floorId);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_RECOMMEND, "in_recommend", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<PlaceRecommendBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<PlaceRecommendBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    List<PlaceRecommendBean> list = baseBean.getResult();
                                    mView.recommendPlace(list);
                                } else
                                    mView.showTips(baseBean.getError());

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
     * Saves edits to an application; lines is passed to server.in_edit as one string, so any
     * encoding of several lines happens before this call.
     */
    @Override
    public void edit(String id, String floorId, String lines) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_edit(id, floorId, lines);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_EDIT, "in_edit", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                // The ResponseBean result is parsed but never read; only the code
                                // decides whether editSubmit fires.
                                if (baseBean.getCode() == 0) {
                                    mView.editSubmit();
                                } else
                                    mView.showTips(baseBean.getError());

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
     * Confirms an application by id and version. Unlike toRefuse, the two outcomes refresh
     * differently: success posts an event for listeners, while failure reloads the detail
     * directly.
     */
    @Override
    public void confirm(String id, String version) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_confirm(id, version);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_CONFIRM, "in_confirm", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<CancelBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<CancelBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.showTips("确认成功");
                                    // Posting the event leaves the refresh to subscribers instead
                                    // of calling getInfo here.
                                    EventBus.getDefault().post(new ApplyOrderActivonEvent());
                                } else {
                                    // getInfo runs before the tip, so its loading dialog is shown
                                    // first and the error text appears on top of it.
                                    getInfo(id);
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

    /**
     * Marks an application done by id, reusing the in_getInfo parameter map, and on success calls
     * the same view.editSubmit callback as edit, so the view cannot tell the two apart.
     */
    @Override
    public void done(String id) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_getInfo(id);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_DONE, "in_done", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<ResponseBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<ResponseBean>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    mView.editSubmit();
                                } else
                                    mView.showTips(baseBean.getError());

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
     * Floor search by kind alone; the reply is parsed and delivered exactly as in getFloor, so
     * both feed the same floor list in the view.
     */
    @Override
    public void searchGetFloor(String floorKind) {
        mView.showLoadingDialog();
        // Only floorKind is sent here, unlike getFloor, which sends a name and a confirm value.
        Map<String, String> Umap = server.in_searchFloor(floorKind);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.SEARCH_GETFLOOR, "search_getfloor", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<List<FloorListBean>> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<List<FloorListBean>>>() {
                                }.getType());
                                if (baseBean.getCode() == 0) {
                                    List<FloorListBean> list = baseBean.getResult();
                                    mView.getFloorList(list);
                                } else
                                    mView.showTips(baseBean.getError());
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
     * Cancels an application with a reason. The reply carries two levels of status: the outer
     * BaseBean code and a data value inside the CancelBean result.
     */
    @Override
    public void toCancel(String id, String cancelReson) {
        mView.showLoadingDialog();
        Map<String, String> Umap = server.in_toCancel(id, cancelReson);
        addRequest(VolleyRequest.requestPost(ConstantsUrl.IN_TOCANCEL, "in_tocancel", Umap,
                new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            try {
                                BaseBean<CancelBean> baseBean = BaseApplication.mGson.fromJson(response, new TypeToken<BaseBean<CancelBean>>() {
                                }.getType());
                                // An outer code of 0 only means the request was handled; the
                                // cancel itself is judged by the inner data field below.
                                if (baseBean.getCode() == 0) {
                                    // Inner data 0 is the only case that reloads the detail. For
                                    // example, outer code 0 with data 1 shows the CancelBean's own
                                    // msg and leaves the detail as it was.
                                    if (baseBean.getResult().getData() == 0) {
                                        mView.showTips("取消成功");
                                        getInfo(id);
                                    } else {
                                        // The message comes from the result object here, not from
                                        // baseBean.getError as in the outer error branch.
                                        mView.showTips(baseBean.getResult().getMsg());
                                    }
                                } else mView.showTips(baseBean.getError());
                            } catch (Exception e) {
                                // This also catches a missing result, since getResult().getData()
                                // would throw a NullPointerException that lands here and shows the
                                // data-error tip.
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
