/*
 * Holds one code/name option whose fields all have setters, so an option can be built or toggled
 * in place. getPickerViewText hands a picker the name, which keeps code out of what the user sees.
 */
package com.cyberio.app.thf.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * code/name 选项 (分类、排序)。checked 是界面选中状态。
 * RankCategoriesBean 是 Serializable，所以这里也要 Serializable。
 */
public class CodeNameBean implements Serializable, IPickerViewData {

    private String code;
    private String name;
    /**
     * Starts false, and only setChecked changes it.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns name unchanged, null included, so an option with no name shows as empty or null text
     * in the picker.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
