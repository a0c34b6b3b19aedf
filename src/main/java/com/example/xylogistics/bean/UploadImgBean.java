/*
 * Read-only entry with the same two path strings as UploadImageBean's result, but without an
 * envelope around it.
 */
package com.example.xylogistics.bean;

/**
 * One uploaded image of a batch: path is the stored path, file_path its full address.
 */
public class UploadImgBean {
    private String path;
    private String file_path;

    public String getPath() {
        return path;
    }

    public String getFile_path() {
        return file_path;
    }
}
