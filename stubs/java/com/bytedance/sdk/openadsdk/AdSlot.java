/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served by any registry
 * here): a host stand-in that lets the app's code run.
 */
package com.bytedance.sdk.openadsdk;

/**
 * In this stub only the ad count and the express view size can be read back, and only through
 * package-private getters; the code id, image size, load type, user id, media extra, deep-link
 * flag and orientation are stored and never read, whereas the Pangle SDK exposes its slot settings
 * through public getters.
 */
public class AdSlot {

    private final String codeId;
    private final boolean supportDeepLink;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final int adCount;
    private final TTAdLoadType adLoadType;
    private final String userID;
    private final String mediaExtra;
    private final int orientation;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        supportDeepLink = builder.supportDeepLink;
        imgAcceptedWidth = builder.imgAcceptedWidth;
        imgAcceptedHeight = builder.imgAcceptedHeight;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
        adCount = builder.adCount;
        adLoadType = builder.adLoadType;
        userID = builder.userID;
        mediaExtra = builder.mediaExtra;
        orientation = builder.orientation;
    }

    int getAdCount() {
        return adCount;
    }

    float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private int adCount = 1;
        private TTAdLoadType adLoadType;
        private String userID;
        private String mediaExtra;
        private int orientation = TTAdConstant.VERTICAL;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        /** Size in dp of an express ad view. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
