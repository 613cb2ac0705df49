// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMMessageExtension: one key/value extension of a message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessageExtension implements Serializable {
    private String extensionKey, extensionValue;

    public String getExtensionKey() { return extensionKey; }
    public void setExtensionKey(String extensionKey) { this.extensionKey = extensionKey; }
    public String getExtensionValue() { return extensionValue; }
    public void setExtensionValue(String extensionValue) { this.extensionValue = extensionValue; }

    static V2TIMMessageExtension of(String key, String value) {
        V2TIMMessageExtension e = new V2TIMMessageExtension();
        e.extensionKey = key;
        e.extensionValue = value;
        return e;
    }
}
