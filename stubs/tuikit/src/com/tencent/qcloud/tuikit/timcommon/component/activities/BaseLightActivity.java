// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity: base of TUIKit's classic pages.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
