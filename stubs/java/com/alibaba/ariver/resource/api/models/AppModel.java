/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 * Parsed with fastjson from an app info JSON: {"appInfo": {...}, "extendInfo": {...}}.
 */
package com.alibaba.ariver.resource.api.models;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class AppModel {

    private AppInfoModel appInfoModel;
    private JSONObject extendInfos;

    @JSONField(name = "appInfo")
    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }

    @JSONField(name = "appInfo")
    public void setAppInfoModel(AppInfoModel appInfoModel) {
        this.appInfoModel = appInfoModel;
    }

    @JSONField(name = "extendInfo")
    public void setExtendInfos(JSONObject extendInfos) {
        this.extendInfos = extendInfos;
    }

    @JSONField(serialize = false)
    public String getAppId() {
        return appInfoModel == null ? null : appInfoModel.getAppId();
    }

    @JSONField(serialize = false)
    public String getAppVersion() {
        return appInfoModel == null ? null : appInfoModel.getVersion();
    }
}
