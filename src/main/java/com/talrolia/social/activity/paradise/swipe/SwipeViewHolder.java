/*
 * Holds direct references to the views inside one inflated card, so the adapter can fill them
 * without searching the layout on each bind. The constructor looks up each view once by id and
 * casts it to its expected type. Getters return those references, and setters let callers replace
 * them. The adapter reads them while binding and uses the music group or the cover depending on
 * its mode.
 */
package com.talrolia.social.activity.paradise.swipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.NumberProgressBar;

/**
 * @Description : item 缓存类
 */
public final class SwipeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are assigned in the constructor but are not final, so a setter can swap any of them;
     * the adapter uses whichever reference is current at bind time.
     */
    private TextView name;
    private TextView content;
    private TextView number;
    private ImageView cover;
    private ImageView avatar;
    private ImageView gender;
    private ImageView msg;
    private ImageView disc;
    /**
     * The adapter shows this container in music mode and sets it to GONE otherwise.
     */
    private ConstraintLayout musicBody;
    private TextView startTime;
    /**
     * Receives the item's audio progress, or 0 when the item has none.
     */
    private NumberProgressBar progress;
    private TextView endTime;

    /**
     * findViewById returns null for an id absent from the layout, so a missing view leaves its
     * field null and fails later when used. A view of a different type fails here at the cast with
     * ClassCastException.
     */
    public SwipeViewHolder(View itemView) {
        super(itemView);

        View nameView = itemView.findViewById(R.id.name);
        this.name = (TextView) nameView;

        View contentView = itemView.findViewById(R.id.content);
        this.content = (TextView) contentView;
        View numberView = itemView.findViewById(R.id.number);
        this.number = (TextView) numberView;
        View coverView = itemView.findViewById(R.id.cover);
        this.cover = (ImageView) coverView;
        View avatarView = itemView.findViewById(R.id.avatar);
        this.avatar = (ImageView) avatarView;
        View genderView = itemView.findViewById(R.id.gender);
        this.gender = (ImageView) genderView;
        View msgView = itemView.findViewById(R.id.msg);
        this.msg = (ImageView) msgView;
        // disc is the view the adapter spins with a rotate animation in music mode.
        View discView = itemView.findViewById(R.id.imageView15);
        this.disc = (ImageView) discView;
        View musicBodyView = itemView.findViewById(R.id.musicBody);
        this.musicBody = (ConstraintLayout) musicBodyView;
        View startTimeView = itemView.findViewById(R.id.startTime);
        this.startTime = (TextView) startTimeView;
        View progressView = itemView.findViewById(R.id.progress);
        this.progress = (NumberProgressBar) progressView;
        View endTimeView = itemView.findViewById(R.id.endTime);
        this.endTime = (TextView) endTimeView;
    }

    public final TextView getName() {
        return this.name;
    }

    /**
     * Setters only replace the stored reference; they add nothing to the card's view tree and
     * remove nothing from it.
     */
    public final void setName(TextView textView) {
        this.name = textView;
    }

    public final TextView getContent() {
        return this.content;
    }

    public final void setContent(TextView textView) {
        this.content = textView;
    }

    public final TextView getNumber() {
        return this.number;
    }

    public final void setNumber(TextView textView) {
        this.number = textView;
    }

    public final ImageView getCover() {
        return this.cover;
    }

    public final void setCover(ImageView imageView) {
        this.cover = imageView;
    }

    public final ImageView getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(ImageView imageView) {
        this.avatar = imageView;
    }

    public final ImageView getGender() {
        return this.gender;
    }

    public final void setGender(ImageView imageView) {
        this.gender = imageView;
    }

    public final ImageView getMsg() {
        return this.msg;
    }

    public final void setMsg(ImageView imageView) {
        this.msg = imageView;
    }

    /**
     * The adapter also reads this view's current animation to decide whether to restart the spin.
     */
    public final ImageView getDisc() {
        return this.disc;
    }

    public final void setDisc(ImageView imageView) {
        this.disc = imageView;
    }

    public final ConstraintLayout getMusicBody() {
        return this.musicBody;
    }

    public final void setMusicBody(ConstraintLayout constraintLayout) {
        this.musicBody = constraintLayout;
    }

    public final TextView getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(TextView textView) {
        this.startTime = textView;
    }

    public final NumberProgressBar getProgress() {
        return this.progress;
    }

    public final void setProgress(NumberProgressBar numberProgressBar) {
        this.progress = numberProgressBar;
    }

    public final TextView getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(TextView textView) {
        this.endTime = textView;
    }
}
