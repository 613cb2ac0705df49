// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment: base of TUIKit's fragments.
package com.tencent.qcloud.tuikit.timcommon.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
