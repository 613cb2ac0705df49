// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMSDKConfig: options of initSDK (the log level is the only one kept).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    public int getLogLevel() { return logLevel; }
}
