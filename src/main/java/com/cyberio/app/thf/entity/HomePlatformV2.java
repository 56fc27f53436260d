/*
 * Maps the V2 home screen into five independent sections: a banner carousel, two tile lists
 * (item_big and item), a three-slot advertisement block and a platform list. Each section wraps
 * its payload one level deeper in a list or data field, so a caller reads e.g.
 * getAdvertisement().getTop().getData().getIcon(), and every link in that chain can be null. Apart
 * from PlatDTO.ListDTO.checked, nothing has a setter, so all values come from reflective filling
 * and otherwise keep Java defaults.
 */
package com.cyberio.app.thf.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 首页 V2 (getHomePlatformV2)
 */
public class HomePlatformV2 {

    private BannerDTO banner;
    /**
     * item_big and item use entry classes with identical fields, but they are separate types, so
     * code written for one does not accept the other.
     */
    private ItemBigDTO item_big;
    private ItemDTO item;
    private AdvertisementDTO advertisement;
    private PlatDTO plat;

    public BannerDTO getBanner() {
        return banner;
    }

    public ItemBigDTO getItem_big() {
        return item_big;
    }

    public ItemDTO getItem() {
        return item;
    }

    public AdvertisementDTO getAdvertisement() {
        return advertisement;
    }

    public PlatDTO getPlat() {
        return plat;
    }

    /**
     * Wraps the carousel entries in a list field rather than being a list itself, matching the
     * shape of the other sections.
     */
    public static class BannerDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * getXBannerUrl() 返回图片 icon
         */
        public static class ListDTO extends SimpleBannerInfo {

            /**
             * icon has no getter of its own; it is reachable only through the getXBannerUrl
             * override from SimpleBannerInfo.
             */
            private String icon;
            /**
             * type reads 0 when absent.
             */
            private int type;
            private String code;
            private String url;
            /**
             * Only banner entries carry userName and page_url; the tile and advertisement entries
             * have neither.
             */
            private String userName;
            private String page_url;

            public int getType() {
                return type;
            }

            public String getCode() {
                return code;
            }

            public String getUrl() {
                return url;
            }

            public String getUserName() {
                return userName;
            }

            public String getPage_url() {
                return page_url;
            }

            /**
             * Returns icon unchanged, null included.
             */
            @Override
            public String getXBannerUrl() {
                return icon;
            }
        }
    }

    /**
     * Large-tile section whose entries hold the same five fields as ItemDTO's: icon, name, type,
     * plat and code.
     */
    public static class ItemBigDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String icon;
            private String name;
            /**
             * type reads 0 when absent, so it cannot signal a missing value.
             */
            private int type;
            private String plat;
            private String code;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getPlat() {
                return plat;
            }

            public String getCode() {
                return code;
            }
        }
    }

    /**
     * Regular-tile section, field for field the same as ItemBigDTO's entries but a distinct type.
     */
    public static class ItemDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String icon;
            private String name;
            private int type;
            private String plat;
            private String code;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getPlat() {
                return plat;
            }

            public String getCode() {
                return code;
            }
        }
    }

    /**
     * Three fixed slots rather than a list: top, left and right each hold one data object, so any
     * slot can be null on its own.
     */
    public static class AdvertisementDTO {

        private TopDTO top;
        private LeftDTO left;
        private RightDTO right;

        public TopDTO getTop() {
            return top;
        }

        public LeftDTO getLeft() {
            return left;
        }

        public RightDTO getRight() {
            return right;
        }

        /**
         * Each slot's DataDTO is its own nested class with the same four fields (icon, type, plat,
         * code), so the three are not interchangeable in Java even though their shapes match.
         */
        public static class TopDTO {

            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public static class DataDTO {

                private String icon;
                /**
                 * type reads 0 when absent.
                 */
                private int type;
                private String plat;
                private String code;

                public String getIcon() {
                    return icon;
                }

                public int getType() {
                    return type;
                }

                public String getPlat() {
                    return plat;
                }

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * Same shape as TopDTO, so a field added to one slot's DataDTO has to be repeated in the
         * other two to keep them aligned.
         */
        public static class LeftDTO {

            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public static class DataDTO {

                private String icon;
                private int type;
                private String plat;
                private String code;

                public String getIcon() {
                    return icon;
                }

                public int getType() {
                    return type;
                }

                public String getPlat() {
                    return plat;
                }

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * Right slot, again with the same shape as TopDTO and LeftDTO.
         */
        public static class RightDTO {

            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public static class DataDTO {

                private String icon;
                private int type;
                private String plat;
                private String code;

                public String getIcon() {
                    return icon;
                }

                public int getType() {
                    return type;
                }

                public String getPlat() {
                    return plat;
                }

                public String getCode() {
                    return code;
                }
            }
        }
    }

    /**
     * Platform list, and the only section of this response with mutable state.
     */
    public static class PlatDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * checked 是界面选中状态
         */
        public static class ListDTO {

            private String title;
            private String subtitle;
            private String code;
            private String plat;
            /**
             * Starts false for every entry after loading and changes only through setChecked;
             * nothing here clears the other entries when one is set, so the caller must keep the
             * selection consistent.
             */
            private boolean checked;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getCode() {
                return code;
            }

            public String getPlat() {
                return plat;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
