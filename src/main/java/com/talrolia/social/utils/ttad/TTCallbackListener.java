/*
 * Reports either success with a typed result object, or failure without details.
 */
package com.talrolia.social.utils.ttad;

public interface TTCallbackListener<T> {
    void onTTADSuccess(T ttVfObject);
    void onTTADFail();
}
