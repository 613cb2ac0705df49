// Stands in for Pangle/CSJ's TTAdLoadType.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { LOAD, PRELOAD }
