/*
 * Callback pair: one method receives a success string, the other an error string.
 */
package com.example.xylogistics.net;

public interface DataCallBackAnylize {
     void onSuccess(String data);
     void onError(String data);
}
