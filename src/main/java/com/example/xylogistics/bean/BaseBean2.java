/*
 * Same envelope shape as BaseBean, also read-only, except that error is a nested ErrorBean, so the
 * message is reached through getError().getErrormsg().
 */
package com.example.xylogistics.bean;

/**
 * Envelope whose error is an object {errormsg} instead of a plain string.
 */
public class BaseBean2<T> {
    private int code;
    private T result;
    private ErrorBean error;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        private String errormsg;

        public String getErrormsg() {
            return errormsg;
        }
    }
}
