package com.tencent.qcloud.tuikit.tuipollplugin.listener;

/** Registered by the creator's "add option" row. */
public interface PollCreatorCallback {
}
