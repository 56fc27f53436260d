/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 */
package com.alibaba.triver.center.storage;

import com.alibaba.ariver.resource.api.models.AppModel;

public class AppInfoDao {

    public String appId;
    public String version;
    public AppModel appInfo;
    public long lastRequestTimeStamp;
    public long lastUsedTimeStamp;

    public AppInfoDao() {
    }
}
