/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 */
package com.alibaba.ariver.resource.api.proxy;

import com.alibaba.ariver.resource.api.PackageDownloadCallback;
import com.alibaba.ariver.resource.api.PackageInstallCallback;
import com.alibaba.ariver.resource.api.models.AppModel;

public interface RVResourceManager {

    void downloadApp(AppModel appModel, boolean isUrgent, PackageDownloadCallback callback);

    void installApp(AppModel appModel, PackageInstallCallback callback);

    void deleteDownloadPackage(AppModel appModel);
}
