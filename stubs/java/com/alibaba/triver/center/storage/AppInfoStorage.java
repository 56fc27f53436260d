/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 * App infos are kept in memory, one per appId.
 */
package com.alibaba.triver.center.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppInfoStorage {

    private static final AppInfoStorage INSTANCE = new AppInfoStorage();

    private final Map<String, AppInfoDao> appInfos = new ConcurrentHashMap<>();

    public static AppInfoStorage getInstance() {
        return INSTANCE;
    }

    public void saveAppInfo(AppInfoDao appInfoDao) {
        appInfos.put(appInfoDao.appId, appInfoDao);
    }
}
