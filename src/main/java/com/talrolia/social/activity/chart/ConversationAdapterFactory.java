package com.talrolia.social.activity.chart;

import com.talrolia.social.activity.chart.adapter.ConversationAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Initializer for the lazy mAdapter of ConversationChartFragment and ConversationGroupFragment.
 * The lazy wrapper calls it once, giving one ConversationAdapter per fragment.
 */
final class ConversationAdapterFactory extends Lambda implements Function0 {
    public static final ConversationAdapterFactory INSTANCE = new ConversationAdapterFactory();

    public ConversationAdapterFactory() {
        super(0);
    }

    @Override
    public final ConversationAdapter invoke() {
        return new ConversationAdapter();
    }
}
