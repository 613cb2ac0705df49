// Stands in for Pangle/CSJ's AdSlot: the request description (ignored, since no ad is ever served).
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private AdSlot() {}

    public static final class Builder {
        /**
         * Setters drop their values and build returns an empty AdSlot; the library's builder keeps
         * them.
         */
        public Builder setCodeId(String codeId) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setImageAcceptedSize(int widthPx, int heightPx) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setUserID(String userId) { return this; }
        public AdSlot build() { return new AdSlot(); }
    }
}
