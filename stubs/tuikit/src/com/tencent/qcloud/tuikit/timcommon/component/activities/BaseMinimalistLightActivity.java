// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.activities.BaseMinimalistLightActivity: base of TUIKit's minimalist pages.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

public class BaseMinimalistLightActivity extends BaseLightActivity {
}
