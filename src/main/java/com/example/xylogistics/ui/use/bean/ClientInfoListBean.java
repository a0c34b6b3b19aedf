/*
 * Wraps a list of DataBean rows, each a read-only client record of name, contact, image, credit,
 * imprest, level and id, exposed only through getters.
 */
package com.example.xylogistics.ui.use.bean;

import java.util.List;

public class ClientInfoListBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img;
        private String name;
        private String contactName;
        private String contactTel;
        /**
         * credit and imprest are Strings, so any sum or comparison needs parsing first; level is
         * the only int and reads 0 until set.
         */
        private String credit;
        private String imprest;
        private int level;
        private String id;
        public String getImg() { return img; }
        public String getName() { return name; }
        public String getContactName() { return contactName; }
        public String getContactTel() { return contactTel; }
        public String getCredit() { return credit; }
        public String getImprest() { return imprest; }
        public int getLevel() { return level; }
        public String getId() { return id; }
    }
}
