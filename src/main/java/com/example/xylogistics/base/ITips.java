/*
 * Calls for short messages and showing or hiding a loading dialog.
 */
package com.example.xylogistics.base;

public interface ITips {
    void showTips(String msg);
    void showLoadingDialog();
    void dimssLoadingDialog();
}
