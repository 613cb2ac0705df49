/*
 * Binds each Rewards entry to an item_task_center row showing its message, a gold and liveness
 * line, and either an action icon or a greyed completed button depending on isCheck. Action-icon
 * clicks pass through PublicMethodKt.clickIsLogin and then reach the TaskListener in
 * mTaskListener, which the host sets with setMTaskListener and may leave null.
 */
package com.talrolia.social.activity.purse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.social.R;
import com.talrolia.social.business.entity.Rewards;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.shapeview.helper.ShapeBuilder;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

import kotlin.Unit;
import com.chad.library.adapter4.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class TaskCenterAdapter extends BaseQuickAdapter<Rewards, QuickViewHolder> {

	/**
	 * Read when a click happens rather than at bind time, so a listener set after binding still
	 * receives later clicks.
	 */
	private TaskListener mTaskListener;

	@Override
	public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new QuickViewHolder(R.layout.item_task_center, parent);
	}

	@Override
	public void onBindViewHolder(QuickViewHolder holder, int viewType, Rewards item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		ShapeButton shapeButton = holder.findView(R.id.superButton);
		TextView gold = holder.findView(R.id.gold);
		TextView textView16 = holder.findView(R.id.textView16);
		ImageView taskAction = holder.findView(R.id.task_action);
		textView16.setText(item != null ? item.getMsg() : null);
		// Only checked items get a click handler on the action icon; unchecked rows hide the icon
		// and show the button instead.
		if (item != null && item.isCheck()) {
			final class TaskActionClick extends Lambda implements Function1 {
				TaskActionClick() {
					super(1);
				}

				@Override
				public Object invoke(Object view) {
					invoke((View) view);
					return Unit.INSTANCE;
				}

				public final void invoke(View view) {
					Intrinsics.checkNotNullParameter(view, "it");
					TaskListener mTaskListener = TaskCenterAdapter.this.getMTaskListener();
					if (mTaskListener == null) 
						return;
					
					// The position is read from the holder at click time, so it is the row's
					// current layout position, not the one at bind time.
					mTaskListener.onTaskListener(item, holder.getLayoutPosition());
				}
			}
			PublicMethodKt.clickIsLogin(taskAction, new TaskActionClick());
		}
		shapeButton.setEnabled(item != null ? item.isCheck() : false);
		if (item != null && item.isCheck()) {
			shapeButton.setVisibility(View.GONE);
			taskAction.setVisibility(View.VISIBLE);
		} else {
			shapeButton.setVisibility(View.VISIBLE);
			taskAction.setVisibility(View.GONE);
			ShapeBuilder shapeBuilder = shapeButton.getShapeBuilder();
			if (shapeBuilder != null) {
				// The grey fill is applied only when the button exposes a ShapeBuilder; otherwise
				// its background is left as is.
				ShapeBuilder shapeSolidColor = shapeBuilder.setShapeSolidColor(ContextCompat.getColor(getContext(), qncx.external.common.R.color.color_dddddd));
				if (shapeSolidColor != null) {
					shapeSolidColor.into(shapeButton);
				}
			}
			shapeButton.setText("已完成");
		}
		String str = "";
		if (!(item != null && item.getLiveness() == 0)) {
			str = "活跃度：" + (item != null ? Integer.valueOf(item.getLiveness()) : null);
		}
		gold.setText(!(item != null && item.getGold() == 0) ? "金币：" + (item != null ? Integer.valueOf(item.getGold()) : null) + "　" + str : String.valueOf(str));
	}

	public final TaskListener getMTaskListener() {
		return this.mTaskListener;
	}

	public final void setMTaskListener(TaskListener mTaskListener) {
		this.mTaskListener = mTaskListener;
	}

	public interface TaskListener {
		void onTaskListener(Rewards rewards, int position);
	}
}
