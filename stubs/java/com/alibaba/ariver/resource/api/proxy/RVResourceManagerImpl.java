/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 * The implementation RVProxy hands out for RVResourceManager. It fetches nothing: a "download"
 * marks the app's package (appId@version) as present and reports the callbacks of a finished
 * download on the caller's thread; install succeeds for a present package and reports it.
 */
package com.alibaba.ariver.resource.api.proxy;

import com.alibaba.ariver.resource.api.PackageDownloadCallback;
import com.alibaba.ariver.resource.api.PackageInstallCallback;
import com.alibaba.ariver.resource.api.models.AppModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RVResourceManagerImpl implements RVResourceManager {

    private final Set<String> downloaded = Collections.synchronizedSet(new HashSet<>());

    @Override
    public void downloadApp(AppModel appModel, boolean isUrgent, PackageDownloadCallback callback) {
        String identifier = identifier(appModel);
        callback.onPrepare(identifier);
        downloaded.add(identifier);
        callback.onProgress(identifier, 100);
        callback.onFinish(identifier);
    }

    @Override
    public void installApp(AppModel appModel, PackageInstallCallback callback) {
        String identifier = identifier(appModel);
        if (downloaded.contains(identifier)) {
            callback.onResult(true, identifier);
        } else {
            callback.onResult(false, "package not downloaded: " + identifier);
        }
    }

    @Override
    public void deleteDownloadPackage(AppModel appModel) {
        downloaded.remove(identifier(appModel));
    }

    private static String identifier(AppModel appModel) {
        return appModel.getAppId() + "@" + appModel.getAppVersion();
    }
}
