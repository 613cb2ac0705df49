// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMCustomElem: the bytes of a custom message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    private byte[] data;

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
}
