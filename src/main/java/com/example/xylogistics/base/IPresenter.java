/*
 * Lets a presenter bind to a view and later release it.
 */
package com.example.xylogistics.base;

/**
 * 基类p接口
 */
public interface IPresenter<V> {
    void attachView(V v);
    void detachView();
}
