/*
 * Read-only model of the address book answer: code and error report the outcome, result holds the
 * letter groups, and each group's data holds the people under that letter. The letter on a person
 * is the only value that can be set after reading, so each person can carry its group's letter.
 */
package com.example.xylogistics.bean;

import java.util.List;

/**
 * Address book grouped by initial letter: result[] = {letter, data[] of people}.
 */
public class AddressBookBean {
    private int code;
    private List<ResultBean> result;
    private String error;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    public static class ResultBean {
        private String letter;
        private List<DataBean> data;

        public String getLetter() {
            return letter;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One person; letter is copied in from the group by the list screens.
         */
        public static class DataBean {
            private String letter;
            private String name;
            private String image;
            /**
             * Sex is kept as a plain int code, and no meaning is given to its values here.
             */
            private int sex;
            private String category_name;
            private String contact_tel;

            public String getLetter() {
                return letter;
            }

            /**
             * The only setter in the model. Nothing in this class copies the group letter onto
             * people; callers must set it.
             */
            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public int getSex() {
                return sex;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getContact_tel() {
                return contact_tel;
            }
        }
    }
}
