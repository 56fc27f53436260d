/*
 * Describes one page of the home menu: a page name plus its item list. Only the nested item type
 * is Serializable, so single items can be written out through Java serialization, while
 * serializing the page object itself would throw NotSerializableException.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页菜单分页 (getHomeMenu)
 */
public class HomeMenuBean {

    private String name;
    /**
     * May be null when absent, so callers iterating it must check first.
     */
    private List<ListDTO> list;

    public String getName() {
        return name;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * 菜单项。放进 Fragment 参数，所以要 Serializable。
     */
    public static class ListDTO implements Serializable {

        private String title;
        private String icon;
        private int actionType;
        /**
         * Kept as an int rather than a boolean; an absent value reads as 0.
         */
        private int isLogin;
        private String code;
        private String url;
        private String belong;
        private String user_name;
        private String page_url;
        private String android_class;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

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

        public String getAndroid_class() {
            return android_class;
        }
    }
}
