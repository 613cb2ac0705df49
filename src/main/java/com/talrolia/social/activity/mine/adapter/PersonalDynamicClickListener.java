/*
 * Routes a click on a post's topic view or one of its image slots to the matching static handler
 * on PersonalDynamicAdapter. Each call passes the same ref, TopicReq, adapter and clicked view.
 * The slot is fixed by the type given at construction.
 */
package com.talrolia.social.activity.mine.adapter;

import android.view.View;

import com.talrolia.social.business.entity.TopicReq;

import f9.p_2;

/** Forwards a click to the adapter handler selected by {@code type}. */
public final class PersonalDynamicClickListener implements android.view.View.OnClickListener {
	public final p_2 ref;
	public final TopicReq topicReq;
	public final PersonalDynamicAdapter adapter;

	public PersonalDynamicClickListener (final p_2 ref, final TopicReq topicReq,
	final PersonalDynamicAdapter personalDynamicAdapter, final int type) {
		this.type = type;
		this.ref = ref;
		this.topicReq = topicReq;
		this.adapter = personalDynamicAdapter;
	}
	
	@Override
	public final void onClick(View view) {
		// Mapping: 0 topic view, 1 single image, 2 and 3 the two-image slots, 4 to 6 the
		// three-image slots, 7 and 8 the first two four-image slots; every other value, including
		// 9 and negatives, goes to onFourImg4Clicked.
		switch (this.type) {
			default:
				PersonalDynamicAdapter.onFourImg4Clicked(this.ref, topicReq, adapter, view);
				break;
			case 8:
				PersonalDynamicAdapter.onFourImg2Clicked(this.ref, topicReq, adapter, view);
				break;
			case 7:
				PersonalDynamicAdapter.onFourImg1Clicked(this.ref, topicReq, adapter, view);
				break;
			case 6:
				PersonalDynamicAdapter.onThreeImg3Clicked(this.ref, topicReq, adapter, view);
				break;
			case 5:
				PersonalDynamicAdapter.onThreeImg2Clicked(this.ref, topicReq, adapter, view);
				break;
			case 4:
				PersonalDynamicAdapter.onThreeImg1Clicked(this.ref, topicReq, adapter, view);
				break;
			case 3:
				PersonalDynamicAdapter.onTwoImg2Clicked(this.ref, topicReq, adapter, view);
				break;
			case 2:
				PersonalDynamicAdapter.onTwoImg1Clicked(this.ref, topicReq, adapter, view);
				break;
			case 1:
				PersonalDynamicAdapter.onOneImgClicked(this.ref, topicReq, adapter, view);
				break;
			case 0:
				PersonalDynamicAdapter.onTopicViewClicked(this.ref, topicReq, adapter, view);
				break;
		}
	}
	
	public final int type;
}
