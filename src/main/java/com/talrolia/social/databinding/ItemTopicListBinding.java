/*
 * View binding for item_topic_list. inflate creates the layout, and bind finds its single required
 * topic_title ShapeButton under the ConstraintLayout root. Both are wrapped in an instance whose
 * getRoot returns that root.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import androidx.viewbinding.ViewBindings;

public final class ItemTopicListBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton topicTitle;

    private ItemTopicListBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton topicTitle) {
        this.rootView = rootView;
        this.topicTitle = topicTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTopicListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null,false);
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicListBinding bind(@NonNull View rootView) {
        // If topic_title is absent, binding throws a NullPointerException carrying the id's
        // resource name. rootView must also be a ConstraintLayout for the final cast.
        int id = R.id.topic_title;
        ShapeButton topicTitle = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
        if (topicTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemTopicListBinding((ConstraintLayout) rootView, topicTitle);
    }
}
