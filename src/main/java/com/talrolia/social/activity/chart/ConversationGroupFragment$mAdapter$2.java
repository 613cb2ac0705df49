package com.talrolia.social.activity.chart;

import com.talrolia.social.activity.chart.adapter.ConversationAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Initializer for the lazy mAdapter. The lazy wrapper calls it once, giving one
 * ConversationAdapter per fragment.
 */
final class ConversationGroupFragment$mAdapter$2 extends Lambda implements Function0 {
    public static final ConversationGroupFragment$mAdapter$2 INSTANCE = new ConversationGroupFragment$mAdapter$2();

    public ConversationGroupFragment$mAdapter$2() {
        super(0);
    }

    @Override
    public final ConversationAdapter invoke() {
        return new ConversationAdapter();
    }
}
