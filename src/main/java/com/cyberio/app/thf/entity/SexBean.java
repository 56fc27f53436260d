/*
 * Immutable: both fields are set once in the constructor, and there is no setter or name getter,
 * so name is reachable only through getPickerViewText.
 */
package com.cyberio.app.thf.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 性别选项，选择器显示 name
 */
public class SexBean implements IPickerViewData {

    private int code;
    private String name;

    public SexBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
