/*
 * One object serves two listener roles for a ChatListFragment. It forwards each callback, with its
 * arguments unchanged, to a static method of the fragment: calls to a go to initListener$lambda3,
 * and scroll changes go to initListener$lambda5.
 */
package com.talrolia.social.activity.home;

public final class ChatListListener implements w4.j_2, qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout.OnScrollChangeListener {
    public final com.talrolia.social.activity.home.ChatListFragment fragment;

    public ChatListListener(com.talrolia.social.activity.home.ChatListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a(w4.m_2 baseItemAdapter, android.view.View view, int i) {
        com.talrolia.social.activity.home.ChatListFragment.initListener$lambda3(fragment, baseItemAdapter, view, i);
    }

    @Override
    public final void onScrollChange(android.view.View view, int i, int i2, int i3) {
        com.talrolia.social.activity.home.ChatListFragment.initListener$lambda5(fragment, view, i, i2, i3);
    }
}
