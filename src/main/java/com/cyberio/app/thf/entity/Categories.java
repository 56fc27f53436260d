/*
 * Three-level category tree for a linked picker. Each level implements IPickerViewData and returns
 * its name as the picker text. Only the third level carries a code, which is the value to use once
 * a leaf is picked.
 */
package com.cyberio.app.thf.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 三级类目 (getTkCategories)，给三级联动选择器用，选择器显示 name。
 */
public class Categories implements IPickerViewData {

    /**
     * The top level has no getName; its name is read only through getPickerViewText.
     */
    private String name;
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class ListDTO implements IPickerViewData {

        private String name;
        private List<ListDTO2> list;

        public String getName() {
            return name;
        }

        public List<ListDTO2> getList() {
            return list;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class ListDTO2 implements IPickerViewData {

            private String name;
            /**
             * Only leaves hold a code; the upper levels have just a name and child list.
             */
            private String code;

            public String getCode() {
                return code;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
