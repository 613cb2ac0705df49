// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMCompleteCallback: one call with code (0 = success), text and value.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
