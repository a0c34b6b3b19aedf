/*
 * Calls that switch a screen between empty, offline and error states.
 */
package com.example.xylogistics.base;

public interface IStatus {
    void showEmpty();
    void showNoNetwork();
    void showError();
    void hideStateLayout();
}
