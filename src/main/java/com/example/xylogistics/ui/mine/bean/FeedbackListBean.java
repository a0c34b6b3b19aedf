/*
 * Wraps the feedback list; each row has id, type, text, unread mark and date, all strings.
 */
package com.example.xylogistics.ui.mine.bean;

import java.util.List;

/**
 * The user's feedback list; isNew "1" marks an unread reply.
 */
public class FeedbackListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String backType;
        private String descInfo;
        /**
         * isNew is a string, so it is compared as text; null or any value other than "1" means no
         * unread reply.
         */
        private String isNew;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getBackType() {
            return backType;
        }

        public String getDescInfo() {
            return descInfo;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
