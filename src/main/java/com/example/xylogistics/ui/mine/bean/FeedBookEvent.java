/*
 * Both fields are final and set once in the constructor, so every receiver reads the same code and
 * label the sender chose.
 */
package com.example.xylogistics.ui.mine.bean;

/**
 * EventBus event carrying the picked feedback type: code and its label.
 */
public class FeedBookEvent {
    private final int code;
    private final String message;

    public FeedBookEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
