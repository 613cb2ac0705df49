// Stands in for Pangle/CSJ's TTAdConfig: the SDK settings (accepted and dropped: there is no ad network here).
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {}

    public static final class Builder {
        /**
         * Setters drop their values here; the library's builder keeps them for the SDK.
         */
        public Builder appId(String appId) { return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder appName(String name) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder customController(TTCustomController controller) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
