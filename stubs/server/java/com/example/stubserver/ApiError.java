package com.example.stubserver;

/** Thrown by a handler: the server answers {"code": code, "error": message, "errormsg": message}. Code 2 makes the app log in again. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(String message) {
        this(1, message);
    }

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
