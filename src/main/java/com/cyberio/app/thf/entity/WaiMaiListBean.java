/*
 * Groups of delivery activities: type names the group and list holds its entries of title,
 * picture, plat and code.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * 外卖活动分组 (getWaiMaiAct)。type: list、szy、szx
 */
public class WaiMaiListBean {

    /**
     * A free string; a value outside the three listed above passes through unchanged.
     */
    private String type;
    private List<ListDTO> list;

    public String getType() {
        return type;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        private String title;
        private String picture;
        private String plat;
        private String code;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getPlat() {
            return plat;
        }

        public String getCode() {
            return code;
        }
    }
}
