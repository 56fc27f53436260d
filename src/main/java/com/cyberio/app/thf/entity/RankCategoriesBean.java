/*
 * Serializable holder of two CodeNameBean lists exposed through getters only, so they can be
 * filled only by reflection. Serialization succeeds only if the runtime lists and their elements
 * are serializable.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;
import java.util.List;

public class RankCategoriesBean implements Serializable {


    private List<CodeNameBean> sort;
    private List<CodeNameBean> categor;

    public List<CodeNameBean> getSort() {
        return sort;
    }


    public List<CodeNameBean> getCategor() {
        return categor;
    }

}
