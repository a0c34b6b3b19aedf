/*
 * Read-only description of a product template: image and relative URL, name, barcode, standard,
 * kind, brand, shelf life, dimensions, notice dates, a minimum quantity, and a list of unit
 * entries. Each unit entry under uoms has its own barcode, volume, weight, several prices, a times
 * value, an on-sale flag and a name. No setters exist, so everything is filled by reflection and
 * returned as received. Quantities, sizes and prices stay Strings that the reader must parse.
 */
package com.example.xylogistics.ui.create.bean;

import java.util.List;

public class TemplateBean {
    private String img;
    /**
     * img and relativeUrl are held separately; nothing here builds one from the other.
     */
    private String relativeUrl;
    private String name;
    private String barcode;
    private String standard;
    private String kind;
    private String kindId;
    /**
     * Null when the input has no uoms key, so code that iterates it should check first.
     */
    private List<UomsBean> uoms;
    private String brandName;
    private String brandId;
    /**
     * shelfLife comes with shelfUom, and noticeDate with noticeUom; each pair is stored apart and
     * never combined here.
     */
    private String shelfLife;
    private String shelfUom;
    private String width;
    private String height;
    private String length;
    private String noticeDate;
    private String endNoticeDate;
    private String noticeUom;
    private String minQty;

    public String getImg() {
        return img;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getStandard() {
        return standard;
    }

    public String getKind() {
        return kind;
    }

    public String getKindId() {
        return kindId;
    }

    public List<UomsBean> getUoms() {
        return uoms;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public String getShelfUom() {
        return shelfUom;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getLength() {
        return length;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getEndNoticeDate() {
        return endNoticeDate;
    }

    public String getNoticeUom() {
        return noticeUom;
    }

    public String getMinQty() {
        return minQty;
    }

    public static class UomsBean {
        private String barcode;
        private String volume;
        private String weight;
        private String standardPrice;
        private String price;
        private String uomId;
        private String times;
        /**
         * onSale is the only int in a unit entry and reads 0 when its key is absent.
         */
        private int onSale;
        private String uomName;
        private String retailPrice;
        private String linshouPrice;

        public String getBarcode() {
            return barcode;
        }

        public String getVolume() {
            return volume;
        }

        public String getWeight() {
            return weight;
        }

        public String getStandardPrice() {
            return standardPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getUomId() {
            return uomId;
        }

        public String getTimes() {
            return times;
        }

        public int getOnSale() {
            return onSale;
        }

        public String getUomName() {
            return uomName;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getLinshouPrice() {
            return linshouPrice;
        }
    }
}
