/*
 * Category with a name and a list of subcategories, each holding an id, a name and a picture URL.
 * It is not Serializable and is read only through getters.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * 分类 (GET_Classification)
 */
public class ClassificationBean {

    private String cname;
    private List<SubcategoriesDTO> subcategories;

    public String getCname() {
        return cname;
    }

    public List<SubcategoriesDTO> getSubcategories() {
        return subcategories;
    }

    public static class SubcategoriesDTO {

        private String subcid;
        private String subcname;
        private String scpic;

        public String getSubcid() {
            return subcid;
        }

        public String getSubcname() {
            return subcname;
        }

        public String getScpic() {
            return scpic;
        }
    }
}
