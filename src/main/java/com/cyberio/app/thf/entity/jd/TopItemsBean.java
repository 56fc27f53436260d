package com.cyberio.app.thf.entity.jd;

/**
 * 频道/类目标签
 */
public class TopItemsBean {

    private String code;
    private String name;
    private String channelType;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getChannelType() {
        return channelType;
    }
}
