/*
 * Binds TopicReq items to fixed-size card views for a swipe deck. onCreateViewHolder inflates and
 * sizes each card, and onBindViewHolder fills it in one of two layouts chosen by type: a music
 * layout with a spinning disc and audio progress, or a cover-image layout. The SwipeListener
 * callbacks reorder or drop entries in itemList and notify RecyclerView. setType should come
 * before binding, since cards already bound keep their layout until they are rebound.
 */
package com.talrolia.social.activity.paradise.swipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.Utils;
import com.talrolia.social.R;
import com.talrolia.social.business.entity.ParadiseAudioInfo;
import com.talrolia.social.business.entity.TopicReq;
import com.talrolia.social.utils.PublicMethodKt;
import com.talrolia.social.widget.progress.NumberProgressBar;

import com.bumptech.glide.load.resource.gif.GifOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;


public final class SwipeAdapter extends RecyclerView.Adapter<SwipeViewHolder> implements SwipeListener {


    public interface OnItemClickListener {
        public void onItemClick();
    }

    private OnItemClickListener mOnItemClickListener;
    private String type = "";
    /**
     * Backing list for every position. getItemList returns this same instance, so edits made
     * through it skip the notify calls.
     */
    private final List<TopicReq> itemList = new ArrayList<>();

    public final List<TopicReq> getItemList() {
        return this.itemList;
    }
    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paradise, parent, false);

        // Card width is the screen width minus 20dp, and the height is that width times 1.7777778.
        // For example, with 1080 px and 20dp equal to 60 px, the card is 1020 wide and 1813 tall
        // after the int cast truncates.
        int parentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F);
        android.view.ViewGroup.LayoutParams itemViewLp = view.getLayoutParams();
        itemViewLp.width = parentWidth;
        itemViewLp.height = (int) (parentWidth * 1.7777778f);
        view.setLayoutParams(itemViewLp);

        return new SwipeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SwipeViewHolder holder, int position) {
        TopicReq item = this.itemList.get(position);
        holder.getName().setText(String.valueOf(item.getNickName()));
        TextView content = holder.getContent();
        String description = item.getContent();
        if (description == null) {
            description = "";
        }
        content.setText(description);

        holder.getNumber().setText("获得" + item.getAppreciateAmount() + "赞赏");
        // Only an exact match against the literal picks ic_men; any other value, null included,
        // picks ic_women.
        holder.getGender().setImageResource(Objects.equals(item.getGenderName(), "男") ?
                R.mipmap.ic_men : R.mipmap.ic_women);
        Glide.with(Utils.getApp())
                .load(item.getAvatarUrl())
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                .placeholder(PublicMethodKt.getDefAvatar())
                .into(holder.getAvatar());

        if (Objects.equals(this.type, "music")) {
            // The rotation restarts only when the disc has no animation, one not yet started, or
            // one that has ended, so rebinding does not reset a spin in progress.
            if (holder.getDisc().getAnimation() == null ||
                    !holder.getDisc().getAnimation().hasStarted() ||
                    holder.getDisc().getAnimation().hasEnded()
            ) {
                holder.getDisc().startAnimation(
                        AnimationUtils.loadAnimation(Utils.getApp(), R.anim.music_rotate));
            }
            holder.getMusicBody().setVisibility(View.VISIBLE);
            TextView startTime = holder.getStartTime();
            ParadiseAudioInfo audioInfo = item.getAudioInfo();
            // With no audio info, String.valueOf receives a null Object and shows the text null
            // rather than a blank.
            startTime.setText(String.valueOf(audioInfo != null ? audioInfo.getStartTime() : null));
            TextView endTime = holder.getEndTime();
            ParadiseAudioInfo audioInfo2 = item.getAudioInfo();
            endTime.setText(String.valueOf(audioInfo2 != null ? audioInfo2.getEntTime() : null));
            NumberProgressBar progress = holder.getProgress();
            ParadiseAudioInfo audioInfo3 = item.getAudioInfo();
            Integer progressValue;
            // Falls back to 0 when the audio info or its progress is null; the assignment inside
            // the condition calls getProgress only once.
            progress.setProgress(audioInfo3 != null && (progressValue = audioInfo3.getProgress()) != null ? progressValue : 0);
        } else {
            holder.getMusicBody().setVisibility(View.GONE);
            // Only the first path is used; a missing or empty path list loads no image.
            PublicMethodKt.loadImgUrl(holder.getCover(),
                    item.getPathUrl() != null && !item.getPathUrl().isEmpty() ? item.getPathUrl().get(0) : null,
                    36);
        }

        // Listeners are set again on every bind, so a recycled holder never keeps an older item's
        // callback. Each one reads mOnItemClickListener at click time and fires only when the user
        // is not logged in.
        holder.getMsg().setOnClickListener(view -> {
            if (!PublicMethodKt.isLogin() && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick();
            }
        });
        holder.getAvatar().setOnClickListener(view -> {
            if (!PublicMethodKt.isLogin() && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick();
            }
        });
    }

    public final void addItem(TopicReq item) {
        this.itemList.add(item);
        this.notifyItemInserted(this.itemList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries instead of shifting the ones between them, and both indexes must
        // be inside the list or swap throws.
        Collections.swap(itemList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public boolean onItemRemove(int position) {
        itemList.remove(position);
        // A full data-set change rebinds every position, and it also triggers a new layout pass
        // that rebuilds the visible stack.
        notifyDataSetChanged();
        return true;
    }

    public final OnItemClickListener getMOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final void setMOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
