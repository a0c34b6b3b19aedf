/*
 * Same Handler bridge as ModelAnylize but with what codes 7115 for success and 7114 for error, so
 * a handler fed by both can tell them apart; a null handler drops calls.
 */
package com.example.xylogistics.net;

import android.os.Handler;

/**
 * 回掉包装类
 */
public class ModelAnylize2 implements DataCallBackAnylize
{
    private Handler mHandler;
    public static final int Error = 7114;
    public static final int Success = 7115;
    public ModelAnylize2(Handler handler){
        mHandler = handler;
    }
    @Override
    public void onSuccess(String data) {
        if(mHandler != null){
            mHandler.sendMessage(mHandler.obtainMessage(Success,data));
        }
    }

    @Override
    public void onError(String data) {
        if(mHandler != null){
            mHandler.sendMessage(mHandler.obtainMessage(Error,data));
        }
    }
}
