/*
 * Turns DataCallBackAnylize results into messages on the given Handler: onSuccess sends what 6115
 * and onError what 6114, each with the data string as obj; with a null handler both calls do
 * nothing.
 */
package com.example.xylogistics.net;

import android.os.Handler;

/**
 * 回掉包装类
 */
public class ModelAnylize  implements DataCallBackAnylize
{
    private Handler mHandler;
    public static final int Error = 6114;
    public static final int Success = 6115;
    public ModelAnylize(Handler handler){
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
