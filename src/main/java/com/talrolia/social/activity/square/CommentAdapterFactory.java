/*
 * Supplies the lazy initializer CommentsDialog uses for its comment list adapter. It is a
 * zero-argument Kotlin function whose invoke builds a new DynamicCommentAdapter, and INSTANCE is
 * its shared instance.
 */
package com.talrolia.social.activity.square;

import com.talrolia.social.activity.square.adapter.DynamicCommentAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
final class CommentAdapterFactory extends Lambda<DynamicCommentAdapter> implements Function0<DynamicCommentAdapter> {

    public static final CommentAdapterFactory INSTANCE = new CommentAdapterFactory();

    public CommentAdapterFactory() {
        super(0);
    }

    @Override
    public final DynamicCommentAdapter invoke() {
        return new DynamicCommentAdapter();
    }
}
