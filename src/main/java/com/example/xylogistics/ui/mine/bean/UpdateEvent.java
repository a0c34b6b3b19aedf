/*
 * Both fields are final and set once by the constructor; the class exposes no getter for them.
 */
package com.example.xylogistics.ui.mine.bean;

/**
 * EventBus event posted after profile data changed, so the "mine" page fetches it again.
 */
public class UpdateEvent {
    private final int code;
    private final String message;

    public UpdateEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
