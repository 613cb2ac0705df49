/*
 * Serves two callback roles with one class: it forwards an adapter child click or a crop request
 * to a static handler, casting its two untyped references to what that handler takes. Whoever
 * builds it must match the references to the route: a p_2 and the matching adapter for clicks, or
 * UCrop.Options and an a0_2 for cropping. Any other pairing fails with ClassCastException.
 */
package com.talrolia.social.activity.mine.adapter;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;

import com.talrolia.social.activity.square.adapter.SquareDynamicAdapter;
import com.talrolia.social.utils.ImageSelectUtils;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import f9.p_2;

import java.util.ArrayList;

import w4.j_2;
import w4.m_2;

/** Item child click and crop callback; the click target is selected by {@code type}. */
public final class DynamicAdapterCallback implements j_2, CropFileEngine {
	@Override
	public final void a(m_2 adapter, View view, int i) {
		// Type 0 goes to the personal adapter's nested image handler; every other value goes to
		// the square adapter's grid handler.
		switch (this.type) {
			default:
				SquareDynamicAdapter.onImgGridItemClick((p_2)this.first, (SquareDynamicAdapter)this.second, adapter, view, i);
				break;
			case 0:
				PersonalDynamicAdapter.onNestedImgItemClicked((p_2)this.first, (PersonalDynamicAdapter)this.second, adapter, view, i);
		}
	}

	@Override
	public final void onStartCrop(Fragment fragment, Uri uri, Uri uri2, ArrayList<String> arrayList, int i) {
		// Cropping ignores type and always uses the options and a0_2 pair.
		ImageSelectUtils.startCrop((UCrop.Options)this.first, (a0_2)this.second, fragment, uri, uri2, arrayList, i);
	}

	public final int type;
	public final Object first;
	public final Object second;

	public DynamicAdapterCallback(final int type, final Object first, final Object second) {
		this.type = type;
		this.first = first;
		this.second = second;
	}
}
