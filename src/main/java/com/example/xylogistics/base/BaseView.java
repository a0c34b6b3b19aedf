package com.example.xylogistics.base;

/**
 * 基类View 封装接口
 */
public interface BaseView extends IStatus, ITips{

}
