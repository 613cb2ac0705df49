/*
 * View binding for the item_dynamic_type layout, holding its root LinearLayoutCompat and one title
 * view. Both inflate overloads end in bind, which looks up the required child and either builds
 * the binding or throws. The one-argument inflate passes no parent and no attaching.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talrolia.social.R;

import qncx.external.common.widget.view.MediumBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemDynamicTypeBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MediumBoldTextView topicTypeTitle;

    @NonNull
    public static ItemDynamicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ItemDynamicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
        // layout params while bind still receives the inflated root itself. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_dynamic_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    private ItemDynamicTypeBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull MediumBoldTextView topicTypeTitle) {
        this.rootView = rootView;
        this.topicTypeTitle = topicTypeTitle;
    }

    @NonNull
    public static ItemDynamicTypeBinding bind(@NonNull View rootView) {
        // a missing required child view ends in an exception naming its id
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared error
        // path, with id still holding the view that was missing.
        missingId: {
            id = R.id.topic_type_title;
            MediumBoldTextView topicTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTypeTitle == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayoutCompat, and any other root
            // type throws ClassCastException.
            return new ItemDynamicTypeBinding((LinearLayoutCompat) rootView, topicTypeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
