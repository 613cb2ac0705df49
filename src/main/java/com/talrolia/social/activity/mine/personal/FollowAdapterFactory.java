/*
 * A stateless zero-argument function that builds a new FollowAdapter on each call;
 * FollowFragment's lazy property calls its shared INSTANCE once per fragment.
 */
package com.talrolia.social.activity.mine.personal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
final class FollowAdapterFactory extends Lambda implements Function0 {
	public static final FollowAdapterFactory INSTANCE;
	
	public FollowAdapterFactory () {
		super(0);
	}
	
	@Override
	public final FollowAdapter invoke() {
		return new FollowAdapter();
	}

	static {
		INSTANCE = new FollowAdapterFactory();
	}
}
