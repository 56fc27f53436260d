/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served by any registry
 * here): a host stand-in that lets the app's code run.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final String appId;
    private final String appName;
    private final boolean allowShowNotify;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        allowShowNotify = builder.allowShowNotify;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean allowShowNotify;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
