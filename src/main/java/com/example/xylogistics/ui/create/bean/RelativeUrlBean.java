/*
 * Holds one image address pair with flags. Only realUrl can be read back. url, isMain and sortNum
 * have setters only, so the shown code writes them but never reads them.
 */
package com.example.xylogistics.ui.create.bean;

public class RelativeUrlBean {
    private String realUrl;
    private String url;
    private String isMain;
    private String sortNum;

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both isMain and sortNum are strings, so ordering by sortNum compares text.
     */
    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }
}
