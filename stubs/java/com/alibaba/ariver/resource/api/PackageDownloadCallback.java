/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 */
package com.alibaba.ariver.resource.api;

public interface PackageDownloadCallback {

    void onPrepare(String identifier);

    void onProgress(String identifier, int progress);

    void onFinish(String identifier);

    void onFailed(String identifier, int errorCode, String errorMessage);

    void onCancel(String identifier);
}
