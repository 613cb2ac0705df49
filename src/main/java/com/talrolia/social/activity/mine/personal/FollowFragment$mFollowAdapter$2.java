package com.talrolia.social.activity.mine.personal;

import e9.a_2;

import f9.g_2;

/**
 * Supplies the fragment's FollowAdapter. Every invoke builds a new instance.
 */
final class FollowFragment$mFollowAdapter$2 extends g_2 implements a_2 {
	public static final FollowFragment$mFollowAdapter$2 INSTANCE;
	
	public FollowFragment$mFollowAdapter$2 () {
		super(0);
	}
	
	@Override
	public final FollowAdapter invoke() {
		return new FollowAdapter();
	}

	static {
		INSTANCE = new FollowFragment$mFollowAdapter$2();
	}
}
