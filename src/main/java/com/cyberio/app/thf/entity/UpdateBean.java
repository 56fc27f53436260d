/*
 * Read-only update data with no setters: versionCode reads 0 when absent, while apkUrl and content
 * read null.
 */
package com.cyberio.app.thf.entity;

public class UpdateBean {
    private int versionCode;
    private String apkUrl;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getContent() {
        return content;
    }
}
