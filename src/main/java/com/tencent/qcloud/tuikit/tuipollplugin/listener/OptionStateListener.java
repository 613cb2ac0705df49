package com.tencent.qcloud.tuikit.tuipollplugin.listener;

/** Whether an option of the creator may be deleted now. */
public interface OptionStateListener {
    void onEnabledChanged(boolean enabled);
}
