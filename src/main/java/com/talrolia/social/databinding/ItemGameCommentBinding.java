/*
 * View binding for the item_game_comment layout, holding a ConstraintLayout root with avatar,
 * content, nickname and RatingStar views. Both inflate overloads inflate without attaching, add
 * the view to the parent if asked, and pass the root to bind. bind looks up the four children in a
 * fixed order and either builds the binding or throws at the first one it cannot find.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrolia.social.R;
import com.talrolia.social.widget.heart.RatingStar;

import qncx.external.common.widget.shapeview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGameCommentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RatingStar starBtn;

    @NonNull
    public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent still gives the inflated root layout params from it, even though
        // attachToRoot is false here. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_game_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    private ItemGameCommentBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull TextView nickName,
        @NonNull RatingStar starBtn) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.nickName = nickName;
        this.starBtn = starBtn;
    }

    @NonNull
    public static ItemGameCommentBinding bind(@NonNull View rootView) {
        // the first missing required child view ends in an exception naming its id
        int id;
        missingId: {
            // Each lookup first stores its id in id. If content is missing, the break leaves id as
            // R.id.content, and the exception names content even if later views are also missing.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.nickName;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.starBtn;
            RatingStar starBtn = ViewBindings.findChildViewById(rootView, id);
            if (starBtn == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemGameCommentBinding((ConstraintLayout) rootView, avatar, content,
                    nickName, starBtn);
        }
        // getResourceName turns the numeric id into its resource name for the message. An id with
        // no matching resource would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
