/*
 * Maps a feedback's detail as a list of entries, each with type, text, date, image list, the
 * replyOn flag and a nested list of replies, each reply holding its author id, message, date and
 * own images. data is a list even for one feedback, so callers read an element and must handle an
 * empty or null list.
 */
package com.example.xylogistics.ui.mine.bean;

import java.util.List;

/**
 * One feedback with its images and replies; replyOn 1 means more can be added.
 */
public class FeedBackDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String backType;
        private String descInfo;
        private String createDate;
        private List<String> imageList;
        /**
         * Reads 0 when absent, which under the rule above means no further replies.
         */
        private int replyOn;
        private List<ReplyDataBean> replyData;

        public String getBackType() {
            return backType;
        }

        public String getDescInfo() {
            return descInfo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public int getReplyOn() {
            return replyOn;
        }

        public List<ReplyDataBean> getReplyData() {
            return replyData;
        }

        public static class ReplyDataBean {
            private String replyUserId;
            private String replyMessage;
            private String replyDate;
            /**
             * Reply images are kept apart from the feedback's imageList; either list may be null.
             */
            private List<String> replyImageList;

            public String getReplyUserId() {
                return replyUserId;
            }

            public String getReplyMessage() {
                return replyMessage;
            }

            public String getReplyDate() {
                return replyDate;
            }

            public List<String> getReplyImageList() {
                return replyImageList;
            }
        }
    }
}
