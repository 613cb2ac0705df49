/*
 * Binds each PersonalTypeVo to an item_person row with a name-resolved icon, a "title:schedule"
 * label and a circular progress bar holding the schedule; the base adapter builds rows in
 * onCreateViewHolder and fills them per item in onBindViewHolder.
 */
package com.talrolia.social.activity.personality;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.social.R;
import com.talrolia.social.business.entity.PersonalTypeVo;
import com.talrolia.social.widget.progress.CircleProgressBar;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class IntroduceAdapter extends BaseQuickAdapter<PersonalTypeVo, QuickViewHolder> {

	@Override
	public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new QuickViewHolder(R.layout.item_person, parent);
	}

	@Override
	public void onBindViewHolder(QuickViewHolder holder, int viewType, PersonalTypeVo item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// The icon is looked up by name among the mipmap resources of the app's own package at
		// bind time, so getIcon() must hold a mipmap resource name, not an id.
		int drawable = getContext().getResources().getIdentifier(item!=null?item.getIcon():null, "mipmap", getContext().getPackageName());
		ImageView imageView = holder.findView(R.id.icon);
		TextView textView = holder.findView(R.id.title);
		CircleProgressBar circleProgressBar = holder.findView(R.id.progress);
		circleProgressBar.setMaxProgress(60);
		imageView.setImageResource(drawable);
		// Title "Tips" with schedule 12 shows "Tips:12"; a null schedule is printed as "null" by
		// String.valueOf.
		textView.setText((item!=null?item.getTitle():null) + ":" + String.valueOf(item!=null?item.getSchedule():null));
		if (item != null){
			Number schedule = item.getSchedule();
			if (schedule != null){
				circleProgressBar.setProgress(schedule.intValue());
			}
		}
	}
}
