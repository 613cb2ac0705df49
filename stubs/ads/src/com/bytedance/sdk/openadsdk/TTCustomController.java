// Stands in for Pangle/CSJ's TTCustomController: the app's answers to what the SDK may read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePermissionRecordAudio() { return true; }
    public String getDevOaid() { return null; }
}
