/*
 * Maps one page of notices: the outer list holds the rows and the outer total is a single count,
 * while each row carries its own title, content, date and total. Only the row type has setters, so
 * rows can be built or edited in code, but the outer list and total can only be read.
 */
package com.example.xylogistics.ui.home.bean;

import java.util.List;

/**
 * One page of notices: data is the page, total the unread count.
 */
public class MessageNotifyBean {
    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String date;
        private int total;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
