/*
 * Serializable tree for the home-screen payload: two tile blocks, a menu list, a tag list and a
 * banner list, each modeled by a nested static class. The top-level fields have getters but no
 * setters, so their values come only from whatever fills the private fields directly. Every nested
 * class implements Serializable so the whole tree can be serialized as one object; a new nested
 * type that does not would make serialization fail when that field is non-null. Banner entries
 * extend SimpleBannerInfo and hand their icon to the banner view as the image source.
 */
package com.cyberio.app.thf.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据
 */
public class BaseHomeBean implements Serializable {

    /**
     * Each of these defaults to null when the payload omits it, so callers must null-check before
     * drilling into nested getters.
     */
    private ItmeOneDTO itme_one;
    private ItmeTwoDTO itme_two;
    private MenuList menu_list;
    private List<TagListDTO> tag_list;
    private List<BannerListDTO> bannerList;

    public List<BannerListDTO> getBannerList() {
        return bannerList;
    }

    public ItmeOneDTO getItme_one() {
        return itme_one;
    }

    public ItmeTwoDTO getItme_two() {
        return itme_two;
    }

    public MenuList getMenu_list() {
        return menu_list;
    }

    public List<TagListDTO> getTag_list() {
        return tag_list;
    }

    /**
     * Three-slot block: left-top, right and left-bottom tiles, each its own class with identical
     * fields, plus an integer layout type.
     */
    public static class ItmeOneDTO implements Serializable {
        private LeftTopDTO left_top;
        private RightDTO right;
        private LeftBottomDTO left_bottom;
        /**
         * Defaults to 0 when absent.
         */
        private int itme_type;

        public int getItme_type() {
            return itme_type;
        }

        public LeftTopDTO getLeft_top() {
            return left_top;
        }

        public LeftBottomDTO getLeft_bottom() {
            return left_bottom;
        }

        public RightDTO getRight() {
            return right;
        }

        /**
         * Tile descriptor: an icon url with its intended width and height, a String palt, and int
         * actionType, code, isLogin and customize. The three tile classes share this exact shape
         * but are separate types, so a field added to one must be copied to the others.
         */
        public static class LeftTopDTO implements Serializable {
            private String icon;
            /**
             * Both dimensions are ints defaulting to 0. An aspect ratio needs both nonzero, and
             * int division truncates: 750 / 300 gives 2, not 2.5, unless cast to float first.
             */
            private int iconw;
            private int iconh;
            private String palt;
            private int actionType;
            private int code;
            /**
             * isLogin is an int here but a String in MenuList.ItemArrayDTO, so the same key has
             * different types across the tree.
             */
            private int isLogin;
            private int customize;

            public int getIconw() {
                return iconw;
            }

            public int getIconh() {
                return iconh;
            }

            public String getIcon() {
                return icon;
            }

            public String getPalt() {
                return palt;
            }

            public int getActionType() {
                return actionType;
            }

            public int getCode() {
                return code;
            }

            public int getIsLogin() {
                return isLogin;
            }

            public int getCustomize() {
                return customize;
            }
        }

        /**
         * Same fields and getters as LeftTopDTO, for the right-hand tile.
         */
        public static class RightDTO implements Serializable {
            private String icon;
            private int iconw;
            private int iconh;
            private String palt;
            private int actionType;
            private int code;
            private int isLogin;
            private int customize;

            public int getIconw() {
                return iconw;
            }

            public int getIconh() {
                return iconh;
            }

            public String getIcon() {
                return icon;
            }

            public String getPalt() {
                return palt;
            }

            public int getActionType() {
                return actionType;
            }

            public int getCode() {
                return code;
            }

            public int getIsLogin() {
                return isLogin;
            }

            public int getCustomize() {
                return customize;
            }
        }

        /**
         * Same fields and getters as LeftTopDTO, for the lower-left tile.
         */
        public static class LeftBottomDTO implements Serializable {
            private String icon;
            private int iconw;
            private int iconh;
            private String palt;
            private int actionType;
            private int code;
            private int isLogin;
            private int customize;

            public int getIconw() {
                return iconw;
            }

            public int getIconh() {
                return iconh;
            }

            public String getIcon() {
                return icon;
            }

            public String getPalt() {
                return palt;
            }

            public int getActionType() {
                return actionType;
            }

            public int getCode() {
                return code;
            }

            public int getIsLogin() {
                return isLogin;
            }

            public int getCustomize() {
                return customize;
            }
        }
    }

    /**
     * Second block: a layout type plus a list of tiles whose element class repeats the ItmeOneDTO
     * tile shape.
     */
    public static class ItmeTwoDTO implements Serializable {
        private int itme_type;
        private List<ItemArrayDTO> item_array;

        public int getItme_type() {
            return itme_type;
        }

        public List<ItemArrayDTO> getItem_array() {
            return item_array;
        }

        /**
         * Same shape as the ItmeOneDTO tiles. It is distinct from MenuList.ItemArrayDTO despite
         * the same simple name, so references must qualify it with the outer class.
         */
        public static class ItemArrayDTO implements Serializable {
            private String icon;
            private int iconw;
            private int iconh;
            private String palt;
            private int actionType;
            private int code;
            private int isLogin;
            private int customize;

            public int getIconw() {
                return iconw;
            }

            public int getIconh() {
                return iconh;
            }

            public String getIcon() {
                return icon;
            }

            public String getPalt() {
                return palt;
            }

            public int getActionType() {
                return actionType;
            }

            public int getCode() {
                return code;
            }

            public int getIsLogin() {
                return isLogin;
            }

            public int getCustomize() {
                return customize;
            }
        }
    }

    /**
     * Menu grid: a layout type, per-item width and height, and the list of entries.
     */
    public static class MenuList implements Serializable {
        private int item_type;
        private int item_w;
        private int item_h;
        /**
         * Element type is MenuList.ItemArrayDTO, not ItmeTwoDTO.ItemArrayDTO.
         */
        private List<ItemArrayDTO> item_array;

        public int getItem_type() {
            return item_type;
        }

        public int getItem_w() {
            return item_w;
        }

        public int getItem_h() {
            return item_h;
        }

        public List<ItemArrayDTO> getItem_array() {
            return item_array;
        }

        /**
         * Menu entry whose fields are all Strings, including actionType, code, isLogin and
         * customize, which are ints in the tile classes. A numeric comparison needs parsing, and a
         * missing or non-numeric value reaches the caller as null or raw text. Unlike the other
         * nested classes it has setters, except for isLogin and customize, which are read-only.
         */
        public static class ItemArrayDTO implements Serializable {
            private String icon;
            private String type;
            private String type_class;
            private String palt;
            private String belong;
            private String actionType;
            private String code;
            private String isLogin;
            private String customize;
            private String url;
            /**
             * The share title and message travel with each entry and can be replaced through their
             * setters without touching url or page_url.
             */
            private String wx_share_title;
            private String wx_share_message;
            private String user_name;
            private String page_url;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_class() {
                return type_class;
            }

            public void setType_class(String type_class) {
                this.type_class = type_class;
            }

            public String getPalt() {
                return palt;
            }

            public void setPalt(String palt) {
                this.palt = palt;
            }

            public String getBelong() {
                return belong;
            }

            public void setBelong(String belong) {
                this.belong = belong;
            }

            public String getActionType() {
                return actionType;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getIsLogin() {
                return isLogin;
            }

            public String getCustomize() {
                return customize;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWx_share_title() {
                return wx_share_title;
            }

            public void setWx_share_title(String wx_share_title) {
                this.wx_share_title = wx_share_title;
            }

            public String getWx_share_message() {
                return wx_share_message;
            }

            public void setWx_share_message(String wx_share_message) {
                this.wx_share_message = wx_share_message;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getPage_url() {
                return page_url;
            }

            public void setPage_url(String page_url) {
                this.page_url = page_url;
            }
        }
    }

    /**
     * Read-only tag entry: a numeric id plus title, a String code and an icon.
     */
    public static class TagListDTO implements Serializable {
        private int id;
        private String title;
        private String code;
        private String icon;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Banner entry extending SimpleBannerInfo so the banner view can take these objects directly;
     * all fields are read-only.
     */
    public static class BannerListDTO extends SimpleBannerInfo implements Serializable {
        private int id;
        private String title;
        private String subtitle;
        private int isLogin;
        private int actionType;
        private int type;
        private String code;
        private String icon;
        private String url;
        /**
         * userName and user_name are separate fields with separate getters and are never synced,
         * so a payload may fill one and leave the other null.
         */
        private String appid;
        private String page_url;
        private String userName;
        /**
         * isShow is an int that defaults to 0 when absent.
         */
        private int isShow;
        private String user_name;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public int getActionType() {
            return actionType;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getAppid() {
            return appid;
        }

        public String getPage_url() {
            return page_url;
        }

        public String getUserName() {
            return userName;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getIsShow() {
            return isShow;
        }

        /**
         * Returns icon, not url, so the picture shown comes from icon while url stays a separate
         * field; a null icon gives the banner a null image source.
         */
        @Override
        public String getXBannerUrl() {
            return icon;
        }
    }
}
