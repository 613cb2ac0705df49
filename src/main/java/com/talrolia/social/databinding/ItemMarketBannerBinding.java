/*
 * View binding for the item_market_banner layout, holding a ConstraintLayout root and six child
 * views: a shape button, two text views, two images and a shape text view. Both inflate overloads
 * inflate without attaching, optionally add the view to the parent, and pass the root to bind.
 * bind looks up the six children in a fixed order, builds the binding when all are present, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketBannerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton actionBtn;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ShapeTextView shapeTextView4;

    @NonNull
    public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params,
        // and the view is added by hand only if asked. In that case parent must not be null.
        View root = inflater.inflate(R.layout.item_market_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    private ItemMarketBannerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeButton actionBtn, @NonNull TextView appName, @NonNull TextView content,
        @NonNull ImageView cover, @NonNull ImageView logo,
        @NonNull ShapeTextView shapeTextView4) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appName = appName;
        this.content = content;
        this.cover = cover;
        this.logo = logo;
        this.shapeTextView4 = shapeTextView4;
    }

    @NonNull
    public static ItemMarketBannerBinding bind(@NonNull View rootView) {
        // the first missing required child view ends in an exception naming its id
        int id;
        // The labelled block gives every failed lookup one exit. id is set before each lookup, so
        // after a break it still names the view that was missing.
        missingId: {
            id = R.id.actionBtn;
            // The order of these lookups decides which id is reported. With both cover and logo
            // missing, the break comes at cover, so the message names cover.
            ShapeButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // shapeTextView4 is required like the others, so a layout variant without it fails
            // here.
            id = R.id.shapeTextView4;
            ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView4 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMarketBannerBinding((ConstraintLayout) rootView, actionBtn, appName,
                    content, cover, logo, shapeTextView4);
        }
        // getResourceName turns the numeric id into its resource name for the message. An id with
        // no matching resource would make this call throw first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
