/*
 * Holds a product publishing list: rows of products plus two counts, publishQuantity and
 * unpublishQuantity, kept as strings. The counts are stored apart from the rows and are never
 * derived from the list, so they need not match its size.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ProductPublishBean {
    private List<DataBean> data;
    private String publishQuantity;
    private String unpublishQuantity;
    public List<DataBean> getData() { return data; }
    public String getPublishQuantity() { return publishQuantity; }
    public String getUnpublishQuantity() { return unpublishQuantity; }

    public static class DataBean {
        /**
         * select is the only field with a setter. Every other row field can only be read.
         */
        private boolean select;
        private String mainImg;
        private String id;
        private String name;
        private int isPublish;
        private String img;
        private String barcode;
        private String kind;
        private String standard;
        private String qty;
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getMainImg() { return mainImg; }
        public String getId() { return id; }
        public String getName() { return name; }
        /**
         * isPublish is an int and reads 0 when never set, so an unset value cannot be told apart
         * from a real 0.
         */
        public int getIsPublish() { return isPublish; }
        public String getImg() { return img; }
        public String getBarcode() { return barcode; }
        public String getKind() { return kind; }
        public String getStandard() { return standard; }
        public String getQty() { return qty; }
    }
}
