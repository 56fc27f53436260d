/*
 * Models one venue page as three lists: banner slides, main pictures and venue items. Banner
 * entries extend SimpleBannerInfo and venue items implement MultiItemEntity, so each list can go
 * straight to a banner widget or a multi-type adapter without conversion. Any of the three lists
 * may be null when absent.
 */
package com.cyberio.app.thf.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 会场 (getJdVenue/getPddVenue/getTbVenue/getVipVenue)
 */
public class MidBean {

    /**
     * Null and empty need separate checks before the list is shown.
     */
    private List<BannerListDTO> bannerList;
    private List<MainPicListDTO> mainPicList;
    private List<VenueListDTO> venueList;

    public List<BannerListDTO> getBannerList() {
        return bannerList;
    }

    public List<MainPicListDTO> getMainPicList() {
        return mainPicList;
    }

    public List<VenueListDTO> getVenueList() {
        return venueList;
    }

    /**
     * getXBannerUrl() 返回图片 icon
     */
    public static class BannerListDTO extends SimpleBannerInfo {

        /**
         * icon has no getter of its own and is read only through getXBannerUrl.
         */
        private String icon;
        /**
         * actionType and isLogin are ints that read 0 when absent.
         */
        private int actionType;
        private int isLogin;
        private String code;
        private String url;
        private String belong;
        private String user_name;
        private String page_url;

        public int getActionType() {
            return actionType;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getBelong() {
            return belong;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPage_url() {
            return page_url;
        }

        @Override
        public String getXBannerUrl() {
            return icon;
        }
    }

    /**
     * A plain picture-and-link pair with none of the action fields that banner and venue entries
     * carry.
     */
    public static class MainPicListDTO {

        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * itemType 决定 MidMenuAdapter 的布局: 101、201、301、11
     */
    public static class VenueListDTO implements MultiItemEntity {

        /**
         * Feeds getItemType for the multi-type adapter; an absent value reads as 0, which is none
         * of the four values listed above.
         */
        private int itemType;
        private String title;
        private String icon;
        /**
         * Venue items have no isLogin, unlike banner entries.
         */
        private int actionType;
        private String code;
        private String url;
        private String belong;
        private String user_name;
        private String page_url;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getActionType() {
            return actionType;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getBelong() {
            return belong;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPage_url() {
            return page_url;
        }

        /**
         * Returns the stored type unchanged, with no mapping or default applied.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
