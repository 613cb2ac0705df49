// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter: the presenter of a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class GroupChatPresenter extends ChatPresenter {
}
