/*
 * Kotlin one-argument function that takes a clicked View and opens PersonalActivity for the user
 * id held in a shared Ref.ObjectRef. The id is read when the function is called, not at
 * construction.
 */
package com.talrolia.social.activity.chart;

import android.view.View;

import com.talrolia.social.activity.mine.personal.PersonalActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
/**
 * 点击头像跳转到个人页面
 */
final class PersonalPageClickHandler extends Lambda implements Function1 {
    final PrivateChatActivity activity;
    final Ref.ObjectRef userIdRef;

    public PersonalPageClickHandler(PrivateChatActivity activity, Ref.ObjectRef userIdRef) {
        super(1);
        this.activity = activity;
        this.userIdRef = userIdRef;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic invoke casts its argument to View, so any other type throws
        // ClassCastException. It returns Unit.INSTANCE because Function1 needs a return value.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PersonalActivity.Companion.start(activity, (String) userIdRef.element);
    }
}
