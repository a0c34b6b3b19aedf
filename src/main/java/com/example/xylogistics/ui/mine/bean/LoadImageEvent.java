/*
 * Both fields are final and set once by the constructor; the class exposes no getter for them.
 */
package com.example.xylogistics.ui.mine.bean;

/**
 * EventBus event posted after the avatar was uploaded, so the header reloads it.
 */
public class LoadImageEvent {
    private final int code;
    private final String message;

    public LoadImageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
