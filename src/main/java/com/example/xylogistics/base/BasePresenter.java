/*
 * Holds one view and a list of request tags per screen: attachView stores the view, addRequest
 * records tags, and detachView cancels every recorded tag through the application queue before
 * dropping the view. The service object is taken from BaseApplication.gatService() once, at
 * construction.
 */
package com.example.xylogistics.base;

import android.text.TextUtils;
import android.util.Log;

import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.net.Get2Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类P层
 */
public class BasePresenter<V> implements IPresenter<V> {

    protected Get2Api server;
    protected V mView;
    protected List<String> volleyTag;

    public BasePresenter(){
        server = BaseApplication.gatService();
        volleyTag = new ArrayList<>();
    }

    /**
     * 绑定view
     * @param v
     */
    @Override
    public void attachView( V v) {
        mView = v;
    }

    /**
     * 解绑view
     */
    @Override
    public void detachView() {
        clearRequest();
        mView = null;
    }

    /**
     * 添加请求TAG
     */
    public void addRequest(String volley) {
        volleyTag.add(volley);
    }

    /**
     * 取消Volley请求
     */
    public void clearRequest() {
        for (int i = 0; i < volleyTag.size(); i++) {
            String tag = volleyTag.get(i);
            // Empty or null tags are skipped, so they never reach cancelAll.
            if (!TextUtils.isEmpty(tag)) {
                BaseApplication.getHttpQueue().cancelAll(tag);
                Log.d("TAG","TAG"+tag);
            }
        }
        // Emptied after cancelling so a later detach does not cancel the same tags again.
        volleyTag.clear();
    }
}
