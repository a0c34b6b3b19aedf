/*
 * Read-only upload answer: code and error give the outcome, and result holds the two path strings.
 * Both toString methods print every field, and the outer one nests the result's text.
 */
package com.example.xylogistics.bean;

/**
 * Answer of the image upload: result.path is the stored path, result.file_path its full address.
 */
public class UploadImageBean {
    private int code;
    private String error;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public ResultBean getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "UploadImageBean{code=" + code + ", error=" + error + ", result=" + result + "}";
    }

    /**
     * Nested result. When it is null, the outer toString prints result=null.
     */
    public static class ResultBean {
        private String path;
        private String file_path;

        public String getPath() {
            return path;
        }

        public String getFile_path() {
            return file_path;
        }

        @Override
        public String toString() {
            return "{path=" + path + ", file_path=" + file_path + "}";
        }
    }
}
