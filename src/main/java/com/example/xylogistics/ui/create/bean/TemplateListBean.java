/*
 * Read-only list of template summaries under data, each with name, main image and image, barcode,
 * kind, brand name, standard, id and uoms. Unlike TemplateBean, uoms here is one String rather
 * than a list of unit entries, so readers cannot take UomsBean objects from it directly. All
 * fields are filled only by reflection.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class TemplateListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String mainImg;
        private String barcode;
        private String kind;
        private String brandName;
        private String standard;
        private String uoms;
        private String img;
        private String id;

        public String getName() {
            return name;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getKind() {
            return kind;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getStandard() {
            return standard;
        }

        public String getUoms() {
            return uoms;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
