package com.example.xylogistics.ui.use.bean;

/**
 * Holds the query values for a publish list request: kind, keywords, the isPublish, is_sale and
 * isReturn fields, and page and size. All of them are Strings with plain getters and setters, and
 * each stays null until set.
 */
public class RequestPublishListBean {
    private String kind;
    private String page;
    private String size;
    private String isPublish;
    private String keywords;
    /**
     * is_sale keeps its underscore in the field name and in the getIs_sale and setIs_sale
     * accessors, so any name-based mapping of this bean sees exactly that spelling.
     */
    private String is_sale;
    private String isReturn;
    public String getKind() { return kind; }
    public void setKind(String kind) { this.kind = kind; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getIsPublish() { return isPublish; }
    public void setIsPublish(String isPublish) { this.isPublish = isPublish; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public String getIs_sale() { return is_sale; }
    public void setIs_sale(String is_sale) { this.is_sale = is_sale; }
    public String getIsReturn() { return isReturn; }
    public void setIsReturn(String isReturn) { this.isReturn = isReturn; }
}
