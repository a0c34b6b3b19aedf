/*
 * Read-only lists of product attributes: categories, brands and units, each entry a name and id
 * String.
 */
package com.example.xylogistics.ui.use.bean;

import com.example.xylogistics.ui.create.bean.CategoryBean;
import java.util.List;

public class ProductAttributeBean {
    /**
     * Inside this class the nested CategoryBean below shadows the imported one, so this list holds
     * ProductAttributeBean.CategoryBean entries.
     */
    private List<CategoryBean> category;
    private List<BrandBean> brand;
    private List<UomsBean> uoms;
    /**
     * All three getters return the stored lists themselves, so edits by a caller show through this
     * object.
     */
    public List<CategoryBean> getCategory() { return category; }
    public List<BrandBean> getBrand() { return brand; }
    public List<UomsBean> getUoms() { return uoms; }

    public static class BrandBean {
        private String name;
        private String id;
        public String getName() { return name; }
        public String getId() { return id; }
    }

    public static class CategoryBean {
        private String name;
        private String id;
        public String getName() { return name; }
        public String getId() { return id; }
    }

    public static class UomsBean {
        private String name;
        private String id;
        public String getName() { return name; }
        public String getId() { return id; }
    }
}
