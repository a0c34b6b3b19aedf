/*
 * Generic envelope whose result type T is chosen by each caller. It has no setters, and toString
 * shows code, result and error, with result printed through its own toString.
 */
package com.example.xylogistics.bean;

/**
 * Response envelope {code, result, error}: code 0 is success, otherwise error holds the message.
 */
public class BaseBean<T> {
    private int code;
    private T result;
    private String error;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", result=" + result + ", error=" + error + "}";
    }
}
